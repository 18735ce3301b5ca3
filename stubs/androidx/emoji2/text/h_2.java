// Stands in for an emoji2 library class under the short name h_2.
package androidx.emoji2.text;

/**
 * An emoji helper handed to a preference store.
 */
public class h_2 {
}
