/*
 * Carries one progress snapshot taken on the scanning thread into a Runnable for the main thread,
 * where run copies it into the task's shared ClearSummary and publishes it again.
 */
package app.progress;

import androidx.lifecycle.MutableLiveData;

import app.clean2.FeatureLoadTask;
import app.misc.CompositeHandler;

import java.io.File;

import model.ClearSummary;

/**
 * Reports on the main thread how far a security scan has come: owner's target is the scanning
 * FeatureLoadTask, whose summary gets the file being hashed and the hashed and total counts.
 */
public final class ScanProgressRunnable implements Runnable {
    public final CompositeHandler owner;
    public final File file;
    public final int total;
    public final int processed;

    public ScanProgressRunnable(CompositeHandler owner, File file, int total, int processed) {
        this.owner = owner;
        this.file = file;
        this.total = total;
        this.processed = processed;
    }

    @Override
    public final void run() {
        FeatureLoadTask task = (FeatureLoadTask) owner.target;
        ClearSummary summary = (ClearSummary) task.callback;
        // The same ClearSummary is updated in place and set again on every run, so observers
        // always get the latest file and counts; MutableLiveData.setValue must be called on the
        // main thread, hence the Runnable.
        summary.currentFile = file;
        summary.total = total;
        summary.processed = processed;
        ((MutableLiveData) task.context).setValue(summary);
    }
}
