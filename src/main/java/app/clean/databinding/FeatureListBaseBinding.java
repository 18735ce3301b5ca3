/*
 * Abstract binding that holds a RecyclerView and a Feature item, which is set through the abstract
 * setFeature. The constructor stores its first argument as the list.
 */
package app.clean.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.entity.Feature;

public abstract class FeatureListBaseBinding extends ViewDataBinding {

    public final static int NO_FLAGS = 0;

    public final RecyclerView recyclerView;

    public Feature item;


    public FeatureListBaseBinding(RecyclerView view, View map) {
        super(map, 0, null);
        this.recyclerView = (RecyclerView)view;
    }

    public abstract void setFeature(Feature item);

}
