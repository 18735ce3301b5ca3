package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import c.plus.plan.clean.ui.activity.BatteryActivity;
import c.plus.plan.clean.ui.activity.MasterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefsUtil;

/** Job 21: links opened from outside the app go through DeeplinkActivity to the routed screen. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkTest {

    /** Opens the link as a browser would, and returns the screen in front once settled. */
    private static Activity open(String link) {
        // Stored consent, so the routed screen is not held back by the consent panel.
        PrefsUtil.putBoolean("agree.policy", true);
        Host host = new Host();
        host.app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        return host.top();
    }

    @Test
    public void linkOpensTheRoutedScreenWithItsParameters() {
        Activity screen = open("clean://c.plus.plan.clean/activity/battery?fileId=42&from=push");
        assertEquals(BatteryActivity.class, screen.getClass());
        // fileId arrives as a Long extra, 42L, not as the string from the query, while from stays
        // a String.
        assertEquals(42L, screen.getIntent().getSerializableExtra("fileId"));
        assertEquals("push", screen.getIntent().getStringExtra("from"));
    }

    @Test
    public void unknownPathOpensNothing() {
        // A null top means no activity was left in front.
        assertNull(open("clean://c.plus.plan.clean/activity/nowhere"));
    }

    @Test
    public void badIdParameterFallsBackToHome() {
        // "abc" cannot be read as an id, so the home screen opens instead of the battery screen.
        assertEquals(MasterActivity.class, open("clean://c.plus.plan.clean/activity/battery?fileId=abc").getClass());
    }
}
