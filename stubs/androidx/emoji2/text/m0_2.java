// Stand-in for emoji2's TypefaceEmojiSpan (androidx.emoji2:emoji2, not served) under its short name.
package androidx.emoji2.text;

/**
 * Span that marks an emoji of the text with its metadata.
 */
public class m0_2 {
    public final l0 a;

    public m0_2(l0 metadata) {
        this.a = metadata;
    }
}
