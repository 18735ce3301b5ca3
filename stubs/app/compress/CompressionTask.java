// Stand-in for the program map table reader of ExoPlayer's MPEG-TS extractor (a library internal
// under a readable name): the reader of the program map of PID pid.
package app.compress;

import android.util.SparseArray;
import android.util.SparseIntArray;

import app.ts.TsReader;

import com.google.android.gms.internal.ads.t1_2;

public class CompressionTask {
    public TsReader owner;
    public t1_2 bits;
    public SparseArray readers;
    public SparseIntArray indices;
    public int pid;
}
