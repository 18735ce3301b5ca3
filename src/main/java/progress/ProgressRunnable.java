package progress;

import androidx.lifecycle.n_2;

import clean.notify.CleanNotifyTask;

/**
 * Posts the bytes cleaned so far to the live data that a junk clean (CleanNotifyTask) reports
 * through. Run it on the main thread.
 */
public final class ProgressRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final long size;

    public ProgressRunnable(Object owner, long size, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.size = size;
    }

    @Override
    public final void run() {
        ((n_2) ((CleanNotifyTask) this.owner).payload).setValue(this.size);
    }
}
