// Stand-in for Firebase datatransport's SQLiteEventStore: the event database, its clock and how
// long events are kept.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.tagged.Clock;

import metrics.DropReason;

public class EventStore implements EventStoreProvider, EventStoreRef {
    /** How the store ages its events. */
    public static final class Config {
        /** Events older than this, in milliseconds, expire. */
        public final long maxAge;

        public Config(long maxAge) {
            this.maxAge = maxAge;
        }
    }

    public final SQLiteOpenHelper helper;
    public final Clock clock;
    public final Config config;

    public EventStore(SQLiteOpenHelper helper, Clock clock, Config config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Applies function to cursor and closes it. */
    public static Object readCursor(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the events of logSource dropped for reason. */
    public void recordDropped(long count, DropReason reason, String logSource) {
        // Unlike datatransport's SQLiteEventStore, which runs the lookup and the insert or update
        // in one transaction, this stub runs them as separate statements.
        SQLiteDatabase database = getDatabase();
        String[] args = {logSource, Integer.toString(reason.number)};
        Cursor cursor = database.rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (exists) {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                    + " WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.number});
        } else {
            database.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count)"
                    + " VALUES (?, ?, ?)", new Object[] {logSource, reason.number, count});
        }
    }
}
