/*
 * Asks for storage access and closes with RESULT_OK once access is granted. On API 30 and above,
 * the agree row opens the system all-files-access settings, and onResume checks
 * Environment.isExternalStorageManager when the user comes back. Below 30, the agree row hands the
 * read and write storage permission names to r_2, and onResume finishes when r_2.b returns true
 * for them. Skip finishes without setting a result, which the caller receives as canceled.
 */
package c.plus.plan.clean.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import c.plus.plan.clean.R;
import c.plus.plan.common.base.BaseActivity;

import com.blankj.utilcode.util.r_2;
import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;

import bindings.AppListBinding;

import app.util.ObjectWrapper;

@Router(path = "/activity/file/permission")
public class FilePermissionActivity extends BaseActivity implements View.OnClickListener {

    public AppListBinding binding;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_skip) {
            finish();
        } else if (id == R.id.ll_agree) {
            // From API 30, broad file access is a special grant made in Settings rather than a
            // runtime dialog.
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    // Points the settings page at this app's own entry.
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                } catch (Exception e) {
                    try {
                        // Fallback without the package data, which opens the general list; if this
                        // also fails, the click has no effect.
                        startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"));
                    } catch (Exception e2) {
                    }
                }
            } else {
                r_2 permissionHelper = r_2.d("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                permissionHelper.c = new ObjectWrapper(this, 16);
                permissionHelper.e();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(c.plus.plan.common.R.color.white);
        immersionBar.transparentStatusBar();
        immersionBar.init();
        View view = getLayoutInflater().inflate(R.layout.activity_file_permission, null, false);
        int id = R.id.ll_agree;
        LinearLayout llAgree = (LinearLayout) b_2.v(id, view);
        if (llAgree != null) {
            LinearLayout root = (LinearLayout) view;
            id = R.id.tv_skip;
            TextView tvSkip = (TextView) b_2.v(id, view);
            if (tvSkip != null) {
                binding = new AppListBinding(root, llAgree, root, tvSkip);
                setContentView(root);
                ((TextView) binding.tvSkip).setOnClickListener(this);
                ((LinearLayout) binding.llAgree).setOnClickListener(this);
                return;
            }
        }
        // id is whichever child was not found first.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                setResult(-1, new Intent());
                finish();
            }
        } else if (r_2.b("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            ((LinearLayout) binding.rootLayout).setVisibility(View.GONE);
            setResult(-1, new Intent());
            finish();
        }
    }
}
