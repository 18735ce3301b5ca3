/*
 * Row holder whose binding is assigned by RunningAppAdapter.onCreateViewHolder right after
 * construction.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.ItemRunningAppBinding;

public final class RunningAppHolder extends RecyclerView.ViewHolder {
    public ItemRunningAppBinding binding;

    public RunningAppHolder(View itemView) {
        super(itemView);
    }
}
