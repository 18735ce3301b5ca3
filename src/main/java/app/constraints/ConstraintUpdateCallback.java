/*
 * Receives the controller's own id list, which later replace calls refill in place.
 */
package app.constraints;

import java.util.List;

/**
 * Told the ids of a controller's matching work specs each time its constraint changes.
 */
public interface ConstraintUpdateCallback {
    void onConstraintsChanged(List list);
}
