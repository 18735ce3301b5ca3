/*
 * Stands in for the Android device and its task stack in Robolectric tests. The constructor fakes
 * storage, memory, battery, display settings and Retrofit's platform, so a Host must be built
 * before any screen opens. launch and start push ActivityControllers onto task, whose last entry
 * is the front activity. settle then runs the main looper in rounds; each round starts the intents
 * the app recorded, grants the front activity's permission request and finishes activities marked
 * finishing, until the screen stops changing.
 */
package c.plus.plan.clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Robolectric as the app's host, in the part Android plays: a device with storage, the launcher
 * activity started from the manifest, each activity that the app starts brought to the front, a
 * finished one taken off the task, Retrofit's callbacks on the main thread, and the main looper run
 * until the screen settles.
 */
final class Host {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Back stack in start order; the last controller is the front activity, and start and finish
     * keep that order as they push and remove entries.
     */
    final List<ActivityController<? extends Activity>> task = new ArrayList<>();
    /**
     * Permission requests already answered, so a request that getLastRequestedPermission keeps
     * returning is granted only once.
     */
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();

    Host() {
        // Shared storage, and 64 GB of 4 KB blocks with a quarter of them free.
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(RuntimeEnvironment.getTempDirectory().create("sdcard"));
        // Its public folders (Pictures, Movies, ...) lie in it, as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Each registration is 16 << 20 = 16,777,216 blocks with 4 << 20 free and available; at 4
        // KB a block that is 64 GB in total and 16 GB free, so used space reads 48 GB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 << 20, 4 << 20, 4 << 20);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 << 20, 4 << 20, 4 << 20);
        // 8 GB of memory, 3 GB of it available, and a battery at 80%.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // The L suffix keeps the shift in long, since 8 << 30 as an int overflows to 0.
        memory.totalMem = 8L << 30;
        memory.availMem = 3L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // Sent sticky, so a later registerReceiver for ACTION_BATTERY_CHANGED returns this intent
        // at once; level 80 of scale 100 gives 80%, temperature 300 is 30.0 °C in tenths of a
        // degree and voltage 3900 is in millivolts.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300).putExtra(BatteryManager.EXTRA_VOLTAGE, 3900));
        // The display settings a device has.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        // 128 lies midway on the 0 to 255 brightness scale.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        // The timeout is in milliseconds, so 30 s.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
        // The app's uid belongs to its package, as on a device.
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        // Retrofit hands its callbacks to the main thread on Android: it takes its Android platform
        // when the VM is Dalvik as its Platform class initialises. OkHttp's own platform, set up
        // first, stays the JVM's.
        String vm = System.getProperty("java.vm.name");
        try {
            // The true argument forces class initialisation now, so each Platform class picks its
            // platform under the property value of this moment and not at its first later use.
            Class.forName("okhttp3.internal.platform.Platform", true, Host.class.getClassLoader());
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, Host.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restoring the real VM name in finally holds even when a class is missing, so later
            // code sees the JVM again.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Starts the manifest's launcher activity and returns the activity in front once settled. */
    Activity launch() {
        // If no activity resolves for this intent, start pushes nothing and top returns null.
        start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()));
        settle();
        return top();
    }

    /** Runs the main looper while the app's background work goes on, until done holds (at most 20 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 50 ms sleep give the 20 s bound; idle runs only tasks already due without
        // moving the looper clock, and the sleep lets the app's own threads work. It returns
        // quietly at the limit, so callers must check done themselves.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Returns the front activity, or null when the task is empty.
     */
    Activity top() {
        return task.isEmpty() ? null : task.get(task.size() - 1).get();
    }

    /** Runs the main looper, with time for the app's own threads, until nothing starts or finishes. */
    void settle() {
        // quiet counts rounds in a row in which nothing started, was answered or finished; the
        // loop ends after 4 such rounds (1 s of looper time) or after 200 rounds, so an app that
        // keeps starting screens still returns.
        for (int round = 0, quiet = 0; quiet < 4 && round < 200; round++) {
            // idleFor moves the looper clock 250 ms and runs posted and delayed messages due by
            // then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            boolean changed = false;
            Intent next;
            // getNextStartedActivity consumes each recorded start, so no intent is pushed twice.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                start(next);
                changed = true;
            }
            if (!task.isEmpty() && answerPermissions(top())) {
                changed = true;
            }
            // Going from the top down keeps the indices still to visit valid when finish removes
            // an entry.
            for (int i = task.size() - 1; i >= 0; i--) {
                if (task.get(i).get().isFinishing()) {
                    finish(i);
                    changed = true;
                }
            }
            quiet = changed ? 0 : quiet + 1;
            try {
                // The short real sleep gives background threads time to post their results before
                // the next round.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt ends settling early but keeps the thread's interrupted flag for the
                // caller.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Plays the system's permission dialog: the person at the device allows what the app asks. */
    private boolean answerPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // add returns false for a request already answered, so a pending request is handled once
        // and does not count as a change again.
        if (request == null || !answered.add(request)) {
            return false;
        }
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every permission reports
        // granted.
        int[] results = new int[request.requestedPermissions.length];
        // Granting before the callback lets checks the activity makes inside
        // onRequestPermissionsResult see the permissions held.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /** Brings the activity that the intent resolves to to the front. */
    void start(Intent intent) {
        // An intent that resolves to no activity is dropped and the task is left as it was.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            return;
        }
        Class<? extends Activity> type;
        try {
            // activityInfo.name is a fully qualified class name, loaded here to build the
            // controller.
            type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // FLAG_ACTIVITY_CLEAR_TASK empties the stack from the top down before the new activity is
        // pushed.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!task.isEmpty()) {
                finish(task.size() - 1);
            }
        }
        // The order follows Android: the old front pauses, setup takes the new one through create,
        // start and resume, then the old one stops.
        ActivityController<? extends Activity> below = task.isEmpty() ? null : task.get(task.size() - 1);
        if (below != null) {
            below.pause();
        }
        task.add(Robolectric.buildActivity(type, intent).setup());
        if (below != null) {
            below.stop();
        }
    }

    private void finish(int index) {
        // Only the front activity is still resumed; those below were stopped by start, so they
        // need only destroy.
        boolean front = index == task.size() - 1;
        ActivityController<? extends Activity> controller = task.remove(index);
        if (front) {
            controller.pause().stop();
        }
        controller.destroy();
        // The activity now uncovered is restarted and resumed, unless it is itself finishing and
        // about to be removed.
        if (front && !task.isEmpty() && !task.get(task.size() - 1).get().isFinishing()) {
            task.get(task.size() - 1).restart().resume();
        }
    }
}
