// Stand-in for androidx.core's InputContentInfoCompat base implementation, which the build placed
// under this name: the content URI, its description and an optional link URI, kept as given.
package a7;

import android.content.ClipDescription;
import android.net.Uri;

public final class ActivityHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public ActivityHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind, boolean flag) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
