// Stand-in for the ad viewability SDK's view processor (IAB Open Measurement): the state of a view
// as JSON, and a walk over its children.
package processor;

import android.view.View;

import org.json.JSONObject;

public interface ViewStateProcessor {
    JSONObject getState(View view);

    void iterateChildren(View view, JSONObject state, ChildVisitor visitor, boolean isMainFrame);
}
