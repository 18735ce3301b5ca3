/*
 * Covers the first screens after launch: the privacy consent, the policy page, the auth check and
 * the splash figures. Each test builds a fresh Host, sometimes storing consent under the
 * "agree.policy" key first. It then launches and asserts which activity ends in front and what
 * that key holds. The key is read and seeded through PrefsUtil, with false as the default when it
 * was never written.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.widget.TextView;

import c.plus.plan.clean.ui.activity.MasterActivity;
import c.plus.plan.clean.ui.activity.PrivacyActivity;
import c.plus.plan.clean.ui.activity.SplashActivity;
import c.plus.plan.common.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import prefs.PrefsUtil;

/** Jobs 1 and 2: the start from the launcher and the privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunReachesPrivacyAndAgreeingStoresConsent() {
        Host host = new Host();
        // With no consent stored, launch ends on the privacy page and the key still reads its
        // default, false.
        assertEquals(PrivacyActivity.class, host.launch().getClass());
        assertFalse(PrefsUtil.getBoolean("agree.policy", false));

        // settle after the tap so that top() returns the activity the tap started.
        host.top().findViewById(R.id.ll_agree_pp).performClick();
        host.settle();

        assertTrue(PrefsUtil.getBoolean("agree.policy", false));
        assertEquals(MasterActivity.class, host.top().getClass());
    }

    @Test
    public void backFromThePolicyPageReturnsToThePrivacyPage() {
        Host host = new Host();
        host.launch().findViewById(R.id.policy).performClick();
        host.settle();
        assertEquals(WebViewActivity.class, host.top().getClass());
        host.top().onBackPressed();
        host.settle();
        assertEquals(PrivacyActivity.class, host.top().getClass());
        // Opening the policy text and coming back must leave consent unset.
        assertFalse(PrefsUtil.getBoolean("agree.policy", false));
    }

    /**
     * Nothing in the body ends the process, so the kill it checks was recorded before the test
     * method ran, while the application started.
     */
    @Test
    public void theAuthCheckRefusesAndTheAppEndsItsProcess() {
        // The native stand-in's checkAuth always refuses; on a device the process would end here.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void storedConsentGoesFromSplashToHome() {
        // Stored before the Host is made and launched, so the splash finds consent and goes
        // straight to home.
        PrefsUtil.putBoolean("agree.policy", true);
        assertEquals(MasterActivity.class, new Host().launch().getClass());
    }

    @Test
    public void splashShowsStorageUsedAndDaysSinceInstall() {
        // The Host is built only for the device it sets up; its reference is not needed.
        new Host();
        // Only created, not started or resumed, so the texts are read as onCreate set them. Used
        // space is 64 − 16 = 48 GiB = 51,539,607,552 bytes, shown as decimal gigabytes with two
        // places: 51.54 GB.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The host's device: 64 GiB of storage, 16 GiB of it available.
        assertEquals("51.54 GB", ((TextView) splash.findViewById(R.id.tv_used)).getText().toString());
        assertEquals("1", ((TextView) splash.findViewById(R.id.tv_days)).getText().toString());
    }
}
