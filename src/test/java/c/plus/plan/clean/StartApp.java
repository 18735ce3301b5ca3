/*
 * Drives one launch of the app under Robolectric and reports each screen it reaches. start()
 * builds the host and the local servers, starts the launcher intent, and then alternates between
 * settling the host and calling show(). show() prints the front activity's class, walks its view
 * tree with printTexts and renders its decor view to a PNG. The servers are held in a field so the
 * @After method can close them after the test body, whether it passed or threw.
 */
package c.plus.plan.clean;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, with Robolectric as its host, and shows where it arrives:
 * {@code mvn -q test -Dtest=StartApp} (README). Robolectric creates CleanApplication from the
 * manifest; the launcher activity starts (shown, with a screenshot in target/splash.png) and the
 * main looper runs until the screen settles; the activity in front and the texts its screen shows
 * are printed, and a screenshot is written to target/start.png. With {@code -Dagree=true} it then taps the privacy page's agree button, as a
 * user would, and shows the screen that follows. The app's servers are their stand-ins on this
 * machine (Servers), started first with the app's settings pointed at them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Kept in a field rather than a local so stop() can reach it after start() returns or throws.
     */
    private Servers servers;

    @Test
    public void start() throws Exception {
        Host host = new Host();
        servers = new Servers(host.app);
        // The launcher's own intent, MAIN with LAUNCHER, narrowed by setPackage to this app so
        // only its launcher activity can match.
        host.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(host.app.getPackageName()));
        // Shown before settle, so this first screenshot catches the launcher activity before the
        // work it schedules has run.
        show(host.top(), "splash");
        host.settle();
        show(host.top(), "start");
        // Boolean.getBoolean reads the system property agree; only the text true, in any letter
        // case, turns it on, so a plain run stops after the start screen.
        if (Boolean.getBoolean("agree")) {
            View agree = host.top().findViewById(R.id.ll_agree_pp);
            // The button is looked up only in the front activity; when that is not the privacy
            // page, findViewById gives null and nothing is tapped.
            if (agree != null) {
                agree.performClick();
                host.settle();
                show(host.top(), "agreed");
            }
        }
    }

    @After
    public void stop() {
        servers.close();
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("In front: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Only the picture is optional: failures of bitmap creation or drawing, and native
        // libraries that fail to link, are printed and the run goes on, with the texts already
        // printed above.
        try {
            // The bitmap takes the decor view's laid-out size; a width or height of 0 makes
            // createBitmap throw IllegalArgumentException, which the catch turns into a printed
            // line.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory; if that has no target folder,
            // FileOutputStream throws FileNotFoundException, which is not caught here and ends the
            // test.
            File file = new File("target", name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getPath());
        } catch (RuntimeException | LinkageError e) {
            System.out.println("No screenshot: " + e);
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not VISIBLE, or the view is detached,
        // so a hidden subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and other TextView subclasses count too; null or empty text is left out.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        // Depth-first in child index order, so a parent's own text prints before its children's.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
