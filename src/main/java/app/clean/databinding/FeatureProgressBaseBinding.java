/*
 * Abstract binding for a feature progress row that holds a ProgressBar and a permission TextView.
 * It also holds the Feature item that a subclass renders after setFeature stores it.
 */
package app.clean.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import c.plus.plan.clean.entity.Feature;

public abstract class FeatureProgressBaseBinding extends ViewDataBinding {

    public final static int NO_FLAGS = 0;

    public final ProgressBar progressBar;
    public final TextView permissionView;

    /**
     * The subclass reads this once per binding pass.
     */
    public Feature item;


    public FeatureProgressBaseBinding(View map, ProgressBar progressBar,
            TextView permissionView) {
        super(map, 0, null);
        this.progressBar = progressBar;
        this.permissionView = permissionView;
    }

    public abstract void setFeature(Feature item);

}
