package support;

/**
 * Listener a CircleBarView accepts for its progress animation.
 */
public interface OnAnimationListener {
}
