// Stand-in for appcompat's CascadingMenuPopup under its short name: the shown menu levels (j_3)
// and the handler that posts submenu changes (h).
package j;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final Handler h = new Handler(Looper.getMainLooper());
    public final List<e> j_3 = new ArrayList<>();
}
