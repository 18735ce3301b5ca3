/*
 * Exercises the home screens on the device that Host sets up: MasterActivity with its home,
 * battery and widget tabs, and MainActivity opened by its path. Consent is stored before each test
 * so the screens open past the consent panel, except in the one test that clears it. Storage
 * contents and all-files access are shaped per test through SharedStorage before launch, because
 * the dashboard reads them when it opens. fragment and text are lookups shared with other tests.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.appwidget.BaseAppWidget;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.photo.GroupActivity;
import c.plus.plan.clean.ui.activity.AppActivity;
import c.plus.plan.clean.ui.activity.BatteryActivity;
import c.plus.plan.clean.ui.activity.DeepCleanActivity;
import c.plus.plan.clean.ui.activity.FeedbackActivity;
import c.plus.plan.clean.ui.activity.FilePermissionActivity;
import c.plus.plan.clean.ui.activity.FileListActivity;
import c.plus.plan.clean.ui.activity.LargeFileActivity;
import c.plus.plan.clean.ui.activity.MainActivity;
import c.plus.plan.clean.ui.activity.MasterActivity;
import c.plus.plan.clean.ui.activity.QuickClearV2Activity;
import c.plus.plan.clean.ui.activity.StorageActivity;
import c.plus.plan.clean.ui.activity.WidgetActivity;
import c.plus.plan.clean.ui.fragment.BatteryFragment;
import c.plus.plan.clean.ui.fragment.MainFragment;
import c.plus.plan.clean.ui.fragment.WidgetFragment;

import com.didi.drouter.router.h_2;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefsUtil;

/** Job 3: the home screens (MasterActivity and its tabs, MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Host host;

    @Before
    public void agreed() {
        PrefsUtil.putBoolean("agree.policy", true);
        host = new Host();
    }

    /**
     * Returns the first attached fragment of the given type. It throws AssertionError naming the
     * type when there is none, so a missing tab fails clearly.
     */
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabsShowStorageMemoryBatteryAndWidgets() {
        MasterActivity master = (MasterActivity) host.launch();
        View home = fragment(master, MainFragment.class).getView();
        // The host's device: 48 of 64 GiB storage and 5 of 8 GiB memory used.
        assertEquals("75", text(home, R.id.tv_used));
        assertEquals("62", text(home, R.id.tv_mem));

        TabLayout tabs = master.findViewById(R.id.tab);
        // Home, battery and widgets, in that order.
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(1).select();
        host.settle();
        View battery = fragment(master, BatteryFragment.class).getView();
        // Battery level and temperature come from the host's device, and the grid holds four
        // feature tiles.
        assertEquals("80%", text(battery, R.id.battery_pct));
        assertEquals("30°", text(battery, R.id.battery_temp));
        assertEquals(4, ((GridView) battery.findViewById(R.id.gv)).getAdapter().getCount());

        tabs.getTabAt(2).select();
        host.settle();
        // Of the 15 widgets, the five of normal size.
        assertEquals(5, fragment(master, WidgetFragment.class).adapter.getItemCount());
        View widgetTab = tabs.getTabAt(2).getCustomView();
        assertEquals(master.getString(R.string.tab_widget), text(widgetTab, R.id.tv));
        // The selected tab is drawn dark, the others light.
        assertEquals(master.getColor(R.color.black_300), ((TextView) widgetTab.findViewById(R.id.tv)).getCurrentTextColor());
        assertEquals(master.getColor(R.color.black_50),
                ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv)).getCurrentTextColor());
    }

    @Test
    public void widgetBatteryLinkOpensTheBatteryTab() throws Exception {
        // The widget's PendingIntent opens MasterActivity with the battery tab, index 1, selected.
        BaseAppWidget.getMainBatteryIntent(host.app).send();
        host.settle();
        assertEquals(1, ((TabLayout) host.top().findViewById(R.id.tab)).getSelectedTabPosition());
    }

    @Test
    public void backOnHomeShowsTheLauncherAndKeepsHomeAlive() {
        MasterActivity master = (MasterActivity) host.launch();
        // Back does not finish the home screen. It starts the launcher's home intent instead.
        master.onBackPressed();
        Intent next = shadowOf(host.app).getNextStartedActivity();
        assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(master.isFinishing());
    }

    @Test
    public void enjoyQuestionOpensFeedbackOrTheStoreWhereOneIsInstalled() {
        MasterActivity master = (MasterActivity) host.launch();
        View home = fragment(master, MainFragment.class).getView();
        home.findViewById(R.id.feedback_yes).performClick();
        // With no store able to handle the market link, the yes button starts nothing.
        assertNull(shadowOf(host.app).getNextStartedActivity());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.app.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Details";
        // Registering a resolver for the market intent is what lets the second tap start it.
        shadowOf(host.app.getPackageManager()).addResolveInfoForIntent(market, store);
        home.findViewById(R.id.feedback_yes).performClick();
        assertEquals(market.getData(), shadowOf(host.app).getNextStartedActivity().getData());

        home.findViewById(R.id.feedback_no).performClick();
        host.settle();
        assertEquals(FeedbackActivity.class, host.top().getClass());
    }

    @Test
    public void exploreGridWithoutAccessAsksForItThenOpensTheList() {
        SharedStorage.allow(false);
        MasterActivity master = (MasterActivity) host.launch();
        // Without all-files access the dashboard offers quick clear.
        assertEquals(master.getString(R.string.quick_clear), text(fragment(master, MainFragment.class).getView(), R.id.btn));
        ((TabLayout) master.findViewById(R.id.tab)).getTabAt(1).select();
        host.settle();
        GridView grid = fragment(master, BatteryFragment.class).getView().findViewById(R.id.gv);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        host.settle();
        Activity permission = host.top();
        assertEquals(FilePermissionActivity.class, permission.getClass());

        // Access granted in the system's settings; the permission screen's result opens the list.
        SharedStorage.allow(true);
        // Resuming the permission screen after access is granted lets it report success. Its
        // result is then delivered to master by hand.
        host.task.get(host.task.size() - 1).pause().resume();
        host.settle();
        shadowOf(master).receiveResult(permission.getIntent(), Activity.RESULT_OK, null);
        host.settle();
        assertEquals(FileListActivity.class, host.top().getClass());
        Feature shown = host.top().getIntent().getParcelableExtra("extra.feature");
        assertEquals(FeatureID.Old_Screenshot, shown.getId());
    }

    @Test
    public void junkAndLargeFilesFoundFillTheirCards() throws Exception {
        SharedStorage storage = new SharedStorage();
        // A file under an app's cache folder counts as junk, and the 20,000,000-byte download
        // counts as a large file.
        storage.file("Android/data/app.x/cache/a.log", 3_000_000);
        storage.file("Download/big.zip", 20_000_000);
        MasterActivity master = (MasterActivity) host.launch();
        View home = fragment(master, MainFragment.class).getView();
        // Sizes use steps of 1000: 20,000,000 bytes reads "20 MB" and 3,000,000 reads "3.0 MB".
        assertEquals("20 MB", text(home, R.id.tv_large_file));
        assertEquals("1", text(home, R.id.tv_large_file_count));
        assertEquals("3.0 MB", text(home, R.id.tv_quick_clear));
        assertEquals("1", text(home, R.id.tv_clear_count));
        // Once junk is found, the dashboard button offers quick clear and opens
        // QuickClearV2Activity.
        assertEquals(master.getString(R.string.quick_clear), text(home, R.id.btn));
        home.findViewById(R.id.btn).performClick();
        host.settle();
        assertEquals(QuickClearV2Activity.class, host.top().getClass());
    }

    @Test
    public void noJunkAndNoDeepCleanYetMakesTheDashboardOfferDeepClean() {
        // Empty storage and no recorded deep clean make the dashboard show the RAM card, with the
        // same 62 as the memory figure.
        new SharedStorage();
        MasterActivity master = (MasterActivity) host.launch();
        View home = fragment(master, MainFragment.class).getView();
        assertEquals("RAM", text(home, R.id.tv_name));
        assertEquals("62", text(home, R.id.tv_value));
        home.findViewById(R.id.btn).performClick();
        host.settle();
        assertEquals(DeepCleanActivity.class, host.top().getClass());
    }

    @Test
    public void mainActivityRingAsksForAccessOrStartsQuickClearAndCardsOpenTheirFiles() throws Exception {
        SharedStorage storage = new SharedStorage();
        // 20 << 20 is 20 MiB, large enough for a large-file card.
        storage.file("Download/big.zip", 20 << 20);
        SharedStorage.allow(false);
        h_2.c("/activity/main").d(null, null);
        host.settle();
        MainActivity main = (MainActivity) host.top();
        View root = main.getWindow().getDecorView();
        assertEquals("75", text(root, R.id.tv_used));
        // 64 GiB − 48 GiB = 16 GiB = 17,179,869,184 bytes, shown as 17.18 GB.
        assertEquals("17.18", text(root, R.id.tv_available));
        assertEquals("GB", text(root, R.id.tv_available_unit));
        assertEquals(4, ((GridView) root.findViewById(R.id.gv)).getAdapter().getCount());
        // fl_agree is hidden because consent was stored in setUp.
        assertEquals(View.GONE, root.findViewById(R.id.fl_agree).getVisibility());

        // Without access, tapping the ring shows the permission panel, and tv_skip hides it again.
        root.findViewById(R.id.pb).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_permission).getVisibility());
        root.findViewById(R.id.tv_skip).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.ll_permission).getVisibility());

        SharedStorage.allow(true);
        // With access, the same tap starts quick clear.
        root.findViewById(R.id.pb).performClick();
        host.settle();
        assertEquals(QuickClearV2Activity.class, host.top().getClass());
        // Back on the home screen with access, the large file shows as a card.
        host.top().finish();
        host.settle();
        // On returning with access, the home screen's list holds one card, the BIG feature for the
        // large download.
        assertEquals(1, main.adapter.getItemCount());
        assertEquals(FeatureID.BIG, main.adapter.features.get(0).getId());
        ((RecyclerView) root.findViewById(R.id.rv)).getChildAt(0).performClick();
        host.settle();
        assertEquals(LargeFileActivity.class, host.top().getClass());
    }

    @Test
    public void deepCleanAndScanDoneTodayKeepTheJunkCardAndDateTheSafeTile() {
        new SharedStorage();
        // PrefsUtil.putLong takes the value first and the key second. Both timestamps are set to
        // now.
        PrefsUtil.putLong(System.currentTimeMillis(), "deep.clean.process.at");
        PrefsUtil.putLong(System.currentTimeMillis(), "antivirus.scan.at");
        MasterActivity master = (MasterActivity) host.launch();
        View home = fragment(master, MainFragment.class).getView();
        // With a deep clean recorded today, the dashboard keeps the junk card rather than offering
        // deep clean.
        assertEquals(master.getString(R.string.junk_file_new), text(home, R.id.tv_value));
        assertEquals(master.getString(R.string.scanned_on), text(home, R.id.tv_safe_first));
        // The safe tile shows today's date in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(home, R.id.tv_safe_at));
        home.findViewById(R.id.btn).performClick();
        host.settle();
        assertEquals(QuickClearV2Activity.class, host.top().getClass());
    }

    @Test
    public void tabsOpenBatteryStorageFeatureAndWidgetScreens() {
        MasterActivity master = (MasterActivity) host.launch();
        ((TabLayout) master.findViewById(R.id.tab)).getTabAt(1).select();
        host.settle();
        View battery = fragment(master, BatteryFragment.class).getView();
        // Each tile opens its screen, and finishing that screen returns to master before the next
        // tile is tried.
        battery.findViewById(R.id.ll_temp).performClick();
        host.settle();
        assertEquals(BatteryActivity.class, host.top().getClass());
        host.top().finish();
        host.settle();
        battery.findViewById(R.id.ll_storage).performClick();
        host.settle();
        assertEquals(StorageActivity.class, host.top().getClass());
        host.top().finish();
        host.settle();
        GridView grid = battery.findViewById(R.id.gv);
        // Grid position 0 opens the app screen.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        host.settle();
        assertEquals(AppActivity.class, host.top().getClass());
        host.top().finish();
        host.settle();

        ((TabLayout) master.findViewById(R.id.tab)).getTabAt(2).select();
        host.settle();
        RecyclerView widgets = fragment(master, WidgetFragment.class).getView().findViewById(R.id.rv);
        // The first widget row opens WidgetActivity.
        widgets.getChildAt(0).performClick();
        host.settle();
        assertEquals(WidgetActivity.class, host.top().getClass());
    }

    @Test
    public void mainActivityConsentPanelStoresTheConsent() {
        // Without consent, MainActivity shows its consent panel.
        PrefsUtil.putBoolean("agree.policy", false);
        h_2.c("/activity/main").d(null, null);
        host.settle();
        View panel = host.top().findViewById(R.id.fl_agree);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // ll_agree_pp hides the panel and stores the consent in the same tap.
        host.top().findViewById(R.id.ll_agree_pp).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(PrefsUtil.getBoolean("agree.policy", false));
    }

    @Test
    public void mainActivitySimilarPhotosAskForStorageFirst() {
        new SharedStorage();
        h_2.c("/activity/main").d(null, null);
        host.settle();
        GridView grid = host.top().findViewById(R.id.gv);
        // Grid position 1 opens the similar-photos groups screen.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        host.settle();
        assertEquals(GroupActivity.class, host.top().getClass());
        // The host granted what the app asked for.
        assertEquals(0, host.app.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }
}
