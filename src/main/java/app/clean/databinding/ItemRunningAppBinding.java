/*
 * Holds two unrelated groups of views in one type. The six-argument constructor fills the
 * running-app row fields and the five-argument one fills the radio group fields, leaving the other
 * group null.
 */
package app.clean.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Views of one running-app row, looked up once when the row is created; also the views of the
 * deep clean option dialog (dialog_deep_clean_option), each constructor filling its own fields.
 */
public final class ItemRunningAppBinding {

    public LinearLayout root;
    public CheckBox cb;
    public ImageView ivIcon;
    public TextView tvDate;
    public TextView tvName;
    public TextView tvStop;
    public RadioButton all;
    public TextView cancel;
    public RadioButton installed;
    public RadioGroup rg;
    public RadioButton system;

    public ItemRunningAppBinding(LinearLayout root, CheckBox cb, ImageView ivIcon, TextView tvDate,
            TextView tvName, TextView tvStop) {
        this.root = root;
        this.cb = cb;
        this.ivIcon = ivIcon;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvStop = tvStop;
    }

    /**
     * Leaves root, cb, ivIcon and the other row fields null, so code handed a dialog instance must
     * not touch them; the fields are not final and can be reassigned later.
     */
    public ItemRunningAppBinding(RadioButton all, TextView cancel, RadioButton installed,
            RadioGroup rg, RadioButton system) {
        this.all = all;
        this.cancel = cancel;
        this.installed = installed;
        this.rg = rg;
        this.system = system;
    }
}
