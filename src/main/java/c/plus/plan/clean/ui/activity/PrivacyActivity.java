/*
 * Shows the privacy-agreement screen. It styles the system bars, then checks that the agreement
 * link, the agree row and the policy link exist. It builds the binding from them and attaches a
 * click handler to each. The back key is swallowed by an empty onBackPressed.
 */
package c.plus.plan.clean.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.b_2;

import bindings.ComponentContainer;

import c.plus.plan.clean.R;

import click.ViewClickListener;

import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.div.internal.widget.tabs.g0_2;

/**
 * Reachable through the /activity/privacy route.
 */
@Router(path = "/activity/privacy")
public class PrivacyActivity extends AppCompatActivity {

    /*--------------------------------------------- View --------------------------------------*/

    public ComponentContainer binding;// form 布局

    /*--------------------------------------------- Lifecycle ---------------------------------*/

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chained settings take effect only when init is called, so init has to stay last;
        // statusBarDarkFont(false) keeps light status-bar icons over the transparent bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(c.plus.plan.common.R.color.white);
        immersionBar.transparentStatusBar();
        immersionBar.init();

        // 绑定view，form 布局
        View view = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        // As in the other screens, id names the child under test, so the final exception reports
        // the first one missing.
        int id = R.id.agreement;
        TextView agreementView = (TextView) b_2.v(id, view);
        if (agreementView != null) {
            // The root is cast before the remaining checks and is passed twice to the binding
            // constructor below.
            FrameLayout root = (FrameLayout) view;
            id = R.id.ll_agree_pp;
            LinearLayout agreeLayout = (LinearLayout) b_2.v(id, view);
            if (agreeLayout != null) {
                id = R.id.policy;
                TextView policyView = (TextView) b_2.v(id, view);
                if (policyView != null) {
                    binding = new ComponentContainer(28, root, agreementView, root, agreeLayout, policyView, false);
                    setContentView(root);

                    ((LinearLayout) binding.agreeLayout).setOnClickListener(new ViewClickListener(this, 10));
                    ((TextView) binding.agreementView).setOnClickListener(new g0_2(1));
                    ((TextView) binding.policyView).setOnClickListener(new g0_2(2));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no super call, AppCompatActivity's default back handling never runs, so pressing back
     * leaves the activity open.
     */
    @Override
    public final void onBackPressed() {
        // 屏蔽返回键
    }
}
