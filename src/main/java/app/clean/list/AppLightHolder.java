/*
 * Row holder for AppLightAdapter; binding stays null until AppLightAdapter.onCreateViewHolder sets
 * it after construction.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.AppIconBaseBinding;

public final class AppLightHolder extends RecyclerView.ViewHolder {
    public AppIconBaseBinding binding;

    public AppLightHolder(View itemView) {
        super(itemView);
    }
}
