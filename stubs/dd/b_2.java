// Stand-in for the ad viewability SDK's view processor (IAB Open Measurement): a gives a view's
// state, d walks the roots below it.
package dd;

import android.view.View;

import org.json.JSONObject;

public interface b_2 {
    JSONObject a(View view);

    void d(View view, JSONObject state, a_2 walker, boolean isMainFrame, boolean passThrough);
}
