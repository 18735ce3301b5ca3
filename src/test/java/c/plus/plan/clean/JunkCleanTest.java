/*
 * Runs the junk scan and clean through the app's screens against real files on a temporary shared
 * storage. setUp builds a fresh Host, clears static scan and accessibility state, registers Media
 * as the media store and writes three junk files plus two that must survive. Each test opens a
 * clean screen, waits with settleUntil for the scan or clean to end, then checks the screen's
 * counts and texts and which files remain on disk. Media answers file queries by walking the
 * storage directory at query time, so deleted files drop out of later scans.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import android.content.Intent;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.clean.CleanScanner;

import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.service.BaseAccessibilityService;
import c.plus.plan.clean.ui.activity.ClearJunkFileActivity;
import c.plus.plan.clean.ui.activity.QuickClearActivity;
import c.plus.plan.clean.ui.activity.QuickClearV2Activity;
import c.plus.plan.clean.ui.activity.ResultActivity;
import model.FeatureGroup;

/** Job 4: the junk scan finds real files on shared storage and the clean removes them. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {
    private Host host;
    private File thumb, cache, log, keep, logo;

    @Before
    public void setUp() throws Exception {
        // The agree.policy preference is set before Host exists and before any screen opens, so
        // screens read it from their first start.
        prefs.PrefsUtil.putBoolean("agree.policy", true);
        host = new Host();
        // Static scan results and the accessibility service instance would otherwise outlive a
        // test, so both are cleared before each one.
        CleanScanner.scannedFiles = null;
        BaseAccessibilityService.instance = null;
        // Registered under the media store authority, so the app's MediaStore queries reach the
        // Media provider below.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        File root = Environment.getExternalStorageDirectory();
        // Sizes are in bytes; the three junk files sum to 2048 + 4096 + 1024 = 7168, the figure
        // the result texts are checked against, while keep.txt and logo.png must survive every
        // clean.
        thumb = junk(new File(root, "Pictures/.thumbnails/t1.jpg"), 2048);
        cache = junk(new File(root, "Android/data/com.example.chat/cache/c.tmp"), 4096);
        log = junk(new File(root, "logs/app.log"), 1024);
        keep = junk(new File(root, "Documents/keep.txt"), 512);
        logo = junk(new File(root, "Pictures/logo.png"), 256);
    }

    @Test
    public void quickClearFindsJunkAndDeletesIt() {
        QuickClearV2Activity screen = openQuickClear();
        List<String> found = new ArrayList<>();
        // Groups without files have a null list, hence the guard.
        for (FeatureGroup group : screen.viewModel.getFeatures()) {
            if (group.files != null) {
                for (FileElement f : group.files) {
                    found.add(f.getPath());
                }
            }
        }
        assertTrue(found.toString(), found.contains(thumb.getPath()) && found.contains(cache.getPath())
                && found.contains(log.getPath()));
        assertFalse(found.contains(keep.getPath()) || found.contains(logo.getPath()));

        screen.findViewById(R.id.btn).performClick();
        settleUntil(() -> host.top() instanceof ResultActivity);
        assertTrue(host.top() instanceof ResultActivity);
        // 7168 bytes is the three junk files together, formatted the way the app formats sizes.
        assertEquals(String.format(host.app.getString(R.string.clear_junk_size), Formatter.formatFileSize(host.app, 7168)),
                ((TextView) host.top().findViewById(R.id.tv_complete)).getText().toString());
        assertFalse(thumb.exists() || cache.exists() || log.exists());
        assertTrue(keep.exists() && logo.exists());
    }

    @Test
    public void withoutUsageAccessTheScanStillFinishes() {
        // Usage access is set to MODE_IGNORED for this app's uid; the scan must still end with the
        // same 3 files selected.
        shadowOf((AppOpsManager) host.app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), host.app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(3, openQuickClear().selectedCount);
    }

    @Test
    public void aClearLeftFlaggedElsewhereEndsNeitherQuickClear() {
        // The accessibility service is flagged connected before either quick clear opens; the test
        // checks that neither screen ends itself and that nothing is deleted.
        BaseAccessibilityService.getInstance().connected = true;
        host.app.startActivity(new Intent(host.app, QuickClearActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settleUntil(() -> host.top() instanceof QuickClearActivity && ((QuickClearActivity) host.top()).itemCount == 3);
        assertFalse(((QuickClearActivity) host.top()).cleared);
        // finish only marks the activity; the next settle inside openQuickClear takes it off the
        // task.
        host.top().finish();
        assertFalse(openQuickClear().isFinishing());
        assertTrue(thumb.exists() && cache.exists() && log.exists());
    }

    @Test
    public void nothingSelectedGoesStraightToResult() {
        QuickClearV2Activity screen = openQuickClear();
        for (FeatureGroup group : screen.viewModel.getFeatures()) {
            // A null file list is replaced by an empty one so every group can be deselected the
            // same way.
            for (FileElement f : group.files == null ? new ArrayList<FileElement>() : group.files) {
                f.setSelected(false);
            }
            // The group totals are zeroed along with each file's flag, and updateSummary is called
            // so the screen shows no selection before the click.
            group.selectedCount = 0;
            group.selectedSize = 0;
        }
        screen.updateSummary();
        screen.findViewById(R.id.btn).performClick();
        host.settle();
        assertEquals(host.app.getString(R.string.deep_clean_result_f_continue),
                ((TextView) host.top().findViewById(R.id.tv_complete)).getText().toString());
        assertTrue(thumb.exists() && cache.exists() && log.exists());
    }

    @Test
    public void selectedBigFilesAreDeletedOnlyAfterConfirming() throws Exception {
        // 11 << 20 bytes is 11 MB, the only file here that large, so the test expects it first in
        // the BIG group.
        File big = junk(new File(Environment.getExternalStorageDirectory(), "Movies/trip.mkv"), 11 << 20);
        QuickClearV2Activity screen = openQuickClear();
        for (FeatureGroup group : screen.viewModel.getFeatures()) {
            if (group.feature.getId() == FeatureID.BIG) {
                assertEquals(big.getPath(), group.files.get(0).getPath());
                group.files.get(0).setSelected(true);
                group.selectedCount = 1;
                // The group's count and size are set to match its one selected file before
                // updateSummary.
                group.selectedSize = big.length();
            }
        }
        screen.updateSummary();
        screen.findViewById(R.id.btn).performClick();
        host.settle();
        // After the first click the file is still on disk, because the big files wait for the
        // dialog's confirm button.
        assertTrue(big.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        settleUntil(() -> host.top() instanceof ResultActivity);
        // Confirming deletes the big file and the junk in the same clean.
        assertFalse(big.exists() || thumb.exists());
        assertTrue(keep.exists());
    }

    @Test
    public void shortcutQuickClearShowsResultInPlace() {
        // FLAG_ACTIVITY_NEW_TASK is set because the start comes from the application context, not
        // from an activity.
        host.app.startActivity(new Intent(host.app, QuickClearActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settleUntil(() -> host.top() instanceof QuickClearActivity && ((QuickClearActivity) host.top()).itemCount == 3);
        QuickClearActivity screen = (QuickClearActivity) host.top();
        assertEquals(3, screen.itemCount);
        screen.findViewById(R.id.btn).performClick();
        settleUntil(() -> screen.cleared);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_result).getVisibility());
        // The space freed is the 7168 bytes of the three junk files.
        assertEquals(Formatter.formatFileSize(host.app, 7168),
                ((TextView) screen.findViewById(R.id.tv_clear_space)).getText().toString());
        assertFalse(thumb.exists() || cache.exists() || log.exists());
        assertTrue(keep.exists() && logo.exists());
    }

    @Test
    public void clearJunkFileDeletesScannedJunkAndCloses() {
        host.app.startActivity(new Intent(host.app, ClearJunkFileActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("extra.data", 7168L));
        // The screen closes itself once the clean ends, so an empty task marks completion.
        settleUntil(() -> host.task.isEmpty());
        assertTrue(host.task.isEmpty());
        assertFalse(thumb.exists() || cache.exists() || log.exists());
        assertTrue(keep.exists());
    }

    /** Opens quick clear by its route and waits for the scan to select the 3 junk files. */
    private QuickClearV2Activity openQuickClear() {
        com.didi.drouter.router.h_2.c("/activity/quick/clear").d(null, null);
        // Waits until the scan has selected exactly the 3 junk files; if the screen never arrives,
        // the cast below fails.
        settleUntil(() -> host.top() instanceof QuickClearV2Activity && ((QuickClearV2Activity) host.top()).selectedCount == 3);
        return (QuickClearV2Activity) host.top();
    }

    /** The clean pauses between files, so the screen settles more than once. */
    private void settleUntil(BooleanSupplier done) {
        // At most 30 settles; it returns quietly if done never holds, leaving the assertions after
        // it to fail.
        for (int i = 0; i < 30; i++) {
            host.settle();
            if (done.getAsBoolean()) {
                return;
            }
        }
    }

    private static File junk(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its size without writing data; only the length matters to
            // the scan and the size sums.
            out.setLength(size);
        }
        return file;
    }

    /** The device's media store: its files table lists every file on shared storage. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are fixed whatever the projection asks for; _id is 1-based in walk order
            // and bucket_display_name is the parent folder's name.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data", "_size", "bucket_display_name"});
            // Only URIs with a file path segment get rows; any other URI gets an empty cursor with
            // the same columns.
            if (uri.getPathSegments().contains("file")) {
                // A selection beginning "_size >" takes its bound from the first argument;
                // otherwise the bound is -1, so every file, even an empty one, passes. The sort
                // order is not applied.
                long min = selection != null && selection.startsWith("_size >") ? Long.parseLong(args[0]) : -1;
                List<File> files = new ArrayList<>();
                // Storage is walked on every query, so a file the clean deleted is gone from the
                // next query.
                walk(Environment.getExternalStorageDirectory(), files);
                for (int i = 0; i < files.size(); i++) {
                    File f = files.get(i);
                    if (f.length() > min) {
                        cursor.addRow(new Object[] {i + 1, f.getPath(), f.length(), f.getParentFile().getName()});
                    }
                }
            }
            return cursor;
        }

        private static void walk(File dir, List<File> out) {
            // listFiles returns null for a path that is not a readable directory, and that is
            // treated as empty.
            File[] list = dir.listFiles();
            for (File f : list == null ? new File[0] : list) {
                if (f.isDirectory()) {
                    walk(f, out);
                } else {
                    out.add(f);
                }
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
