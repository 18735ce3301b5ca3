/*
 * Abstract binding for an app list row that holds a check box and an icon. It also holds three
 * variables: the AppElement and the nullable Boolean flags expanded and editMode. Each variable is
 * set through an abstract setter that a subclass implements.
 */
package app.clean.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import c.plus.plan.clean.entity.AppElement;

public abstract class AppItemBaseBinding extends ViewDataBinding {

    public final static int NO_FLAGS = 0;

    public final CheckBox checkBox;
    public final ImageView icon;

    public AppElement element;

    public Boolean expanded;

    public Boolean editMode;


    public AppItemBaseBinding(View map, CheckBox checkBox,
            ImageView icon) {
        super(map, 0, null);
        this.checkBox = checkBox;
        this.icon = icon;
    }

    public abstract void setElement(AppElement element);
    public abstract void setEditMode(Boolean editMode);
    public abstract void setExpanded(Boolean expanded);

}
