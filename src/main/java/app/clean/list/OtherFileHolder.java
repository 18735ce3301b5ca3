/*
 * Holder for FileElementAdapter's 'others' row style (view type 1); binding is set right after
 * construction.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.databinding.FileSelectItemBinding;

public final class OtherFileHolder extends RecyclerView.ViewHolder {

    public FileSelectItemBinding binding;

    public OtherFileHolder(View itemView) {
        super(itemView);
    }
}
