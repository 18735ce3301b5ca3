/*
 * A Room statement that changes WorkProgress rows, compiled once and then reused; kind picks the
 * SQL.
 */
package dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.v_2;

/**
 * A statement of the database that changes rows, reused between calls; kind selects it. Kind 1
 * deletes the WorkProgress row of one work, kind 2 deletes every WorkProgress row.
 */
public final class UpdateStatement extends SharedSQLiteStatement {
    public final int kind;

    public UpdateStatement(v_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 1) {
            // Kind 1 needs the work id bound as its single argument before it runs.
            return "DELETE from WorkProgress where work_spec_id=?";
        }
        // Any other kind clears the whole table.
        return "DELETE FROM WorkProgress";
    }
}
