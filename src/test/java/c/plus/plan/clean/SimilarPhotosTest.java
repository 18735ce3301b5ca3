/*
 * Writes three JPEGs into shared storage, opens the similar photos screen from the home card, and
 * checks its groups and deletion. a and b are the same banded picture with a slightly larger dot
 * and lower quality, c the mirror image with a large dot, so only a and b should share a group.
 * press taps the screen's button and reads back the Feature handed to the result screen, whose
 * count is the number of photos deleted. NATIVE graphics mode makes Canvas drawing and JPEG
 * compression produce real pixels and bytes.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.photo.GroupActivity;
import c.plus.plan.clean.ui.activity.ResultActivity;
import similarmodel.PhotoGroup;
import similarmodel.PhotoItem;

/**
 * Job 10: the home card opens the similar photos screen, which groups the photos on shared
 * storage whose pictures hash alike, and deletes the ones the user checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimilarPhotosTest {
    private final Host host = new Host();
    private File a;
    private File b;
    private File c;
    private GroupActivity screen;

    /** Vertical colour bands, left to right or mirrored, with a white dot in the middle. */
    static Bitmap picture(boolean mirrored, int dot) {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        for (int x = 0; x < 320; x += 8) {
            // 40 bands 8 px wide; x = 0 gives v 0 and colour (0, 255, 0), while mirrored x = 0
            // uses 319 and gives v 254 and colour (254, 1, 250).
            int v = (mirrored ? 319 - x : x) * 255 / 320;
            paint.setColor(Color.rgb(v, 255 - v, (v * 3) % 256));
            canvas.drawRect(x, 0, x + 8, 240, paint);
        }
        paint.setColor(Color.WHITE);
        // A circle at the centre of the 320 by 240 picture.
        canvas.drawCircle(160, 120, dot, paint);
        return bitmap;
    }

    @Before
    public void openFromHome() throws Exception {
        prefs.PrefsUtil.putBoolean("agree.policy", true);
        SharedStorage storage = new SharedStorage();
        a = storage.jpeg("DCIM/Camera/a.jpg", picture(false, 20), 90);
        b = storage.jpeg("DCIM/Camera/b.jpg", picture(false, 22), 80);
        c = storage.jpeg("DCIM/Camera/c.jpg", picture(true, 60), 90);
        host.launch().findViewById(R.id.ll_photo).performClick();
        host.settle();
        screen = (GroupActivity) host.top();
    }

    @Test
    public void groupsTheAlikePhotosAndDeletesTheCheckedOne() {
        List<String> grouped = new ArrayList<>();
        for (Object group : screen.viewModel.groups) {
            for (PhotoItem item : ((PhotoGroup) group).items) {
                grouped.add(new File(item.path).getName());
            }
        }
        // Checks order as well as membership; c belongs to no group.
        assertEquals("[a.jpg, b.jpg]", grouped.toString());
        // The second box ticks b, so the selected size equals its length in bytes.
        FilesTest.boxes(screen).get(1).performClick();
        assertEquals(b.length(), screen.selectedSize);
        Feature result = press();
        assertTrue(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
        assertEquals(1, result.getCount());
    }

    @Test
    public void withNothingCheckedTheButtonOpensTheResultAndKeepsThePhotos() {
        assertEquals(0, press().getCount());
        assertTrue(a.exists() && b.exists() && c.exists());
    }

    private Feature press() {
        screen.findViewById(R.id.btn).performClick();
        host.settle();
        // The result screen receives a Feature parcelable under extra.feature.
        return ((ResultActivity) host.top()).getIntent().getParcelableExtra("extra.feature");
    }
}
