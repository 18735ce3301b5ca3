/*
 * Abstract binding for an app-icon row that holds the icon ImageView and the AppElement that a
 * subclass's setElement stores and renders.
 */
package app.clean.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import c.plus.plan.clean.entity.AppElement;

public abstract class AppIconBaseBinding extends ViewDataBinding {

    public final static int NO_FLAGS = 0;

    public final ImageView icon;

    public AppElement element;


    public AppIconBaseBinding(View map, ImageView icon) {
        super(map, 0, null);
        this.icon = icon;
    }

    public abstract void setElement(AppElement element);

}
