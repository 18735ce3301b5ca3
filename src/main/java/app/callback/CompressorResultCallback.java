/*
 * Handles the image-compression flow for CompressorActivity. The picker result fills the
 * activity's item list and adapter, and confirming the compressor dialog starts one compression
 * task per picked file. All state lives on the activity, and the shared counters created in
 * continueCompressing let the per-file handlers coordinate the end of the run.
 */
package app.callback;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.clean.list.ImageAdapter;
import app.clean.list.ImageClickListener;

import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.CompressorActivity;

import app.dispatch.MultiHandler;

import compress.CompressionSource;
import compress.CompressionTask;

import java.util.ArrayList;

import o2.CompressorListener;
import com.blankj.utilcode.util.CollectionUtils;

public final class CompressorResultCallback implements CompressorListener, ImageClickListener, ActivityResultCallback {

    public final CompressorActivity activity;

    public CompressorResultCallback(CompressorActivity compressorActivity) {
        this.activity = compressorActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int flag = CompressorActivity.defaultState;
        CompressorActivity compressorActivity = this.activity;
        compressorActivity.getClass();
        // Result code -1 is Activity.RESULT_OK. The assignment inside the condition stores the
        // picked list on the activity even when it turns out empty. The UI only changes when the
        // list holds at least one file.
        if (activityResult.getResultCode() == -1 && CollectionUtils.isNotEmpty(compressorActivity.items = activityResult.getData().getParcelableArrayListExtra("extra.data"))) {
            ((ScrollView) compressorActivity.binding.l).setVisibility(8);
            ((LinearLayout) compressorActivity.binding.i).setVisibility(0);
            // The two setVisibility calls above hide the scroll view (8, GONE) and show the list
            // layout (0, VISIBLE). The adapter then receives the same list object that the
            // activity holds.
            ImageAdapter imageAdapter = compressorActivity.adapter;
            imageAdapter.images = compressorActivity.items;
            imageAdapter.notifyDataSetChanged();
            // Only the first picked file is passed to compressFile here.
            compressorActivity.compressFile((FileElement) compressorActivity.items.get(0));
        }
    }

    /**
     * Compresses every picked image at the chosen quality and writes it over the original. The
     * handlers share one saved-bytes and one done counter, and the last one opens the result.
     */
    @Override
    public final void continueCompressing() {
        CompressorActivity compressorActivity = this.activity;
        // One-element arrays act as mutable counters that every MultiHandler in this run shares,
        // since a local long or int cannot be changed from another object.
        long[] savedBytes = new long[1];
        int[] doneCount = new int[1];
        for (FileElement element : (ArrayList<FileElement>) compressorActivity.items) {
            // Each file gets its own task with a single source, so each handler is tied to exactly
            // one FileElement. Output goes to the activity's cacheDir at the activity's chosen
            // quality.
            CompressionTask task = new CompressionTask();
            task.quality = compressorActivity.quality;
            task.context = compressorActivity;
            task.sources = new ArrayList<>();
            ((ArrayList) task.sources).add(new CompressionSource(element.getPath()));
            task.targetDir = compressorActivity.cacheDir;
            task.callback = new MultiHandler(0, element, savedBytes, doneCount, compressorActivity);
            task.start();
        }
    }

    /**
     * The dialog is already closed; the originals stay as they are.
     */
    @Override
    public final void cancel() {
    }
}
