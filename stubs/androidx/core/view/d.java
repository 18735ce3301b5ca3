// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat under its short name: builds the
// content being inserted into a view.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builder of a g_2: b sets the link URI, m the flags.
 */
public interface d {
    void b(Uri uri);

    g_2 build();

    void m(int flags);

    void setExtras(Bundle bundle);
}
