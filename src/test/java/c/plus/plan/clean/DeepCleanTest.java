/*
 * Robolectric tests for deep clean, both through its screens and by driving
 * DeepCleanAccessibilityService directly. Setup installs two packages and registers activities in
 * the settings package that answer the app-details and accessibility-settings intents. Window
 * changes are faked by handing the service a built root node and a TYPE_WINDOW_STATE_CHANGED
 * event. Clicks on the fake buttons are recorded in clicked, and back presses are read from the
 * service's shadow. The static BaseAccessibilityService.instance is shared by all tests and
 * cleared after each one; tests that use it directly set its action and connected fields first.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.service.BaseAccessibilityService;
import c.plus.plan.clean.service.DeepCleanAccessibilityService;
import c.plus.plan.clean.ui.activity.DeepCleanActivity;
import c.plus.plan.clean.ui.activity.DeepCleanResultActivity;
import c.plus.plan.clean.ui.activity.DeepCleanSettingActivity;
import c.plus.plan.clean.ui.activity.FilePermissionActivity;
import c.plus.plan.clean.ui.activity.QuickClearV2Activity;
import c.plus.plan.clean.ui.activity.ResultActivity;
import c.plus.plan.clean.ui.activity.SettingPIPActivity;

/** Job 5: deep clean stops running apps through the system's settings pages, driven by the service. */
@RunWith(RobolectricTestRunner.class)
public class DeepCleanTest {
    /**
     * Package of the fake settings pages and of every event sent to the service, so events look as
     * if they come from the system settings app.
     */
    private static final String SETTINGS = "com.android.settings";
    private Host host;
    private ShadowPackageManager packages;
    private DeepCleanAccessibilityService service;
    /**
     * Texts of the fake buttons that received an action, in click order; tests count it, index
     * into it, or clear it between pages.
     */
    private final List<String> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        prefs.PrefsUtil.putBoolean("agree.policy", true);
        host = new Host();
        packages = shadowOf(host.app.getPackageManager());
        // Two installed apps with source paths; the deep clean screen is expected to list both,
        // giving the 2 items asserted later.
        for (String name : new String[] {"com.example.chat", "com.example.game"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.sourceDir = "/data/app/" + name + "/base.apk";
            packages.installPackage(info);
        }
        // The system's settings pages, played by plain activities of the settings package.
        settingsPage(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package");
        settingsPage(Settings.ACTION_ACCESSIBILITY_SETTINGS, null);
        // Created after the filters exist; tests later reach it through
        // BaseAccessibilityService.getInstance() as well as through this field.
        service = Robolectric.setupService(DeepCleanAccessibilityService.class);
    }

    @After
    public void tearDown() {
        // The static instance outlives a test, so clearing it keeps one test's action and
        // connected values out of the next.
        BaseAccessibilityService.instance = null;
    }

    @Test
    public void stopsRunningAppsThroughTheirSettingsPages() {
        // The service is enabled first, so stop goes straight to the settings pages; without it
        // the setting guide opens instead, as a later test shows.
        enableService();
        com.didi.drouter.router.h_2.c("/activity/deep/clean").d(null, null);
        host.settle();
        DeepCleanActivity screen = (DeepCleanActivity) host.top();
        assertEquals(2, screen.items.size());
        // Both apps start selected, so the label is stop_count formatted with 2.
        assertEquals(String.format(host.app.getString(R.string.stop_count), 2),
                ((TextView) screen.findViewById(R.id.btn_stop)).getText().toString());

        screen.findViewById(R.id.btn_stop).performClick();
        host.settle();
        List<String> pages = new ArrayList<>();
        // Each pass expects an app-details page for one package, shows it an enabled force-stop
        // button and expects exactly one click. The order of the pages is not fixed, which is why
        // the names are sorted before the comparison.
        for (int i = 0; i < 2; i++) {
            Activity page = host.top();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getIntent().getAction());
            String name = page.getIntent().getData().getSchemeSpecificPart();
            pages.add(name);
            windowChanged(window(button(R.string.force_stop, true)));
            assertEquals(Collections.singletonList(host.app.getString(R.string.force_stop)), clicked);
            clicked.clear();
            // The system stops the app, and the page is left.
            packages.getInternalMutablePackageInfo(name).applicationInfo.flags |= ApplicationInfo.FLAG_STOPPED;
            page.finish();
            host.settle();
        }
        Collections.sort(pages);
        assertEquals(List.of("com.example.chat", "com.example.game"), pages);
        // After both pages the flow ends on the result screen, which again shows stop_count with
        // 2.
        assertTrue(host.top() instanceof ResultActivity);
        assertEquals(String.format(host.app.getString(R.string.stop_count), 2),
                ((TextView) host.top().findViewById(R.id.tv_complete)).getText().toString());
    }

    @Test
    public void withNothingSelectedNoAppIsStopped() {
        enableService();
        com.didi.drouter.router.h_2.c("/activity/deep/clean").d(null, null);
        host.settle();
        // Clicking cb deselects, so the label falls back to the plain stop text and the result
        // shows the no-process message.
        host.top().findViewById(R.id.cb).performClick();
        assertEquals(host.app.getString(R.string.stop), ((TextView) host.top().findViewById(R.id.btn_stop)).getText().toString());
        host.top().findViewById(R.id.btn_stop).performClick();
        host.settle();
        assertTrue(host.top() instanceof ResultActivity);
        assertEquals(host.app.getString(R.string.no_process_result_f_continue),
                ((TextView) host.top().findViewById(R.id.tv_complete)).getText().toString());
    }

    @Test
    public void withoutTheServiceTheSettingGuideLeadsToAccessibilitySettings() {
        com.didi.drouter.router.h_2.c("/activity/deep/clean").d(null, null);
        host.settle();
        // With no enabled service, stop opens the guide, which carries the force-stop action name
        // as extra.data.
        host.top().findViewById(R.id.btn_stop).performClick();
        host.settle();
        assertTrue(host.top() instanceof DeepCleanSettingActivity);
        assertEquals("deep.clean.setting.force.stop", host.top().getIntent().getStringExtra("extra.data"));

        host.top().findViewById(R.id.btn).performClick();
        host.settle();
        // Agreeing in the dialog's right button stores the deep clean policy flag and opens
        // accessibility settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        host.settle();
        assertTrue(prefs.PrefsUtil.getBoolean("agree.deep.clean.policy", false));
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, host.top().getIntent().getAction());

        // The person switches the service on and comes back: the guide closes itself.
        enableService();
        // Finishing the settings page stands in for coming back from it after the service was
        // enabled.
        host.top().finish();
        host.settle();
        assertTrue(host.top() instanceof DeepCleanActivity);
    }

    @Test
    public void settingGuideStaysInPictureInPictureUntilClosed() {
        // The picture-in-picture feature is switched on before the guide starts.
        packages.setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        ((com.didi.drouter.router.h_2) com.didi.drouter.router.h_2.c("/activity/setting/pip")
                .b("extra.data", FeatureID.DEEP_CLEAN.name())).d(null, null);
        host.settle();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, host.top().getIntent().getAction());
        // The guide opens accessibility settings on top of itself, so it sits second from the top
        // of the task rather than at the top.
        SettingPIPActivity guide = (SettingPIPActivity) host.task.get(host.task.size() - 2).get();
        assertFalse(guide.isFinishing());
        // Entering picture-in-picture shows fl_pip, and leaving it finishes the guide.
        guide.onPictureInPictureModeChanged(true);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.fl_pip).getVisibility());
        guide.onPictureInPictureModeChanged(false);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void resultCountsTheStoppedAppsAndListsThem() {
        ArrayList<AppElement> apps = new ArrayList<>();
        for (String name : new String[] {"com.example.chat", "com.example.game"}) {
            // Two elements built directly, so this test needs neither the service nor the deep
            // clean screen.
            apps.add(new AppElement(name, "/data/app/" + name + "/base.apk", name, 0, 0, false, 0));
        }
        host.app.startActivity(new Intent(host.app, DeepCleanResultActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putParcelableArrayListExtra("extra.data", apps));
        host.settle();
        Activity result = host.top();
        assertEquals("2", ((TextView) result.findViewById(R.id.count)).getText().toString());
        // Clicking ll_list reveals ll_app_list, whose RecyclerView holds one row per element: 2
        // here.
        result.findViewById(R.id.ll_list).performClick();
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_app_list).getVisibility());
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void forceStopClicksOnlyAnEnabledButtonInSettings() {
        // The action string selects the service's behaviour, and connected has to be true for
        // events to be handled, as the last step of this test shows.
        BaseAccessibilityService.getInstance().action = "deep.clean.setting.force.stop";
        BaseAccessibilityService.instance.connected = true;
        windowChanged(window(button(R.string.force_stop2, true)));
        assertEquals(Collections.singletonList(host.app.getString(R.string.force_stop2)), clicked);
        // An enabled button is clicked and no global action is taken.
        assertTrue(shadowOf(service).getGlobalActionsPerformed().isEmpty());

        // A stopped app's button is disabled: the service leaves the page.
        windowChanged(window(button(R.string.force_stop, false)));
        // The disabled button was not clicked: the count stays 1 and exactly one back action is
        // recorded.
        assertEquals(1, clicked.size());
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(service).getGlobalActionsPerformed());

        // The force stop dialog's OK is confirmed.
        windowChanged(window(button(android.R.string.ok, true)));
        // The dialog's OK is clicked as the second entry.
        assertEquals(host.app.getString(android.R.string.ok), clicked.get(1));

        // Once the screen has taken the flag back, events are left alone.
        BaseAccessibilityService.instance.connected = false;
        windowChanged(window(button(R.string.force_stop, true)));
        // With connected false the enabled button is ignored and the count stays 2.
        assertEquals(2, clicked.size());
    }

    @Test
    public void clearCacheOpensStorageOnceThenClearsTheCache() {
        BaseAccessibilityService.getInstance().action = "deep.clean.setting.clear.cache";
        BaseAccessibilityService.instance.connected = true;
        // The same root is sent twice so that the second event looks like the storage page never
        // opened.
        AccessibilityNodeInfo details = window(button(R.string.storage_label, true));
        windowChanged(details);
        assertEquals(Collections.singletonList(host.app.getString(R.string.storage_label)), clicked);
        // The storage page did not open: the second time the service gives up and goes back.
        windowChanged(details);
        assertEquals(1, clicked.size());
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(service).getGlobalActionsPerformed());

        // On the storage page the clear-cache button is clicked and a second back action follows,
        // making 2.
        windowChanged(window(button(R.string.clear_cache_btn_text, true)));
        assertEquals(host.app.getString(R.string.clear_cache_btn_text), clicked.get(1));
        assertEquals(2, shadowOf(service).getGlobalActionsPerformed().size());
    }

    @Test
    public void aLaterClearCacheRunOpensStorageAgain() {
        BaseAccessibilityService.getInstance().action = "deep.clean.setting.clear.cache";
        BaseAccessibilityService.instance.connected = true;
        // Trace: storage is clicked, then clear cache is clicked with one back, then the next
        // app's storage is clicked again, giving 3 clicks and 1 back.
        windowChanged(window(button(R.string.storage_label, true)));
        windowChanged(window(button(R.string.clear_cache_btn_text, true)));
        // The next app's page: storage is opened again, not left.
        windowChanged(window(button(R.string.storage_label, true)));
        assertEquals(3, clicked.size());
        assertEquals(host.app.getString(R.string.storage_label), clicked.get(2));
        assertEquals(1, shadowOf(service).getGlobalActionsPerformed().size());
    }

    @Test
    public void clearCacheFromTheResultWaitsForFileAccessThenGoesOn() {
        enableService();
        // File access is reported as denied, so ll_clear leads to FilePermissionActivity while the
        // result screen stays open underneath.
        SharedStorage.allow(false);
        com.didi.drouter.router.h_2.c("/activity/result").a("extra.feature", new Feature(FeatureID.Junk, 0, "Junk", 0)).d(null, null);
        host.settle();
        Activity result = host.top();
        result.findViewById(R.id.ll_clear).performClick();
        host.settle();
        Activity permission = host.top();
        assertEquals(FilePermissionActivity.class, permission.getClass());
        assertFalse(result.isFinishing());

        SharedStorage.allow(true);
        // Pausing and resuming the top activity after access is allowed plays the return to the
        // permission screen.
        host.task.get(host.task.size() - 1).pause().resume();
        host.settle();
        // RESULT_OK for the permission intent is delivered to the result screen, which then goes
        // on to QuickClearV2Activity.
        shadowOf(result).receiveResult(permission.getIntent(), Activity.RESULT_OK, null);
        host.settle();
        assertEquals(QuickClearV2Activity.class, host.top().getClass());
    }

    private void enableService() {
        // Both secure settings are written: the master switch, and this service's flattened
        // component as the only enabled service.
        Settings.Secure.putInt(host.app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(host.app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(host.app, DeepCleanAccessibilityService.class).flattenToString());
    }

    private void settingsPage(String action, String scheme) {
        // A plain Activity under the settings package is enough, because the tests only read the
        // intent it was started with.
        ComponentName page = new ComponentName(SETTINGS, Activity.class.getName());
        IntentFilter filter = new IntentFilter(action);
        // Implicit startActivity intents match only filters that include CATEGORY_DEFAULT, so
        // without it neither page would resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        packages.addActivityIfNotPresent(page);
        packages.addIntentFilterForActivity(page, filter);
    }

    private AccessibilityNodeInfo button(int text, boolean enabled) {
        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        node.setText(host.app.getString(text));
        node.setClickable(true);
        node.setEnabled(enabled);
        // Copies of the node (an event's source) share this listener.
        shadowOf(node).setOnPerformActionListener((action, args) -> clicked.add(node.getText().toString()));
        return node;
    }

    /** A settings window holding the given controls; the search by text finds them as the system does. */
    private static AccessibilityNodeInfo window(AccessibilityNodeInfo... controls) {
        // The search is a case-insensitive substring match over the given controls, for example a
        // search for "ok" matching a control labelled "OK". The controls are also added as
        // children so a walk of the tree reaches them.
        AccessibilityNodeInfo root = new AccessibilityNodeInfo() {
            @Override
            public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text) {
                List<AccessibilityNodeInfo> found = new ArrayList<>();
                for (AccessibilityNodeInfo control : controls) {
                    if (control.getText().toString().toLowerCase().contains(text.toLowerCase())) {
                        found.add(control);
                    }
                }
                return found;
            }
        };
        for (AccessibilityNodeInfo control : controls) {
            shadowOf(root).addChild(control);
        }
        return root;
    }

    private void windowChanged(AccessibilityNodeInfo root) {
        // The root serves both as the active window and as the event source, and the event is
        // handed to the service synchronously, so results can be asserted right after the call.
        shadowOf(service).setRootInActiveWindow(root);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(SETTINGS);
        shadowOf((AccessibilityRecord) event).setSourceNode(root);
        service.onAccessibilityEvent(event);
    }
}
