// Stand-in for Firebase Crashlytics' controller: its background worker and the log it keeps.
package crashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class CrashController {
    public final ExecutorService backgroundWorker = jb.ExecutorHolder.sharedExecutor;
    /** Log lines written by LogWriteTask, oldest first. */
    public final List<String> log = new ArrayList<>();
}
