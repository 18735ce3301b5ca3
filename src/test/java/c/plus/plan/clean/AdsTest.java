/*
 * Robolectric tests that walk each ad placement from a first-run home screen and check that the
 * app carries on when no ad arrives. The placements are the splash shown on return from the
 * background, the interstitial route, the result screen's feed ad and the rewarded video. Most
 * tests start from home(), which accepts the privacy page. AdGate's static fields outlive a single
 * test, so the @After hook clears them before the next test runs.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import ads.AdGate;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.activity.MasterActivity;
import c.plus.plan.clean.ui.activity.ResultActivity;
import c.plus.plan.clean.ui.activity.SplashActivity;

import com.didi.drouter.router.h_2;
import com.ralretro.global.dress.ad.ui.InterstitialAdActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsUtil;

/** Job 19: the ad placements, with an ad SDK stand-in that loads no ad; the screens go on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * splashAdPending and backgroundTime are static, so without this reset a later test in the
     * same JVM would see an earlier test's background time.
     */
    @After
    public void forgetBackground() {
        AdGate.splashAdPending = false;
        AdGate.backgroundTime = 0;
    }

    /** Starts the app and agrees on the privacy page, as a first run does. */
    private static Host home() {
        Host host = new Host();
        host.launch();
        // Agreeing on the first page is what moves a first run on; the next assertion checks that
        // it ends on MasterActivity.
        host.top().findViewById(R.id.ll_agree_pp).performClick();
        host.settle();
        assertEquals(MasterActivity.class, host.top().getClass());
        return host;
    }

    /**
     * Sends the home screen to the background, notes the time it left as StartupManager does, but
     * the given time ago (the wall clock does not follow the looper), and brings the screen back.
     */
    private static Intent awayFor(Host host, Duration away) {
        // The last controller in the task list is taken as the front screen.
        ActivityController<? extends Activity> front = host.task.get(host.task.size() - 1);
        front.pause().stop();
        // Written between stop and restart, so the resume sees a leave time in the past; for 61 s
        // this is now minus 61 000 ms.
        AdGate.backgroundTime = System.currentTimeMillis() - away.toMillis();
        front.restart().resume();
        // peek leaves the intent queued, so the caller can still settle and let it run; null means
        // the return started no screen.
        return shadowOf(host.app).peekNextStartedActivity();
    }

    @Test
    public void comingBackAfterAMinuteShowsTheSplashWhichFailsToLoadAndReturnsHome() {
        Host host = home();
        // 61 s is just past one minute, while the next test's 30 s is below it.
        Intent started = awayFor(host, Duration.ofSeconds(61));
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        host.settle();
        // A single entry with home on top means the splash did not stay after it failed to load.
        assertEquals(1, host.task.size());
        assertEquals(MasterActivity.class, host.top().getClass());
    }

    @Test
    public void noSplashAfterLessThanAMinuteOrWhenAdFree() {
        Host host = home();
        assertNull(awayFor(host, Duration.ofSeconds(30)));
        // Moves the ad-free end one hour (3 600 000 ms) ahead, so the second 61 s absence must
        // also start nothing.
        PrefsUtil.putLong(System.currentTimeMillis() + 3_600_000L, "no.ad.end.at");
        assertNull(awayFor(host, Duration.ofSeconds(61)));
    }

    @Test
    public void interstitialScreenClosesWhenNoAdIsReady() {
        Host host = home();
        ((h_2) h_2.c("/activity/interstitial/ad").b("extra.data", "scene")).d(null, null);
        assertEquals(InterstitialAdActivity.class.getName(),
                shadowOf(host.app).peekNextStartedActivity().getComponent().getClassName());
        // Settling lets the interstitial screen run; with no ad ready, MasterActivity is back on
        // top.
        host.settle();
        assertEquals(MasterActivity.class, host.top().getClass());
    }

    @Test
    public void resultScreenWithoutFeedAdShowsItsResultAndCloses() {
        Host host = home();
        h_2.c("/activity/result").a("extra.feature", new Feature(FeatureID.Junk, 0, "Junk", 0)).d(null, null);
        host.settle();
        Activity result = host.top();
        assertEquals(ResultActivity.class, result.getClass());
        // The feed-ad view is GONE, yet the completion text still shows the continue label.
        assertEquals(View.GONE, result.findViewById(R.id.feed_ad).getVisibility());
        assertEquals(result.getString(R.string.deep_clean_result_f_continue),
                ((TextView) result.findViewById(R.id.tv_complete)).getText().toString());

        result.findViewById(R.id.iv_back).performClick();
        host.settle();
        assertEquals(MasterActivity.class, host.top().getClass());
    }

    @Test
    public void rewardedVideoWithNoAdGrantsNoAdFreeTime() {
        Host host = home();
        FragmentActivity master = (FragmentActivity) host.top();
        // Opens the close-ad dialog, whose button then asks for a rewarded video.
        master.findViewById(R.id.iv_close_ad).performClick();
        host.settle();
        Dialog dialog = ((DialogFragment) master.getSupportFragmentManager().findFragmentByTag("CloseAdDialog")).getDialog();
        dialog.findViewById(R.id.btn).performClick();
        host.settle();

        // With no video loaded only a toast appears: the dialog stays, home stays on top and
        // no.ad.end.at stays 0, so isAdFree is false.
        assertEquals(master.getString(R.string.no_load_reward_video_ad), toast());
        assertTrue(dialog.isShowing());
        assertEquals(master, host.top());
        assertEquals(0L, PrefsUtil.getLong("no.ad.end.at"));
        assertFalse(AdGate.isAdFree());
    }

    /** The text of the last toast, in UtilCode's toast view. */
    private static String toast() {
        // Reads the message view of the latest toast; if no toast was shown yet, getLatestToast
        // gives null and this throws.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
