/*
 * Turns an incoming URI into a route: the path selects the target and the query parameters become
 * extras. Any exception, such as a missing URI or a non-numeric "Id" value, routes to
 * "/activity/master" instead. The activity always finishes right after.
 */
package c.plus.plan.clean.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.didi.drouter.router.h_2;

import app.misc.CompositeHandler;

public class DeeplinkActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Uri data = getIntent().getData();
            h_2 request = h_2.c(data.getPath());
            // For example, "?appId=7&tab=x" passes appId as the Long 7 and tab as a String, while
            // "appId=x" throws NumberFormatException and is caught below.
            for (String name : data.getQueryParameterNames()) {
                // query parameters ending in "Id" are passed on as Long values
                if (name.endsWith("Id")) {
                    request.b.putSerializable(name, Long.valueOf(Long.parseLong(data.getQueryParameter(name))));
                } else {
                    request.b(name, data.getQueryParameter(name));
                }
            }
            request.d(this, new CompositeHandler(this, 12));
        } catch (Exception unused) {
            h_2.c("/activity/master").d(this, null);
        }
        finish();
    }
}
