/*
 * Row holder for AppAdapter; its binding field stays null until AppAdapter.onCreateViewHolder
 * assigns it right after construction.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.AppItemBaseBinding;

public final class AppElementHolder extends RecyclerView.ViewHolder {

    public AppItemBaseBinding binding;

    public AppElementHolder(View itemView) {
        super(itemView);
    }
}
