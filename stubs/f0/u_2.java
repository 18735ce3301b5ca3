// Stand-in for androidx.core's AccessibilityViewCommand: an accessibility action run on a view.
package f0;

import android.view.View;

public interface u_2 {
    boolean k(View view);
}
