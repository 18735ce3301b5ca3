/*
 * Abstract binding for a file list row that holds a check box, an icon, the root layout and a name
 * layout. It also holds the FileElement item that a subclass renders after setItem stores it.
 */
package app.clean.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import c.plus.plan.clean.entity.FileElement;

public abstract class FileItemBaseBinding extends ViewDataBinding {

    public final static int NO_FLAGS = 0;

    public final CheckBox checkBox;
    public final ImageView icon;
    public final LinearLayout rootLayout;
    public final LinearLayout nameLayout;

    /**
     * Assigning this directly skips the dirty bit that the setter sets.
     */
    public FileElement item;


    public FileItemBaseBinding(View map, CheckBox checkBox,
            ImageView icon, LinearLayout rootLayout,
            LinearLayout nameLayout) {
        super(map, 0, null);
        this.checkBox = checkBox;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.nameLayout = nameLayout;
    }

    public abstract void setItem(FileElement item);

}
