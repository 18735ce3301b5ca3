/*
 * View holder for a lock-time row; LockTimeAdapter sets its binding to the row's icon and text
 * views.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ActivityInterstitialAdBinding;

public final class LockTimeViewHolder extends RecyclerView.ViewHolder {
    public ActivityInterstitialAdBinding binding;
    public LockTimeViewHolder(View itemView) {
        super(itemView);
    }
}
