/*
 * Adapts a platform SQLiteStatement to the androidx SupportSQLiteStatement interface. Each execute
 * and simple-query method forwards directly to the wrapped statement, and the same statement is
 * also handed to the SqliteProgram superclass constructor. Results and exceptions pass through
 * unchanged.
 */
package db.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgram implements SupportSQLiteStatement {
    public final SQLiteStatement delegate;

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void execute() {
        delegate.execute();
    }

    @Override
    public final int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        return delegate.executeInsert();
    }

    @Override
    public final long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return delegate.simpleQueryForString();
    }
}
