/*
 * Adapts Room's insert machinery to two tables. createQuery gives the SQL for the kind, bind fills
 * its two placeholders from an entity of the matching class, and e runs one insert through both.
 */
package t1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.v_2;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.WorkProgress;

/**
 * Inserts entities into a table of the database; kind selects the table. Kind 1 writes
 * PreferenceEntity rows, replacing a row of the same key; kind 4 writes WorkProgress rows, replacing
 * a row of the same work.
 */
public final class ResultProducer extends EntityInsertionAdapter {
    public final int kind;

    public ResultProducer(v_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 4 falls through to the Preference statement, so kind must also pick
        // the right entity class in bind.
        if (kind == 4) {
            return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
        }
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 4) {
            WorkProgress progress = (WorkProgress) entity;
            // Placeholders are 1-based: 1 holds the id or key and 2 the payload; null fields bind
            // as SQL NULL instead of failing.
            if (progress.mWorkSpecId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, progress.mWorkSpecId);
            }
            // Progress data is turned into bytes first and stored as a blob.
            byte[] data = Data.toByteArrayInternal(progress.mProgress);
            if (data == null) {
                statement.bindNull(2);
            } else {
                statement.bindBlob(2, data);
            }
            return;
        }
        PreferenceEntity preference = (PreferenceEntity) entity;
        if (preference.key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, preference.key);
        }
        if (preference.value == null) {
            statement.bindNull(2);
        } else {
            // Unboxed only when non-null. Inserting ("k", 5) and then ("k", null) leaves key k
            // with a null long_value, because the second insert replaces the row.
            statement.bindLong(2, preference.value);
        }
    }

    /**
     * Inserts one entity.
     */
    public void e(Object entity) {
        insert(entity);
    }
}
