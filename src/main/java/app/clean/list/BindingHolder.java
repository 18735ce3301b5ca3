/*
 * ViewHolder carrying a ProxyDispatcher in its public binding field, which the constructor leaves
 * null.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.location.ProxyDispatcher;

public final class BindingHolder extends RecyclerView.ViewHolder {

    public ProxyDispatcher binding;

    public BindingHolder(View itemView) {
        super(itemView);
    }
}
