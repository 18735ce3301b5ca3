// Stand-in for material's BottomSheetDialog.EdgeToEdgeCallback under its short name: keeps the
// sheet's top padding clear of the status bar while the sheet is expanded.
package fa;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.a2_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class e extends a_2 {
    public final View sheet;
    public final a2_2 insets;

    public e(View sheet, a2_2 insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    /**
     * Empty here, unlike material's callback, which re-pads the sheet's top on state changes and
     * slides.
     */
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
