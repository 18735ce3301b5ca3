// Stand-in for the client of Play services' app set ID (a library internal under a readable
// name): gives the ID through a task.
package app.appset;

import app.runtime.Task;

public interface IdClient {
    Task executeTask();
}
