/*
 * Shows a junk-file cleaning progress screen. onCreate sets up the status and navigation bars,
 * checks the progress view and the file-size text, and reads the "extra.data" long. It then starts
 * CleanNotifyTask on an IO thread, with its results reported through a LiveData that this activity
 * observes via ObserverDispatcher.
 */
package c.plus.plan.clean.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.clean2.SecondaryViewModel;
import app.photo.ObserverDispatcher;

import c.plus.plan.clean.R;
import c.plus.plan.clean.ui.view.CircleBarView;

import com.blankj.utilcode.util.ThreadUtils;
import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;

import binding.AppListBinding;

import clean.notify.CleanNotifyTask;

@Router(path = "/activity/clear/junk/file")
public class ClearJunkFileActivity extends BaseSplashAdActivity {

    public AppListBinding binding;
    public long extraData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses light status bar icons over a transparent status bar and a white navigation bar;
        // nothing is applied until init is called.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.transparentStatusBar();
        immersionBar.init();

        View view = getLayoutInflater().inflate(R.layout.activity_clear_junk_file, null, false);
        int id = R.id.pb;
        CircleBarView progressBar = (CircleBarView) b_2.v(id, view);
        if (progressBar != null) {
            id = R.id.tv_file_size;
            TextView tvFileSize = (TextView) b_2.v(id, view);
            if (tvFileSize != null) {
                FrameLayout root = (FrameLayout) view;
                binding = new AppListBinding(root, progressBar, tvFileSize);
                setContentView(root);

                // Defaults to 0 when the launching intent carries no "extra.data" value.
                extraData = getIntent().getLongExtra("extra.data", 0L);

                getViewModel(SecondaryViewModel.class);
                // The cleanup runs in the background and reports through this live data
                LiveData liveData = new MutableLiveData();
                // The task starts before observe is called. LiveData keeps its latest value, so a
                // result set first is still delivered when the observer attaches. The observer is
                // tied to this activity's lifecycle: it receives values only while the activity is
                // started and is removed on destroy.
                ThreadUtils.executeByIo(new CleanNotifyTask(liveData, 3));
                liveData.observe(this, new ObserverDispatcher(this, 2));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
