/*
 * Walks from the main screen's third tab into settings and its sub-screens, checking navigation,
 * stored state and what reaches the backend. Every test stores consent before the Host exists,
 * opens settings through openSettings, and moves on with click, which taps a view, settles, and
 * returns whatever activity is now on top. Tests compare that activity's class to check where a
 * tap or a back press led. The notification switch is kept under notify.switch, the same key
 * NotifyTest sets to stop notifications.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import c.plus.plan.clean.ui.activity.AboutActivity;
import c.plus.plan.clean.ui.activity.FeedbackActivity;
import c.plus.plan.clean.ui.activity.MasterActivity;
import c.plus.plan.clean.ui.activity.SettingActivity;
import c.plus.plan.clean.ui.activity.SubscriptionActivity;
import c.plus.plan.common.ui.activity.WebViewActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsUtil;

/** Job 17: settings, about and feedback, reached from the widget tab's settings icon. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Host host;

    @Before
    public void agreed() {
        // Stored before Host is built so the launch goes straight to the main screen.
        PrefsUtil.putBoolean("agree.policy", true);
        host = new Host();
    }

    private SettingActivity openSettings() {
        MasterActivity master = (MasterActivity) host.launch();
        ((TabLayout) master.findViewById(R.id.tab)).getTabAt(2).select();
        host.settle();
        master.findViewById(R.id.iv_setting).performClick();
        host.settle();
        // The cast fails if the tap led anywhere else.
        return (SettingActivity) host.top();
    }

    private Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        host.settle();
        return host.top();
    }

    @Test
    public void notificationSwitchIsStoredAndShownAgain() {
        SettingActivity settings = openSettings();
        Switch notify = settings.findViewById(R.id.sv);
        // Checked by default, since nothing has written notify.switch yet.
        assertTrue(notify.isChecked());
        notify.performClick();
        // The default given here is true, so false proves the click wrote the value.
        assertFalse(PrefsUtil.getBoolean("notify.switch", true));

        assertEquals(MasterActivity.class, click(settings, R.id.iv_back).getClass());
        // Reopening builds a fresh settings screen, which must read the stored value back.
        host.top().findViewById(R.id.iv_setting).performClick();
        host.settle();
        assertFalse(((Switch) host.top().findViewById(R.id.sv)).isChecked());
    }

    @Test
    public void aboutShowsTheVersionAndSubscriptionOpens() {
        // Changed before settings open, so the about screen reads the new version name.
        shadowOf(host.app.getPackageManager()).getInternalMutablePackageInfo(host.app.getPackageName()).versionName = "2.4.1";
        SettingActivity settings = openSettings();
        Activity about = click(settings, R.id.ll_about);
        assertEquals(AboutActivity.class, about.getClass());
        // Shown as V followed by versionName.
        assertEquals("V2.4.1", HomeTest.text(about.getWindow().getDecorView(), R.id.version));
        assertEquals(SettingActivity.class, click(about, R.id.iv_back).getClass());
        // Back on settings after the about screen closed, the subscription row opens its screen.
        assertEquals(SubscriptionActivity.class, click(settings, R.id.ll_sub).getClass());
    }

    @Test
    public void privacyPolicyOpensTheWebPage() {
        Activity web = click(openSettings(), R.id.ll_privacy_policy);
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals("https://app.example/policy",
                shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void feedbackShowsTheTextFieldOnlyForOthers() {
        Activity feedback = click(openSettings(), R.id.ll_feedback);
        assertEquals(FeedbackActivity.class, feedback.getClass());
        RadioGroup options = feedback.findViewById(R.id.rg);
        View text = feedback.findViewById(R.id.et);
        // The text field stays hidden until the fifth option is chosen.
        assertEquals(View.GONE, text.getVisibility());
        options.check(R.id.option5);
        assertEquals(View.VISIBLE, text.getVisibility());
        // Choosing another option hides it again.
        options.check(R.id.option1);
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(SettingActivity.class, click(feedback, R.id.iv_back).getClass());
    }

    @Test
    public void feedbackReachesTheBackendAndThanks() throws Exception {
        // Built after Host so its addresses replace any earlier ones; try-with-resources closes
        // the servers even when an assertion fails.
        try (Servers servers = new Servers(host.app)) {
            Activity feedback = click(openSettings(), R.id.ll_feedback);
            ((RadioGroup) feedback.findViewById(R.id.rg)).check(R.id.option2);
            feedback.findViewById(R.id.btn).performClick();
            // Sending is asynchronous, and the feedback screen finishing marks that it succeeded.
            Host.await(feedback::isFinishing);
            host.settle();
            // The option's label says what it sends.
            assertEquals(((TextView) feedback.findViewById(R.id.option2)).getText().toString(),
                    servers.backend.feedback.get(0).get("title").getAsString());
            // This option is sent with type 0.
            assertEquals(0, servers.backend.feedback.get(0).get("type").getAsInt());
            assertEquals(host.app.getString(R.string.feedback_suc), ((TextView) ShadowToast.getLatestToast()
                    .getView().findViewById(android.R.id.message)).getText().toString());
            // Closing the feedback screen returns to settings.
            assertEquals(SettingActivity.class, host.top().getClass());
        }
    }
}
