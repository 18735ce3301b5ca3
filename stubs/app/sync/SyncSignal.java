// Stand-in for a one-shot latch that a billing call waits on.
package app.sync;

import java.util.concurrent.CountDownLatch;

public class SyncSignal extends CountDownLatch {
    public SyncSignal() {
        super(1);
    }
}
