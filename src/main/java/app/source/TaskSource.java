package app.source;

import app.runtime.Task;

/**
 * Gives a Task whose result is the data asked for.
 */
public interface TaskSource {
    Task dataSource();
}
