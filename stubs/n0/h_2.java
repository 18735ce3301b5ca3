// Stand-in for emoji2's EmojiTextViewHelper under its short name: the text view whose emoji it
// would process. Emoji processing is not loaded here, so text shows as given.
package n0;

import android.widget.TextView;

public final class h_2 {
    public final TextView textView;

    public h_2(TextView textView) {
        this.textView = textView;
    }
}
