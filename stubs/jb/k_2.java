// Stand-in for Firebase Crashlytics' controller under its short name: the worker its tasks run on.
package jb;

public class k_2 {
    public final TaskDispatcher e_3;

    public k_2(TaskDispatcher worker) {
        this.e_3 = worker;
    }
}
