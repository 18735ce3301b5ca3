// Stand-in for the router's route table (DRouter RouterLoader, not served), filled from the
// router's RouterStore: b holds the named interceptors, c finds the entries for a uri.
package q4;

import android.net.Uri;

import androidx.collection.ArraySet;

import com.didi.drouter.store.RouterStore;

import java.util.HashMap;

public final class d {
    public static final HashMap b = new HashMap();

    private d() {
    }

    /** Loads the tables; the router's store is ready on its own. */
    public static void a() {
    }

    /** The activity entries registered under the uri's path. */
    public static ArraySet c(Uri uri) {
        ArraySet found = new ArraySet(0);
        Class target = uri == null ? null : RouterStore.get(uri.getPath());
        if (target != null) {
            q4.c_2 meta = q4.c_2.c(1);
            meta.b = target;
            found.add(meta);
        }
        return found;
    }
}
