/*
 * Holder for WidgetAdapter rows; binding is set by WidgetAdapter.onCreateViewHolder after
 * construction.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lockscreen.LockScreenBinding;

public final class WidgetHolder extends RecyclerView.ViewHolder {

    public LockScreenBinding binding;

    public WidgetHolder(View itemView) {
        super(itemView);
    }
}
