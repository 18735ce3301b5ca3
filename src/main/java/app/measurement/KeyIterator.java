/*
 * Iterates over the keys of a zzas's b map and casts each key to String. The iterator is
 * read-only: remove always throws UnsupportedOperationException, so callers cannot change the map
 * through it.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzas;

import java.util.Iterator;

/** Object that iterates through keys in a zzas. */
public final class KeyIterator implements Iterator {
  public final Iterator keys;

  public KeyIterator(zzas params) {
    this.keys = params.b.keySet().iterator();
  }

  @Override
  public final boolean hasNext() {
    return keys.hasNext();
  }

  @Override
  public final Object next() {
    return (String) keys.next();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Remove not supported");
  }
}
