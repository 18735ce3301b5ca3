// Stand-in for the data-binding runtime's DataBindingUtil under its short name.
package androidx.databinding;

/**
 * DataBindingUtil under its short name; a is the app's mappers.
 */
public class g_2 extends DataBindingUtil {
}
