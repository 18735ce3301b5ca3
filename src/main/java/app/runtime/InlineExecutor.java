/*
 * Runs each task at once on the calling thread when mode is 0, and for any other mode hands it to
 * ThreadUtils.runOnUiThread.
 */
package app.runtime;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public final int mode;

    public InlineExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                runnable.run();
                return;
            }
            default: {
                ThreadUtils.runOnUiThread(runnable);
                return;
            }
        }
    }
}
