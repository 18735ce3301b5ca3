package app.runtime;

import android.database.Cursor;
import android.net.Uri;

/**
 * A query client of a content provider: h queries it, close lets it go.
 */
public interface e {
    Cursor h(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
