/*
 * Shows the about screen. It inflates the layout and checks that the back, title and version views
 * exist, then wraps them in a PreferenceStore binding. It sets the version text and gives the back
 * button a click listener.
 */
package c.plus.plan.clean.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseActivity;

import com.didi.drouter.annotation.Router;

import click.ViewClickListener;

import app.preference.PreferenceStore;
import com.blankj.utilcode.util.AppUtils;

@Router(path = "/activity/about")
public class AboutActivity extends BaseActivity {
    public static final int DEFAULT_MODE;
    public PreferenceStore binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // Id of the view being looked up, reported when it is missing
        int id;
        // id is set before each lookup; a null result breaks out of the block so the exception
        // below names that id, while a full set returns early.
        lookup:
        {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) b_2.v(id, root);
            if (ivBack == null) break lookup;
            id = R.id.tv_title;
            // tv_title must exist but is not kept in the binding.
            if ((TextView) b_2.v(id, root) == null) break lookup;
            id = R.id.version;
            TextView tvVersion = (TextView) b_2.v(id, root);
            if (tvVersion == null) break lookup;

            LinearLayout layout = (LinearLayout) root;
            // The app's version name is shown prefixed with V.
            binding = new PreferenceStore(layout, ivBack, tvVersion);
            setContentView(layout);
            ((TextView) binding.delegate).setText("V" + AppUtils.getAppVersionName());
            ((ImageView) binding.factory).setOnClickListener(new ViewClickListener(this, 5));
            return;
        }
        // Reached only through break; getResourceName turns the failing id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    static {
        DEFAULT_MODE = 0;
    }
}
