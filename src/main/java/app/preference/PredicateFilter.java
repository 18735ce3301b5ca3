/*
 * Tests for a non-null key: kind 0 takes the value itself as a String key, any other kind takes it
 * as a Map.Entry and checks its key.
 */
package app.preference;

import com.google.common.base.r_2;

import java.util.Map;

public final class PredicateFilter implements r_2 {
    @Override
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((String) obj) != null;
            default:
                return ((Map.Entry) obj).getKey() != null;
        }
    }

    public PredicateFilter(int i) {
        this.kind = i;
    }

    public final int kind;
}
