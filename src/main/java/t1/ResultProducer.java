package t1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.v_2;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts entities into a table of the database; kind selects the table. Kind 1 writes
 * PreferenceEntity rows, replacing a row of the same key.
 */
public final class ResultProducer extends EntityInsertionAdapter {
    public final int kind;

    public ResultProducer(v_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        PreferenceEntity preference = (PreferenceEntity) entity;
        if (preference.key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, preference.key);
        }
        if (preference.value == null) {
            statement.bindNull(2);
        } else {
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
