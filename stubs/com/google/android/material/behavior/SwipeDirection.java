// Reads the swipe direction of Material's SwipeDismissBehavior, which keeps it in a package-private
// field (the build named that field c).
package com.google.android.material.behavior;

public final class SwipeDirection {
    private SwipeDirection() {
    }

    /** The behavior's swipe direction (0 start to end, 1 end to start, 2 any). */
    public static int of(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
