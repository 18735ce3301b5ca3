// Stand-in for androidx.core's ContentInfo helpers (ContentInfoCompat.BuilderCompat31Impl) under
// a short name; each hands on to the framework's ContentInfo.Builder.
package androidx.core.os;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * ContentInfo.Builder calls.
 */
public final class l_2 {
    private l_2() {
    }

    /** A builder for the clip from the source. */
    public static ContentInfo.Builder k(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void t(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void u(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void v(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
