/*
 * Holder for WidgetPagerAdapter pages; binding is set by WidgetPagerAdapter.onCreateViewHolder
 * after construction.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogActionListener;

public final class WidgetPagerHolder extends RecyclerView.ViewHolder {

    public DialogActionListener binding;

    public WidgetPagerHolder(View itemView) {
        super(itemView);
    }
}
