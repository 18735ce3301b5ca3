/*
 * Bare view holder wrapping an item view, with a public binding field it never sets itself.
 */
package app.clean.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ConsentViewHolder extends RecyclerView.ViewHolder {
    public com.google.android.gms.internal.consent_sdk.d binding;
    public ConsentViewHolder(View itemView) {
        super(itemView);
    }
}
