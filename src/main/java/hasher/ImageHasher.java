/*
 * loadImages turns each MediaStore image row into a PhotoItem with its id, path, name and size.
 * hash later decodes one item's file and stores a 64-bit hash on it. find and hashAll return the
 * same list as loadImages, so those items have hashed unset until hash is called on each.
 */
package hasher;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import similarmodel.PhotoItem;

/**
 * Lists the device's images and computes their difference hashes: the image scaled to 9x8 grey
 * pixels, one bit per pair of horizontal neighbours, set when the left one is brighter.
 */
public final class ImageHasher {

    private ImageHasher() {}

    /**
     * The images of MediaStore that exist as files, as PhotoItems not yet hashed.
     */
    public static ArrayList loadImages(Context context) {
        ArrayList<PhotoItem> images = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        // Rows come newest first by DATE_ADDED; a null cursor gives an empty list.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return images;
        }
        try {
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = dataIndex < 0 ? null : cursor.getString(dataIndex);
                if (path == null) {
                    continue;
                }
                File file = new File(path);
                if (!file.isFile()) {
                    continue;
                }
                PhotoItem item = new PhotoItem();
                // Column 0 is _ID, the first entry of the projection.
                item.id = cursor.getLong(0);
                item.path = path;
                item.name = file.getName();
                item.size = file.length();
                images.add(item);
            }
        } finally {
            cursor.close();
        }
        return images;
    }

    public static ArrayList find(Context context) {
        return loadImages(context);
    }

    public static ArrayList hashAll(Context context) {
        return loadImages(context);
    }

    /**
     * Hashes item once and keeps the hash on it. Returns false when the file cannot be decoded.
     */
    public static boolean hash(PhotoItem item) {
        // An already hashed item returns at once. A failed decode leaves hashed false, so a later
        // call tries again.
        if (item.hashed) {
            return true;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(item.path, bounds);
        // With inJustDecodeBounds only the size is read; a width or height of 0 or less means the
        // file is not a readable image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Doubles the sample while both sides would stay at least 64 after halving. For example,
        // 4000x3000 gives sample 32, about 125 by 94 pixels, enough for the 9x8 scale at little
        // memory.
        while (bounds.outWidth / (sample * 2) >= 64 && bounds.outHeight / (sample * 2) >= 64) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(item.path, options);
        if (bitmap == null) {
            return false;
        }
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 9, 8, true);
        long hash = 0L;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                hash <<= 1;
                // There are 64 comparisons; the first pair, (0,0) against (1,0), ends up as the
                // highest bit after 63 shifts.
                if (grey(small.getPixel(x, y)) > grey(small.getPixel(x + 1, y))) {
                    hash |= 1L;
                }
            }
        }
        // createScaledBitmap can return the source bitmap when it is already 9x8, so that bitmap
        // is recycled only once.
        if (small != bitmap) {
            small.recycle();
        }
        bitmap.recycle();
        item.hash = hash;
        item.hashed = true;
        return true;
    }

    private static int grey(int color) {
        // The weights 299, 587 and 114 sum to 1000, giving 0 to 255 with alpha ignored; pure red
        // gives 76.
        return (((color >> 16) & 0xff) * 299 + ((color >> 8) & 0xff) * 587 + (color & 0xff) * 114) / 1000;
    }
}
