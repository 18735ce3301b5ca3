/*
 * Robolectric tests of the app manager against a package manager that setUp seeds with two user
 * apps and one system app. Each app gets a launcher activity, and a settings activity answers the
 * app-details intent. The tests open the app screen, compare its counts, then open the list screen
 * for each category and read the adapter of the page on show. The third test turns usage access
 * off and on through AppOpsManager to drive the permission prompt and its dialog. shown() and
 * names() let assertions ignore page tags and list order.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.activity.AppActivity;
import c.plus.plan.clean.ui.activity.AppListActivity;
import c.plus.plan.clean.ui.fragment.AppListFragment;

/** Job 6: the app manager counts the installed apps and lists them by kind. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    private Host host;
    private ShadowPackageManager packages;

    @Before
    public void setUp() {
        // Stored as accepted in prefs, as agreeing on the privacy page would do.
        prefs.PrefsUtil.putBoolean("agree.policy", true);
        host = new Host();
        packages = shadowOf(host.app.getPackageManager());
        install("com.example.chat", 0);
        install("com.example.game", 0);
        // FLAG_SYSTEM makes the dialer the only system app, so the expected counts are 2 user apps
        // and 1 system app.
        install("com.example.dialer", ApplicationInfo.FLAG_SYSTEM);
        // The system's app details page, played by a plain activity of the settings package.
        ComponentName details = new ComponentName("com.android.settings", Activity.class.getName());
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        // With this filter, an app-details intent with a package: URI resolves, so a row click
        // starts a screen the test can inspect.
        packages.addActivityIfNotPresent(details);
        packages.addIntentFilterForActivity(details, filter);
    }

    @Test
    public void countsAppsAndListsTheInstalledOnes() {
        com.didi.drouter.router.h_2.c("/activity/app").d(null, null);
        host.settle();
        AppActivity screen = (AppActivity) host.top();
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_installed_count)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_system_count)).getText().toString());
        // With usage access and no recorded use, both user apps count as unused for 90 days.
        assertEquals(2, screen.neverUsedAdapter.items.size());

        screen.findViewById(R.id.ll_installed).performClick();
        host.settle();
        // The list screen opens on the installed tab; its page is found through the pager's
        // current item.
        AppListFragment fragment = shown((AppListActivity) host.top());
        assertEquals(FeatureID.APP_INSTALLED, fragment.feature.getId());
        // names() sorts, so the expected list is alphabetical whatever order the adapter uses.
        assertEquals(List.of("com.example.chat", "com.example.game"), names(fragment));

        // A row opens the system's details page of its app.
        RecyclerView rows = fragment.requireView().findViewById(R.id.rv);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, host.top().getIntent().getAction());
        // The started details page carries the first row's package as the scheme-specific part of
        // its package: URI.
        assertEquals(fragment.adapter.items.get(0).getPackageName(), host.top().getIntent().getData().getSchemeSpecificPart());
    }

    @Test
    public void eachCategoryOpensItsOwnTab() {
        com.didi.drouter.router.h_2.c("/activity/app").d(null, null);
        host.settle();
        AppActivity screen = (AppActivity) host.top();
        screen.findViewById(R.id.ll_system).performClick();
        host.settle();
        AppListFragment system = shown((AppListActivity) host.top());
        assertEquals(FeatureID.APP_SYSTEM, system.feature.getId());
        assertEquals(List.of("com.example.dialer"), names(system));
        // screen still refers to the app screen, so the next click after going back is made on it.
        host.top().findViewById(R.id.iv_back).performClick();
        host.settle();

        screen.findViewById(R.id.fl_app).performClick();
        host.settle();
        AppListFragment all = shown((AppListActivity) host.top());
        assertEquals(FeatureID.APP, all.feature.getId());
        // The all-apps tab lists user and system apps together, all three in sorted order.
        assertEquals(List.of("com.example.chat", "com.example.dialer", "com.example.game"), names(all));
    }

    @Test
    public void withoutUsageAccessKeepsTheCountsAndItsDialogOpensTheSettings() {
        AppOpsManager ops = (AppOpsManager) host.app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_IGNORED for this uid and package withholds usage access, so the screen shows its
        // prompt instead of the percent bar.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), host.app.getPackageName(), AppOpsManager.MODE_IGNORED);
        com.didi.drouter.router.h_2.c("/activity/app").d(null, null);
        host.settle();
        AppActivity screen = (AppActivity) host.top();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.permission).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_percent).getVisibility());
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_installed_count)).getText().toString());
        // Without usage data the never-used adapter was given no list at all, not an empty one.
        assertNull(screen.neverUsedAdapter.items);

        // The prompt's dialog: its close icon closes it; its button opens the usage-access settings.
        screen.findViewById(R.id.permission).performClick();
        host.settle();
        usageDialog(screen).getDialog().findViewById(R.id.iv_close).performClick();
        host.settle();
        // Null after closing shows the dialog fragment was removed from the manager, not just
        // hidden.
        assertNull(usageDialog(screen));
        screen.findViewById(R.id.permission).performClick();
        host.settle();
        usageDialog(screen).getDialog().findViewById(R.id.btn).performClick();
        // getNextStartedActivity takes the intent off the queue, unlike the peek calls in other
        // tests.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(host.app).getNextStartedActivity().getAction());
        // The user allows usage access in Settings and comes back: the dialog closes.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), host.app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Pausing and resuming the front controller plays the return from Settings, which makes
        // the screen check access again.
        host.task.get(host.task.size() - 1).pause().resume();
        host.settle();
        assertNull(usageDialog(screen));
    }

    private static DialogFragment usageDialog(FragmentActivity activity) {
        // Finds the dialog by its tag; null when it was never shown or has been removed.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AppUsagePermissionDialog");
    }

    private void install(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = "/data/app/" + name + "/base.apk";
        packages.installPackage(info);
        // Each app gets a MAIN/LAUNCHER activity named after its package, so it resolves as a
        // launchable app.
        ComponentName main = new ComponentName(name, name + ".MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addActivityIfNotPresent(main);
        packages.addIntentFilterForActivity(main, launcher);
    }

    private static AppListFragment shown(FragmentActivity activity) {
        // Expects the page fragment to be tagged "f" plus the current position, as
        // FragmentStateAdapter does with default item ids; "f0" is the first page.
        int page = ((ViewPager2) activity.findViewById(R.id.pager)).getCurrentItem();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (("f" + page).equals(f.getTag())) {
                return (AppListFragment) f;
            }
        }
        // Fails the test when no fragment has that tag, for example when the page was not created.
        throw new AssertionError("no page " + page);
    }

    private static List<String> names(AppListFragment fragment) {
        List<String> names = new ArrayList<>();
        for (AppElement app : fragment.adapter.items) {
            names.add(app.getPackageName());
        }
        // Sorting in place makes comparisons independent of adapter order.
        Collections.sort(names);
        return names;
    }
}
