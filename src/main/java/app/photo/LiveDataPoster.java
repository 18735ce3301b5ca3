/*
 * Runnable that writes the ScanProgress held in holder.c_4 into the MutableLiveData that is the
 * target of the LoadTask held in holder.d_3. Both type branches perform the same update, so type
 * does not change the outcome.
 */
package app.photo;

import com.google.android.gms.internal.measurement.e3_2;

import similarmodel.ScanProgress;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataPoster implements Runnable {
    public final int type;
    public final e3_2 holder;

    public LiveDataPoster(final e3_2 holder, final int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                final e3_2 holder = this.holder;
                ((MutableLiveData)((LoadTask) holder.d_3).target).setValue((ScanProgress) holder.c_4);
                return;
            }
            case 0: {
                final e3_2 pending = this.holder;
                ((MutableLiveData)((LoadTask) pending.d_3).target).setValue((ScanProgress) pending.c_4);
                return;
            }
        }
    }
}
