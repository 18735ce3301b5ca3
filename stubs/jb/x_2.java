// Stand-in for Firebase Crashlytics' Utils under its short name: waiting for a task.
package jb;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.runtime.Task;

public final class x_2 {
    private x_2() {
    }

    /** Waits up to 4 seconds for task; throws TimeoutException, or its failure. */
    public static Object a(Task task) throws InterruptedException, TimeoutException, ExecutionException {
        CountDownLatch latch = new CountDownLatch(1);
        task.addListener(Runnable::run, completed -> latch.countDown());
        if (!latch.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return ((app.runtime.TaskImpl) task).result;
        }
        Exception e = task.getException();
        throw new ExecutionException(e == null ? new IllegalStateException("Task was canceled") : e);
    }
}
