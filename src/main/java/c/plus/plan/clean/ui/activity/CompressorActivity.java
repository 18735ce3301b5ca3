/*
 * Drives an image compression screen. onCreate checks the many required views, creates a
 * compressor folder in the app cache, wires click, seek and list listeners, and registers the
 * activity-result launcher. The start button hands that launcher to the image selector, and
 * compressFile takes a chosen FileElement, shows its size and runs a CompressionTask that writes
 * into the cache folder. openResult opens the result screen with a Feature summary and then
 * finishes. The override of finish empties the cache folder before the activity closes.
 */
package c.plus.plan.clean.ui.activity;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.b_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CompressorResultCallback;
import app.clean.list.ImageAdapter;
import app.misc.CompositeHandler;
import app.photo.LoadTask;
import app.util.ObjectWrapper;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.view.CompressorDialog;

import compress.CompressionSource;
import compress.CompressionTask;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.router.h_2;
import com.google.android.gms.internal.ads.i30;
import com.warkiz.widget.IndicatorSeekBar;

import java.io.File;
import java.util.ArrayList;

@Router(path = "/activity/compressor")
public class CompressorActivity extends BaseSplashAdActivity implements View.OnClickListener {

    public i30 binding;
    /**
     * Both the CompressionTask output folder and the folder that finish() empties; it is set in
     * onCreate, so it is null before then.
     */
    public String cacheDir;
    /**
     * Set by compressFile; the iv_old click opens a preview only while this is non-null.
     */
    public FileElement originalFile;
    /**
     * The iv_new click opens a preview only while this is non-null.
     */
    public FileElement compressedFile;
    /**
     * Passed to CompressionTask in compressFile; it starts at 70.
     */
    public int quality = 70;
    public static final int defaultState = 0;
    public ImageAdapter adapter;
    public ArrayList items;
    /**
     * Registered in onCreate and passed on by the start button, so the selector is usable only
     * after onCreate has finished.
     */
    public ActivityResultLauncher imageLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_compressor, null, false);
        // As in the other screens, id tracks the current lookup so the throw at the end names the
        // first missing view.
        int id = R.id.compressor;
        Button btnCompressor = (Button) b_2.v(id, view);
        if (btnCompressor != null) {
            id = R.id.header;
            FrameLayout header = (FrameLayout) b_2.v(id, view);
            if (header != null) {
                id = R.id.is;
                IndicatorSeekBar seekBar = (IndicatorSeekBar) b_2.v(id, view);
                if (seekBar != null) {
                    id = R.id.iv_back;
                    ImageView ivBack = (ImageView) b_2.v(id, view);
                    if (ivBack != null) {
                        id = R.id.iv_back2;
                        ImageView ivBack2 = (ImageView) b_2.v(id, view);
                        if (ivBack2 != null) {
                            id = R.id.iv_new;
                            ImageView ivNew = (ImageView) b_2.v(id, view);
                            if (ivNew != null) {
                                id = R.id.iv_old;
                                ImageView ivOld = (ImageView) b_2.v(id, view);
                                if (ivOld != null) {
                                    id = R.id.ll_compressor;
                                    LinearLayout llCompressor = (LinearLayout) b_2.v(id, view);
                                    if (llCompressor != null) {
                                        id = R.id.ll_preview;
                                        LinearLayout llPreview = (LinearLayout) b_2.v(id, view);
                                        if (llPreview != null) {
                                            id = R.id.ll_processing;
                                            LinearLayout llProcessing = (LinearLayout) b_2.v(id, view);
                                            if (llProcessing != null) {
                                                id = R.id.ll_start;
                                                ScrollView llStart = (ScrollView) b_2.v(id, view);
                                                if (llStart != null) {
                                                    id = R.id.rv;
                                                    RecyclerView recyclerView = (RecyclerView) b_2.v(id, view);
                                                    if (recyclerView != null) {
                                                        id = R.id.start;
                                                        Button btnStart = (Button) b_2.v(id, view);
                                                        if (btnStart != null) {
                                                            id = R.id.tv_size_after;
                                                            TextView tvSizeAfter = (TextView) b_2.v(id, view);
                                                            if (tvSizeAfter != null) {
                                                                id = R.id.tv_size_before;
                                                                TextView tvSizeBefore = (TextView) b_2.v(id, view);
                                                                if (tvSizeBefore != null) {
                                                                    id = R.id.tv_title;
                                                                    // tv_title must exist, but it is not handed to the
                                                                    // binding.
                                                                    if (b_2.v(id, view) != null) {
                                                                        FrameLayout root = (FrameLayout) view;
                                                                        binding = new i30(root, btnCompressor, header,
                                                                                seekBar, ivBack, ivBack2, ivNew, ivOld,
                                                                                llCompressor, llPreview, llProcessing,
                                                                                llStart, recyclerView, btnStart,
                                                                                tvSizeAfter, tvSizeBefore);
                                                                        setContentView(root);

                                                                        // Concatenating the File from getCacheDir with a
                                                                        // string uses its path, giving a compressor
                                                                        // subfolder of the app cache.
                                                                        cacheDir = getCacheDir() + "/compressor";
                                                                        // Creates the folder if it is absent and leaves an
                                                                        // existing one, with its contents, as it is.
                                                                        FileUtils.createOrExistsDir(FileUtils.getFileByPath(cacheDir));

                                                                        ((ImageView) binding.e).setOnClickListener(this);
                                                                        ((ImageView) binding.f).setOnClickListener(this);
                                                                        ((Button) binding.n).setOnClickListener(this);
                                                                        ((ImageView) binding.h).setOnClickListener(this);
                                                                        ((ImageView) binding.g).setOnClickListener(this);
                                                                        ((Button) binding.b).setOnClickListener(this);

                                                                        adapter = new ImageAdapter();
                                                                        // The first item starts out selected.
                                                                        adapter.selectedPosition = 0;

                                                                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                                                        // Lays the image list out horizontally instead of
                                                                        // the default vertical direction.
                                                                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                                                        ((RecyclerView) binding.m).setLayoutManager(layoutManager);
                                                                        ((RecyclerView) binding.m).setAdapter(adapter);
                                                                        // A separate CompressorResultCallback instance, each
                                                                        // bound to this activity, serves as the list item
                                                                        // listener, the activity-result callback and the
                                                                        // dialog listener.
                                                                        adapter.setOnItemClickListener(new CompressorResultCallback(this));

                                                                        ((IndicatorSeekBar) binding.d).setOnSeekChangeListener(new CompositeHandler(this, 10));

                                                                        // registerForActivityResult must be called before
                                                                        // the activity is started; calling it in onCreate
                                                                        // meets that rule.
                                                                        imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                                                                                new CompressorResultCallback(this));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void finish() {
        // Empty the compressor cache directory before leaving
        File file = FileUtils.getFileByPath(cacheDir);
        // Nothing is deleted when the folder is absent or is not a directory. listFiles returns
        // null on an I/O error, and that case is skipped the same way as an empty folder.
        if (file != null && file.exists() && file.isDirectory()) {
            File[] subFiles = file.listFiles();
            if (subFiles != null && subFiles.length != 0) {
                // Plain files are removed directly and subfolders through FileUtils.delete. The
                // first failed deletion ends the loop and leaves the later entries in place.
                for (File subFile : subFiles) {
                    if (subFile.isFile()) {
                        if (!subFile.delete()) {
                            break;
                        }
                    } else if (subFile.isDirectory()) {
                        if (!FileUtils.delete(subFile)) {
                            break;
                        }
                    }
                }
            }
        }
        // Runs whether or not the cleanup succeeded, so the activity always closes.
        super.finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both back icons lead to the same backToMaster call.
        if (id == R.id.iv_back || id == R.id.iv_back2) {
            backToMaster();
        } else if (id == R.id.start) {
            // imageLauncher is stored on the h_2 object before d is called with this activity, so
            // it must already have been registered in onCreate.
            h_2 router = h_2.c("/activity/image/selector");
            router.j = imageLauncher;
            router.d(this, null);
        } else if (id == R.id.iv_old) {
            // Clicks on the old or new image do nothing until the matching FileElement has been
            // set.
            if (originalFile != null) {
                ((h_2) h_2.c("/activity/image/preview")
                        .a("extra.file.element", originalFile)).d(null, null);
            }
        } else if (id == R.id.iv_new) {
            if (compressedFile != null) {
                ((h_2) h_2.c("/activity/image/preview")
                        .a("extra.file.element", compressedFile)).d(null, null);
            }
        } else if (id == R.id.compressor) {
            // The dialog gets its own CompressorResultCallback bound to this activity, and
            // showSafely is given this activity.
            CompressorDialog d = new CompressorDialog();
            d.setOnClickListener(new CompressorResultCallback(this));
            d.showSafely(this);
        }
    }

    /**
     * Records the original file first, then starts LoadTask on an IO thread and shows the original
     * size. Finally it builds and starts a CompressionTask for this one file. The quality sent is
     * the field value, because the later assignment replaces the 60; with the default that is 70.
     */
    public final void compressFile(FileElement file) {
        originalFile = file;
        ThreadUtils.executeByIo(new LoadTask(1, this, file));

        // formatFileSize turns the byte count into a short size string with units for the current
        // locale.
        String sizeText = Formatter.formatFileSize(this, file.getSize());
        ((TextView) binding.p).setText(sizeText);

        CompressionTask task = new CompressionTask();
        task.quality = 60;
        task.context = this;
        // The source list holds a single CompressionSource built from the file's path.
        task.sources = new ArrayList<>();
        String path = file.getPath();
        ((ArrayList) task.sources).add(new CompressionSource(path));
        task.quality = quality;
        // Output goes into the cache folder, so compressed files are removed when finish() runs.
        task.targetDir = cacheDir;
        task.callback = new ObjectWrapper(this, 13);
        task.start();
    }

    /**
     * Builds a COMPRESSOR Feature with its icon, label and the total size, sets the count, and
     * opens the result screen through h_2 before finishing the given activity. For example,
     * sumCount 3 and sumSize 2048000 give a Feature with count 3 and size 2048000.
     */
    public static void openResult(CompressorActivity activity, int sumCount, long sumSize) {
        Feature feature = new Feature(FeatureID.COMPRESSOR, R.drawable.ic_main_feature_app,
                Utils.getApp().getString(R.string.main_feature_compressor), sumSize);
        feature.setCount(sumCount);
        ((h_2) h_2.c("/activity/result")
                .a("extra.feature", feature))
                .d(activity, null);
        // The result screen is launched before finish, which also empties the compressor cache
        // folder.
        activity.finish();
    }
}
