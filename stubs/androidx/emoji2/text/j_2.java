// Stand-in for emoji2's DefaultSpanFactory (androidx.emoji2:emoji2, not served) under its short
// name.
package androidx.emoji2.text;

/**
 * The default span factory.
 */
public class j_2 implements p_2 {
}
