// Stand-in for emoji2's EmojiMetadata (androidx.emoji2:emoji2, not served) under its short name.
package androidx.emoji2.text;

/**
 * Data of one emoji in the font's metadata; c holds its flags (4: drawn by the system).
 */
public class l0 {
    public int c;
}
