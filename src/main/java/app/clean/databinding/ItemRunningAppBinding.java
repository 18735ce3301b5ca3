package app.clean.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one running-app row, looked up once when the row is created.
 */
public final class ItemRunningAppBinding {

    public final LinearLayout root;
    public final CheckBox cb;
    public final ImageView ivIcon;
    public final TextView tvDate;
    public final TextView tvName;
    public final TextView tvStop;

    public ItemRunningAppBinding(LinearLayout root, CheckBox cb, ImageView ivIcon, TextView tvDate,
            TextView tvName, TextView tvStop) {
        this.root = root;
        this.cb = cb;
        this.ivIcon = ivIcon;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvStop = tvStop;
    }
}
