// Stand-in for the ad viewability SDK's tree walker (IAB Open Measurement): adds the state of each
// root view it is given to the "childViews" of the parent state.
package gd;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dd.b_2;

public final class a_2 implements dd.a_2 {
    public void a(View view, b_2 processor, JSONObject parentState, boolean passThrough) {
        JSONObject state = processor.a(view);
        try {
            JSONArray children = parentState.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parentState.put("childViews", children);
            }
            children.put(state);
        } catch (JSONException e) {
            // A put with a non-null key does not fail.
        }
    }
}
