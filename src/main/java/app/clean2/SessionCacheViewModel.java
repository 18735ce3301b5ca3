/*
 * ViewModel holding a single untyped map for cached values.
 */
package app.clean2;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public final class SessionCacheViewModel
extends ViewModel {
    public final HashMap cache = new HashMap();
}
