// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (androidx.emoji2:emoji2, not served)
// under its short name.
package androidx.emoji2.text;

/**
 * Called for each emoji found in a text: z handles it and returns whether to go on, y gives the
 * result.
 */
public interface x_2 {
    boolean z(CharSequence text, int start, int end, l0 metadata);

    Object y();
}
