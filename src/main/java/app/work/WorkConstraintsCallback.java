package app.work;

import java.util.List;

/**
 * Told which work spec ids to look at again when their constraints change.
 */
public interface WorkConstraintsCallback {
    void onWorkConstraintsChanged(List list);
}
