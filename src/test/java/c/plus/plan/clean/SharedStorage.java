/*
 * Backs MediaStore's media authority with an in-memory SQLite table, so app code can list, query
 * and delete shared-storage files as it would on a device. file and jpeg write real bytes under
 * the external storage directory and then call index, which inserts the path through the content
 * resolver; Provider.insert derives every other column from the path and the file on disk, so
 * files must be written before they are indexed. Each construction registers a fresh provider with
 * an empty table and grants all-files access; allow can flip that grant later.
 */
package c.plus.plan.clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The device's shared storage as Android's media provider shows it: files written under
 * Environment.getExternalStorageDirectory() and their rows in MediaStore ("media" authority),
 * kept in SQLite. Deleting a row deletes its file, as the system provider does.
 */
final class SharedStorage {
    /**
     * The index is the media_type value, 0 file, 1 images, 2 audio, 3 video; where() and insert()
     * both rely on this order.
     */
    static final String[] TYPES = {"file", "images", "audio", "video"};

    SharedStorage() {
        Robolectric.setupContentProvider(Provider.class, "media");
        allow(true);
    }

    /** Grants or takes back all-files access (Settings' "Manage all files"). */
    static void allow(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED denies the operation, as turning the setting off does.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid,
                app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Writes a file of the given size (zeros) at a path under shared storage and indexes it. */
    File file(String path, long size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Extends the new file to size bytes, all zeros, without writing them one by one.
            out.setLength(size);
        }
        return index(file);
    }

    /** Writes a bitmap as a JPEG under shared storage and indexes it. */
    File jpeg(String path, Bitmap bitmap, int quality) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality from 0 to 100, as Bitmap.compress takes it; different values give different
            // bytes for the same picture.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return index(file);
    }

    /**
     * Only the path is supplied; Provider.insert fills in the other columns.
     */
    static File index(File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Files.getContentUri("external"), values);
        return file;
    }

    /** MediaStore's external volume over one table; the collection in the uri picks media_type. */
    public static final class Provider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path makes an in-memory database.
            db = SQLiteDatabase.create(null);
            // Column names follow MediaStore's, so app queries built with its constants find them.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER,"
                    + " _display_name TEXT, title TEXT, bucket_display_name TEXT, bucket_id INTEGER,"
                    + " relative_path TEXT, mime_type TEXT, media_type INTEGER, date_added INTEGER,"
                    + " date_modified INTEGER, datetaken INTEGER, duration INTEGER, width INTEGER,"
                    + " height INTEGER, orientation INTEGER)");
            return true;
        }

        private static String where(Uri uri, String selection) {
            String type = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "file";
            // downloads limits rows to relative_path under Download/; file and unknown names keep
            // "1", which matches every row.
            String where = "downloads".equals(type) ? "relative_path LIKE 'Download/%'" : "1";
            for (int i = 1; i < TYPES.length; i++) {
                if (TYPES[i].equals(type)) {
                    where = "media_type = " + i;
                }
            }
            String last = uri.getLastPathSegment();
            if (last != null && last.matches("\\d+")) {
                where += " AND _id = " + last;
            }
            // The caller's selection is ANDed in parentheses so an OR inside it cannot widen the
            // match.
            return selection == null ? where : where + " AND (" + selection + ")";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return db.query("files", projection, where(uri, selection), args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File file = new File(values.getAsString(MediaStore.MediaColumns.DATA));
            String name = file.getName();
            // The part after the last dot, lower-cased: "a.JPG" gives "jpg", type 1, mime
            // "image/jpg", which becomes "image/jpeg" below.
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            int type = ext.matches("jpe?g|png|webp|gif") ? 1 : ext.matches("mp3|m4a|wav|ogg") ? 2
                    : ext.matches("mp4|3gp|mkv|webm") ? 3 : 0;
            String mime = new String[]{"application", "image", "audio", "video"}[type] + "/" + ext;
            String root = Environment.getExternalStorageDirectory().getPath() + "/";
            values.put(MediaStore.MediaColumns.SIZE, file.length());
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            // Every indexed name needs a dot, since the title is cut before the last one.
            values.put(MediaStore.MediaColumns.TITLE, name.substring(0, name.lastIndexOf('.')));
            values.put("bucket_display_name", file.getParentFile().getName());
            // Files in the same folder share a bucket_id, which groups them by folder.
            values.put("bucket_id", file.getParent().hashCode());
            // The folder relative to the storage root with a trailing slash, for example Download/
            // for Download/app.log, which the downloads filter matches.
            values.put("relative_path", file.getParent().substring(root.length()) + "/");
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime.replace("/jpg", "/jpeg"));
            values.put("media_type", type);
            // lastModified is in milliseconds; the date columns take seconds, while datetaken
            // keeps milliseconds.
            values.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
            values.put("datetaken", file.lastModified());
            // The new row's id appended to the insert uri.
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Paths are read before the rows are removed, since the delete below erases them;
            // every matched file goes first, then its row.
            try (Cursor rows = query(uri, new String[]{"_data"}, selection, args, null)) {
                while (rows.moveToNext()) {
                    new File(rows.getString(0)).delete();
                }
            }
            return db.delete("files", where(uri, selection), args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Changes rows only; files on disk are left as they are.
            return db.update("files", values, where(uri, selection), args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
