// Stand-in for WorkManager's WorkSpec: the stored description of one piece of work.
package app.workspec;

public class WorkSpecRecord {
    public final String id;

    public WorkSpecRecord(String id) {
        this.id = id;
    }
}
