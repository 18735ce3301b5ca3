// Stands in for Room's RoomDatabase under a short name; it is a RoomDatabase and hands each call on.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A Room database.
 */
public abstract class v_2 extends RoomDatabase {

    /** Throws when called inside a suspending transaction. */
    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public Cursor n(SupportSQLiteQuery query) {
        return query(query);
    }

    public void o() {
        setTransactionSuccessful();
    }

    public void k() {
        endTransaction();
    }
}
