// Stand-in for material's BottomSheetDialog edge-to-edge callback base under its short name.
package fa;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class a_2 extends BottomSheetBehavior.BottomSheetCallback {
}
