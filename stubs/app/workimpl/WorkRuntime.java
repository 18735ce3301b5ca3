// Stand-in for WorkManagerImpl: the process's work runtime and its database of work specs, kept
// in memory.
package app.workimpl;

import android.content.Context;

import app.workspec.WorkSpecRecord;

import java.util.HashMap;
import java.util.Map;

public class WorkRuntime {
    /** The work specs by id. */
    public static class SpecDao {
        public final Map<String, WorkSpecRecord> specs = new HashMap<>();

        public synchronized WorkSpecRecord getWorkSpec(String id) {
            return specs.get(id);
        }
    }

    /** The database: its work spec table. */
    public static class Database {
        private final SpecDao dao = new SpecDao();

        public SpecDao workSpecDao() {
            return dao;
        }
    }

    private static WorkRuntime instance;

    public final Database database = new Database();

    /**
     * The first call makes the runtime here, whereas WorkManagerImpl throws IllegalStateException
     * when WorkManager was not initialized and the application gives no configuration provider.
     */
    public static synchronized WorkRuntime getInstance(Context context) {
        if (instance == null) {
            instance = new WorkRuntime();
        }
        return instance;
    }
}
