/*
 * Robolectric tests, run with native graphics so that JPEG encoding and decoding really happen.
 * Each test picks one photo for the compressor, then confirms, cancels or changes the quality.
 * Before each test, a JPEG is written under DCIM/Camera, its length is kept in before, the
 * compressor is opened from the home card and the photo is picked. pick() walks the selector and
 * hands its result back to the compressor by hand.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.Formatter;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.ui.activity.CompressorActivity;
import c.plus.plan.clean.ui.activity.ImageSelectorActivity;
import c.plus.plan.clean.ui.activity.ResultActivity;
import c.plus.plan.clean.ui.view.CompressorDialog;

/**
 * Job 11: from the home card the compressor opens the image selector, previews the picked JPEG at
 * the chosen quality and, once the dialog is confirmed, writes the smaller JPEG over the original.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressorTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host.
     */
    private final Host host = new Host();
    private File photo;
    private long before;
    private CompressorActivity compressor;

    @Before
    public void pickAPhoto() throws Exception {
        prefs.PrefsUtil.putBoolean("agree.policy", true);
        photo = new SharedStorage().jpeg("DCIM/Camera/a.jpg", SimilarPhotosTest.picture(false, 40), 100);
        // Recorded before any compression, so tests can compare with the original length.
        before = photo.length();
        host.launch().findViewById(R.id.ll_compressor).performClick();
        host.settle();
        compressor = (CompressorActivity) host.top();
        pick();
    }

    /** Picks the photo in the image selector by ticking its row. */
    private void pick() {
        compressor.findViewById(R.id.start).performClick();
        host.settle();
        ImageSelectorActivity selector = (ImageSelectorActivity) host.top();
        FilesTest.boxes(selector).get(1).performClick(); // after "select all", the photo's row
        selector.findViewById(R.id.select).performClick();
        ShadowActivity picked = shadowOf(selector);
        host.settle();
        // The system hands the selector's result back to the launcher that started it.
        shadowOf(compressor).receiveResult(selector.getIntent(), picked.getResultCode(), picked.getResultIntent());
        host.settle();
    }

    @Test
    public void confirmingWritesTheSmallerJpegOverTheOriginal() {
        // Read before confirming, because the preview size must equal the written file's formatted
        // length.
        String preview = ((TextView) compressor.findViewById(R.id.tv_size_after)).getText().toString();
        assertEquals(Formatter.formatFileSize(compressor, before),
                ((TextView) compressor.findViewById(R.id.tv_size_before)).getText().toString());
        dialog().getDialog().findViewById(R.id.right_btn).performClick();
        host.settle();
        long after = photo.length();
        assertTrue(after < before);
        assertEquals(Formatter.formatFileSize(compressor, after), preview);
        Bitmap written = BitmapFactory.decodeFile(photo.getPath());
        // The written JPEG keeps its 320 × 240 pixels, so only quality is reduced, not size.
        assertEquals(320, written.getWidth());
        assertEquals(240, written.getHeight());
        Feature result = ((ResultActivity) host.top()).getIntent().getParcelableExtra("extra.feature");
        assertEquals(1, result.getCount());
        // The result reports the bytes saved, before - after, for a count of one photo.
        assertEquals(before - after, result.getSize());
    }

    @Test
    public void theQualitySliderSetsTheQualityOfTheCompression() {
        // Preview size before the slider moves, kept to compare with the size at progress 20.
        long at70 = compressor.compressedFile.getSize();
        ((SeekBar) compressor.findViewById(R.id.is)).setProgress(20);
        // Picking again builds a new preview at the new setting; a lower quality must give fewer
        // bytes.
        pick();
        assertTrue(compressor.compressedFile.getSize() < at70);
    }

    @Test
    public void cancellingTheDialogKeepsTheOriginal() {
        dialog().getDialog().findViewById(R.id.left_btn).performClick();
        host.settle();
        // Cancelling keeps the file length and leaves the compressor on top, so no result screen
        // opens.
        assertEquals(before, photo.length());
        assertSame(compressor, host.top());
    }

    private DialogFragment dialog() {
        // Opens the confirmation dialog, which is then found by type, because no tag is looked up
        // here.
        compressor.findViewById(R.id.compressor).performClick();
        host.settle();
        for (Fragment fragment : compressor.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CompressorDialog) {
                return (DialogFragment) fragment;
            }
        }
        // Fails the test when the click opened no CompressorDialog.
        throw new AssertionError("no compressor dialog");
    }
}
