// Stand-in for ExoPlayer's MPEG-TS extractor (a library internal under a readable name): its
// readers by PID, the number of program maps found and its mode.
package app.ts;

import android.util.SparseArray;

public class TsReader {
    public final SparseArray readers = new SparseArray();
    public int pmtCount;
    public int mode;
}
