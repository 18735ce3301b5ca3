// Stand-in for Firebase datatransport's dropped-events reader: rows of (log_source, reason,
// events_dropped_count) gathered into client metrics.
package handlers;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import metrics.ClientMetrics;

import store.CursorFunction;
import store.EventStore;

/**
 * Groups rows by log source, then builds metrics from those counts alone, unlike Firebase, which
 * also adds the time window and storage totals.
 */
public final class CursorCallback implements CursorFunction {
    public final EventStore store;
    public final int kind;
    public final Map<String, List<long[]>> counts;
    public final Object builder;

    public CursorCallback(EventStore store, int kind, Map counts, Object builder) {
        this.store = store;
        this.kind = kind;
        this.counts = counts;
        this.builder = builder;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            List<long[]> list = counts.get(logSource);
            if (list == null) {
                list = new ArrayList<>();
                counts.put(logSource, list);
            }
            list.add(new long[] {cursor.getInt(1), cursor.getLong(2)});
        }
        return new ClientMetrics(counts);
    }
}
