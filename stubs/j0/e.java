// Stand-in for androidx.core's InputContentInfoCompat API 25 implementation under its short name:
// it wraps the platform's InputContentInfo.
package j0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class e {
    public final InputContentInfo info;

    public e(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
