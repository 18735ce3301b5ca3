/*
 * Updates one row of StorageActivity's feature list when the size of that row's feature has been
 * computed.
 */
package app.callback;

import androidx.lifecycle.Observer;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.ui.activity.StorageActivity;

public final class StorageFeatureObserver implements Observer {

    public final StorageActivity activity;

    public final Feature feature;

    public final int position;

    public StorageFeatureObserver(StorageActivity storageActivity, Feature feature, int i) {
        this.activity = storageActivity;
        this.feature = feature;
        this.position = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        StorageActivity storageActivity = this.activity;
        Feature feature = (Feature) obj;
        int flag = StorageActivity.DEFAULT_FLAG;
        storageActivity.getClass();
        long size = feature.getSize();
        Feature feature2 = this.feature;
        // Only size and loading are copied from the emitted Feature onto the held one, and only
        // the row at position is refreshed. Position must therefore be that feature's index in the
        // adapter.
        feature2.setSize(size);
        feature2.setLoading(false);
        storageActivity.adapter.notifyItemChanged(this.position);
    }
}
