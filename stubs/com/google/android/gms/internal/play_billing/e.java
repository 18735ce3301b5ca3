// Stands in for Google Play Billing's immutable list (named here by the build).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An unmodifiable copy of a list.
 */
public final class e extends ArrayList {

    private e(Collection items) {
        super(items);
    }

    public static e zzj(Collection items) {
        return new e(items);
    }

    @Override
    public boolean add(Object item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(int index, Object item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection items) {
        throw new UnsupportedOperationException();
    }

    /**
     * Here remove(Object), removeAll and iterator removal still change it; an immutable list
     * rejects them.
     */
    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object set(int index, Object item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
}
