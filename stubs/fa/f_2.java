// Stand-in for material's BottomSheetDialog under its short name: its behavior (d), sheet
// container (g) and current edge-to-edge callback (k).
package fa;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class f_2 {
    public final BottomSheetBehavior d;
    public final View g;
    public a_2 k;

    public f_2(BottomSheetBehavior behavior, View container) {
        this.d = behavior;
        this.g = container;
    }
}
