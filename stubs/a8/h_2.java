// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl under its short name: wraps the
// platform's ContentInfo.
package a8;

import android.view.ContentInfo;

public final class h_2 {
    public final ContentInfo a;

    public h_2(ContentInfo a) {
        this.a = a;
    }
}
