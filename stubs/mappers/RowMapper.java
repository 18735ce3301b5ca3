// Stand-in for Firebase datatransport's transport context reader: rows of (_id, backend_name,
// priority, extras) read as backend contexts.
package mappers;

import android.database.Cursor;
import android.util.Base64;

import backend.BackendContext;

import java.util.ArrayList;
import java.util.List;

import store.CursorFunction;

public final class RowMapper implements CursorFunction {
    public final int kind;

    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        List<BackendContext> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.getString(3);
            list.add(new BackendContext(cursor.getString(1), cursor.getInt(2),
                    extras == null ? null : Base64.decode(extras, Base64.DEFAULT)));
        }
        return list;
    }
}
