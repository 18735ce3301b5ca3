// Stand-in for emoji2's EmojiCompat.SpanFactory (androidx.emoji2:emoji2, not served) under its
// short name; no caller calls through it.
package androidx.emoji2.text;

/**
 * Makes the spans of emojis.
 */
public interface p_2 {
}
