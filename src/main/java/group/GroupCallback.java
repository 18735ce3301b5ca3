/*
 * Declares no methods of its own and only keeps the screen reference passed in.
 */
package group;

import app.photo.OnGroupClickListener;

/**
 * Group listener of the similar photos screen; value is that screen.
 */
public final class GroupCallback implements OnGroupClickListener {
    public final Object value;

    public GroupCallback(Object value) {
        this.value = value;
    }
}
