// Stands in for Room's RoomSQLiteQuery under a short name; hands on to a pooled RoomSQLiteQuery.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query with its bound arguments, taken from Room's pool and given back by {@link #k()}.
 */
public final class a0_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private a0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * Takes a query for sql with argCount arguments from the pool.
     */
    public static a0_2 a(int argCount, String sql) {
        return new a0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    /**
     * Gives the query back to the pool.
     */
    public void k() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
