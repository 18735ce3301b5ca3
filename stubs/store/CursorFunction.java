// Stand-in for Firebase datatransport's SQLiteEventStore.Function: maps a value (a cursor) to a
// result.
package store;

public interface CursorFunction {
    Object apply(Object value);
}
