/*
 * Opens the large-file screen from the home card over files of known sizes, then drives its group
 * checkboxes, delete button and confirm dialog and reads the Feature that the result screen
 * receives. Host and SharedStorage are field initialisers, so each test gets new ones.
 * openFromHome writes the files before launching, so the scan sees them. tickGroup and
 * deleteAndFollow wrap each click in settles, since list binding, the dialog and the deletion all
 * complete on the main looper.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import app.clean.list.ClearFeatureViewHolder;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.ui.activity.LargeFileActivity;
import c.plus.plan.clean.ui.activity.ResultActivity;

/**
 * Job 7: the home card opens the large-file screen, which lists the files above 10 MB on shared
 * storage by type, lets the user pick groups, deletes the picked files and opens the result.
 */
@RunWith(RobolectricTestRunner.class)
public class LargeFileTest {
    private final Host host = new Host();
    private final SharedStorage storage = new SharedStorage();
    private File apk;
    private File movie;
    private File small;
    private File edge;
    private LargeFileActivity screen;

    @Before
    public void openFromHome() throws Exception {
        prefs.PrefsUtil.putBoolean("agree.policy", true);
        // Only big.apk (30 MB) and clip.mp4 (20 MB) count as large; small.apk and edge.apk must be
        // left alone.
        apk = storage.file("Download/big.apk", 30 << 20);
        movie = storage.file("Movies/clip.mp4", 20 << 20);
        small = storage.file("Download/small.apk", 1 << 20);
        edge = storage.file("Download/edge.apk", 10 << 20); // large means above 10 MB
        host.launch().findViewById(R.id.ll_large_file).performClick();
        host.settle();
        screen = (LargeFileActivity) host.top();
    }

    @Test
    public void deletesTheLargeApkPickedByDefault() {
        // Only the APK group is picked at start, so the selection is one file of 30 << 20 bytes.
        assertEquals(1, screen.selectedCount);
        assertEquals(30L << 20, screen.selectedSize);
        Feature result = deleteAndFollow();
        assertFalse(apk.exists());
        assertTrue(movie.exists());
        assertTrue(small.exists() && edge.exists());
        assertEquals(1, result.getCount());
        assertEquals(30L << 20, result.getSize());
    }

    @Test
    public void pickingTheVideoGroupInsteadDeletesOnlyTheMovie() {
        tickGroup(0); // APK off
        tickGroup(2); // Video on
        // After the switch only the 20 MB movie is selected.
        assertEquals(20L << 20, screen.selectedSize);
        deleteAndFollow();
        assertTrue(apk.exists());
        assertFalse(movie.exists());
    }

    @Test
    public void withNothingPickedTheButtonGoesOnWithoutDeleting() {
        tickGroup(0);
        assertEquals(0, screen.selectedCount);
        assertEquals(screen.getString(R.string.comm_btn_continue), screen.binding.btn.getText().toString());
        screen.binding.btn.performClick();
        host.settle();
        // Even with nothing deleted, the result screen gets a Feature, with count 0.
        Feature result = host.top().getIntent().getParcelableExtra("extra.feature");
        assertEquals(0, result.getCount());
        assertTrue(apk.exists());
    }

    private void tickGroup(int position) {
        // Scrolling and settling lay out and bind the row first; otherwise
        // findViewHolderForAdapterPosition can return null.
        screen.binding.rv.scrollToPosition(position);
        host.settle();
        ((ClearFeatureViewHolder) screen.binding.rv.findViewHolderForAdapterPosition(position)).binding.checkBox.performClick();
        host.settle();
    }

    private Feature deleteAndFollow() {
        screen.binding.btn.performClick();
        host.settle();
        // The confirmation is a DialogFragment found by its TextDialog tag, and its right button
        // goes ahead with the deletion.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TextDialog");
        dialog.getDialog().findViewById(R.id.right_btn).performClick();
        // The deletion runs on the app's threads, so the loop settles up to 20 times until the
        // result screen is on top.
        for (int i = 0; i < 20 && !(host.top() instanceof ResultActivity); i++) {
            host.settle();
        }
        return ((ResultActivity) host.top()).getIntent().getParcelableExtra("extra.feature");
    }
}
