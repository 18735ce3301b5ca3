// Stand-in for androidx.lifecycle.ViewModel under its short name p_2; hands on to the served
// ViewModel.
package androidx.lifecycle;

public abstract class p_2 extends ViewModel {
}
