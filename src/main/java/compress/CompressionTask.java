/*
 * start copies the source list and runs compress on each source in a new thread named compress.
 * Each result or exception is posted to the main thread through a Handler on the main looper.
 * quality, targetDir and callback are read as the work proceeds.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images to JPEG at a quality (0 to 100) into a target folder, off the main thread.
 * Set the fields, then call start; the callback hears about each source on the main thread.
 */
public final class CompressionTask {
    public int quality;
    public Context context;
    public List sources;
    public String targetDir;
    public CompressListener callback;

    public final void start() {
        // The copy lets the caller reuse or clear sources once start returns.
        final List<CompressionSource> list = new ArrayList<>((List<CompressionSource>) sources);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (CompressionSource source : list) {
                try {
                    File file = compress(source);
                    main.post(() -> callback.onCompressed(file));
                } catch (Exception e) {
                    // A failure for one source is reported, and the loop moves on to the next.
                    main.post(() -> callback.onError(e));
                }
            }
        }, "compress").start();
    }

    /**
     * The copy keeps the source's name with a .jpg extension.
     */
    public final File compress(CompressionSource source) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(source.path);
        // decodeFile returns null for a missing or unreadable image; the IOException it becomes is
        // reported by the loop.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source.path);
        }
        String name = new File(source.path).getName();
        int dot = name.lastIndexOf('.');
        File dir = new File(targetDir);
        dir.mkdirs();
        // photo.png becomes photo.jpg and a.b.png becomes a.b.jpg. A name with no dot, or with
        // only a leading dot such as .hidden, simply gets .jpg appended.
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } finally {
            // The bitmap is recycled even when writing fails, which frees its pixels.
            bitmap.recycle();
        }
        return out;
    }
}
