package c.plus.plan.clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Robolectric as the app's host, in the part Android plays: a device with storage, the launcher
 * activity started from the manifest, each activity that the app starts brought to the front, a
 * finished one taken off the task, and the main looper run until the screen settles.
 */
final class Host {
    final Application app = RuntimeEnvironment.getApplication();
    final List<ActivityController<? extends Activity>> task = new ArrayList<>();

    Host() {
        // 64 GB of 4 KB blocks, a quarter of them free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 << 20, 4 << 20, 4 << 20);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 << 20, 4 << 20, 4 << 20);
    }

    /** Starts the manifest's launcher activity and returns the activity in front once settled. */
    Activity launch() {
        start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()));
        settle();
        return top();
    }

    Activity top() {
        return task.isEmpty() ? null : task.get(task.size() - 1).get();
    }

    /** Runs the main looper, with time for the app's own threads, until nothing starts or finishes. */
    void settle() {
        for (int round = 0, quiet = 0; quiet < 4 && round < 200; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                start(next);
                changed = true;
            }
            for (int i = task.size() - 1; i >= 0; i--) {
                if (task.get(i).get().isFinishing()) {
                    finish(i);
                    changed = true;
                }
            }
            quiet = changed ? 0 : quiet + 1;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void start(Intent intent) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!task.isEmpty()) {
                finish(task.size() - 1);
            }
        }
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
        boolean front = index == task.size() - 1;
        ActivityController<? extends Activity> controller = task.remove(index);
        if (front) {
            controller.pause().stop();
        }
        controller.destroy();
        if (front && !task.isEmpty() && !task.get(task.size() - 1).get().isFinishing()) {
            task.get(task.size() - 1).restart().resume();
        }
    }
}
