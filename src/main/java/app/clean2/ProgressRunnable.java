/*
 * Carries a snapshot from a background task to the UI thread and, when run, sets it on a live data
 * chosen by kind. Kinds 0 and 1 write count and size into a CleanProgress and set it on the owning
 * CleanFilesTask's progress. Kind 3 sets payload on a CleanNotifyTask's live data, and any other
 * kind fills and sets a ClearSummary held by a FeatureLoadTask.
 */
package app.clean2;

import app.misc.CompositeHandler;
import clean.notify.CleanNotifyTask;
import model.CleanProgress;
import model.ClearSummary;

import java.util.HashSet;
import androidx.lifecycle.MutableLiveData;

public final class ProgressRunnable implements Runnable {
    /**
     * Decides how owner and payload are cast in run, so pairing a kind with the wrong objects
     * fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int count;
    public final long size;

    public ProgressRunnable(Object owner, Object payload, int count, long size, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.count = count;
        this.size = size;
    }

    /**
     * A snapshot without count and size: kind 3 hands payload, the bytes cleared so far, to the
     * live data that the owning CleanNotifyTask carries.
     */
    public ProgressRunnable(Object owner, Object payload, int kind) {
        this(owner, payload, 0, 0L, kind);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CleanProgress progress = (CleanProgress) this.payload;
                progress.count = this.count;
                progress.size = this.size;
                ((CleanFilesTask) this.owner).progress.setValue(progress);
                return;
            }
            case 1: {
                CleanProgress progress = (CleanProgress) this.payload;
                progress.count = this.count;
                progress.size = this.size;
                ((CleanFilesTask) this.owner).progress.setValue(progress);
                return;
            }
            case 3:
                ((MutableLiveData) ((CleanNotifyTask) this.owner).payload).setValue(this.payload);
                return;
            // Here owner must be a CompositeHandler whose target is a FeatureLoadTask; the summary
            // is marked finished, with payload as its file set and count as its total.
            default: {
                FeatureLoadTask task = (FeatureLoadTask) ((CompositeHandler) this.owner).target;
                ClearSummary result = (ClearSummary) task.callback;
                result.finished = true;
                result.files = (HashSet) this.payload;
                result.total = this.count;
                ((MutableLiveData) task.context).setValue(result);
            }
        }
    }
}
