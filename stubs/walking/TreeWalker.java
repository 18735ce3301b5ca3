// Stand-in for the ad viewability SDK's tree walker (IAB Open Measurement): adds the state of each
// root view it visits to the "childViews" of the parent state.
package walking;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import processor.ChildVisitor;
import processor.ViewStateProcessor;

public final class TreeWalker implements ChildVisitor {
    public void visit(View view, ViewStateProcessor processor, JSONObject parentState) {
        JSONObject state = processor.getState(view);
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
