/*
 * Before each test, four files are placed in shared storage: two images in separate folders and
 * two videos. The tests then reach the file screens as a user would, either from the home screen's
 * storage row (openImages) or through the file-list path with a Video feature (openVideos).
 * Deletion is checked on disk with File.exists, so each test relies on the fresh files made in
 * setUp. The static helpers find a dialog by its fragment tag, collect visible check boxes in
 * layout order and list file names, so assertions can refer to boxes by index and to lists by
 * name.
 */
package c.plus.plan.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.FileActivity;
import c.plus.plan.clean.ui.activity.FileListActivity;
import c.plus.plan.clean.ui.activity.FilePermissionActivity;
import c.plus.plan.clean.ui.activity.ImagePreviewActivity;
import c.plus.plan.clean.ui.activity.LargeFileActivity;
import c.plus.plan.clean.ui.activity.VideoPreviewActivity;

/**
 * Job 8: files by type. The storage screen's rows open the file screen with a tab per folder, the
 * media cards open the file list; both select, sort and delete real files through their dialogs,
 * a tap previews an image or plays a video, and without all-files access the permission screen
 * comes first.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    private final Host host = new Host();
    private final SharedStorage storage = new SharedStorage();
    private File camera;
    private File shot;
    private File clip;
    private File film;

    @Before
    public void files() throws Exception {
        prefs.PrefsUtil.putBoolean("agree.policy", true);
        // Sizes are in bytes: 3 << 20 is 3 MiB (3,145,728), 1 << 20 is 1 MiB, and the videos are 2
        // and 5 MiB.
        camera = storage.file("DCIM/Camera/a.jpg", 3 << 20);
        shot = storage.file("Pictures/Screenshots/s.png", 1 << 20);
        clip = storage.file("Movies/clip.mp4", 2 << 20);
        film = storage.file("Movies/film.mp4", 5 << 20);
    }

    @Test
    public void storageImagesRowOpensFolderTabsAndDeletesTheCheckedImage() {
        FileActivity screen = openImages();
        TabLayout tabs = screen.findViewById(R.id.tab);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // The first tab is the all-files tab, followed by one tab per folder, with Screenshots
        // ahead of Camera.
        assertEquals("[" + screen.getString(R.string.all_file) + ", Screenshots, Camera]", names.toString());
        screen.findViewById(R.id.tv_select).performClick();
        host.settle();
        List<CheckBox> boxes = boxes(screen);
        assertEquals(3, boxes.size()); // the day, then each image
        boxes.get(2).performClick();
        host.settle();
        assertEquals(1, screen.viewModel.cache.size());
        // The selection cache is keyed by file path, so its single key names the file that should
        // be deleted.
        File checked = new File((String) screen.viewModel.cache.keySet().iterator().next());
        screen.findViewById(R.id.iv_delete).performClick();
        host.settle();
        // The DeleteDialog fragment's delete button confirms the deletion.
        dialog(screen, "DeleteDialog").getDialog().findViewById(R.id.delete).performClick();
        host.settle();
        assertFalse(checked.exists());
        assertTrue(camera.exists() != shot.exists());
        // The day box and one image box remain.
        assertEquals(2, boxes(screen).size());
    }

    @Test
    public void backInSelectModeOnlyLeavesSelectMode() {
        FileActivity screen = openImages();
        screen.findViewById(R.id.tv_select).performClick();
        screen.onBackPressed();
        host.settle();
        assertSame(screen, host.top());
        assertFalse(screen.selectMode);
        // ll_menu, the normal toolbar, is visible again after leaving select mode.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_menu).getVisibility());
    }

    @Test
    public void tappingAnImageOpensItsPreview() {
        FileActivity screen = openImages();
        View image = screen.findViewById(R.id.iv_preview);
        ((View) image.getParent()).performClick();
        host.settle();
        FileElement shown = host.top().getIntent().getParcelableExtra("extra.file.element");
        assertTrue(host.top() instanceof ImagePreviewActivity);
        assertTrue(shown.getPath().equals(camera.getPath()) || shown.getPath().equals(shot.getPath()));
    }

    @Test
    public void videoListSortsByDateAndDeletesEveryVideo() {
        // clip becomes one day older than film (86,400,000 ms is 24 hours).
        clip.setLastModified(System.currentTimeMillis() - 86_400_000L);
        FileListActivity screen = openVideos();
        assertEquals("[film.mp4, clip.mp4]", names(screen.fileList)); // newest first
        screen.findViewById(R.id.iv_menu).performClick();
        host.settle();
        // date_asc reverses the default newest-first order to oldest first.
        dialog(screen, "FileSortDialog").getDialog().findViewById(R.id.date_asc).performClick();
        host.settle();
        assertEquals("[clip.mp4, film.mp4]", names(screen.fileList));
        // cb ticks every video at once, so both videos are deleted and the images are untouched.
        screen.findViewById(R.id.cb).performClick();
        screen.findViewById(R.id.iv_delete).performClick();
        host.settle();
        dialog(screen, "DeleteDialog").getDialog().findViewById(R.id.delete).performClick();
        host.settle();
        assertFalse(clip.exists());
        assertFalse(film.exists());
        assertTrue(camera.exists() && shot.exists());
    }

    @Test
    public void onlyTheTickedVideoIsDeleted() {
        FileListActivity screen = openVideos();
        File first = new File(((FileElement) screen.fileList.get(0)).getPath());
        File second = new File(((FileElement) screen.fileList.get(1)).getPath());
        List<CheckBox> boxes = boxes(screen); // "select all", then each video
        // Ticking the first video, then ticking and unticking the second, leaves only the first
        // selected.
        boxes.get(1).performClick();
        boxes.get(2).performClick();
        boxes.get(2).performClick();
        screen.findViewById(R.id.iv_delete).performClick();
        host.settle();
        dialog(screen, "DeleteDialog").getDialog().findViewById(R.id.delete).performClick();
        host.settle();
        assertFalse(first.exists());
        assertTrue(second.exists());
        // The list refreshes to hold just the video that was kept.
        assertEquals("[" + second.getName() + "]", names(screen.fileList));
    }

    @Test
    public void tappingAVideoOutsideSelectModeOpensThePlayer() {
        FileListActivity screen = openVideos();
        // Leaving select mode with tv_cancel makes a row tap open the player instead of ticking
        // the row.
        screen.findViewById(R.id.tv_cancel).performClick();
        host.settle();
        RecyclerView list = screen.findViewById(R.id.rv);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        assertTrue(host.top() instanceof VideoPreviewActivity);
        FileElement shown = host.top().getIntent().getParcelableExtra("extra.file.element");
        assertEquals(((FileElement) screen.fileList.get(0)).getPath(), shown.getPath());
    }

    @Test
    public void withoutFileAccessTheCardAsksFirstAndGoesOnOnceGranted() {
        // All-files access is denied before home launches, so the large-file card routes through
        // the permission screen.
        SharedStorage.allow(false);
        Activity home = host.launch();
        home.findViewById(R.id.ll_large_file).performClick();
        host.settle();
        FilePermissionActivity ask = (FilePermissionActivity) host.top();
        ask.findViewById(R.id.ll_agree).performClick();
        // ll_agree sends the user to the system's all-files-access page for this app.
        Intent settings = shadowOf(ask).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        // The user allows access in Settings and comes back.
        SharedStorage.allow(true);
        // Pausing and resuming the top activity plays the return from Settings. On resume the
        // permission screen sees access, sets RESULT_OK and finishes.
        host.task.get(host.task.size() - 1).pause().resume();
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
        assertTrue(ask.isFinishing());
        host.settle();
        // The result is handed to home by hand, matched to the request through the permission
        // screen's intent. This is what opens the large-file screen.
        shadowOf(home).receiveResult(ask.getIntent(), Activity.RESULT_OK, shadowOf(ask).getResultIntent());
        host.settle();
        assertTrue(host.top() instanceof LargeFileActivity);
    }

    private FileActivity openImages() {
        host.launch().findViewById(R.id.ll_used).performClick();
        host.settle();
        RecyclerView rows = host.top().findViewById(R.id.rv);
        // Row 2 of the storage screen is the images row.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        host.settle();
        return (FileActivity) host.top();
    }

    private FileListActivity openVideos() {
        // As the media screen's video card does (ShortcutsManager).
        com.didi.drouter.router.h_2.c("/activity/file/list")
                .a("extra.feature", new Feature(FeatureID.Video, 0, "Videos", 0L)).d(null, null);
        // Settling lets the started activity come to the front before it is cast.
        host.settle();
        return (FileListActivity) host.top();
    }

    /**
     * Takes a raw List because fileList is typed that way, and casts each item to FileElement.
     */
    static String names(List files) {
        List<String> out = new ArrayList<>();
        for (Object f : files) out.add(((FileElement) f).getName());
        return out.toString();
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Returns null if no fragment carries the tag, so a missing dialog fails at the caller's
        // getDialog.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static List<CheckBox> boxes(Activity activity) {
        List<CheckBox> boxes = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), boxes);
        return boxes;
    }

    private static void collect(View view, List<CheckBox> boxes) {
        // Only boxes that are shown are counted, so indexes match what is on screen. A CheckBox's
        // own children are not searched.
        if (view instanceof CheckBox && view.isShown()) {
            boxes.add((CheckBox) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), boxes);
            }
        }
    }
}
