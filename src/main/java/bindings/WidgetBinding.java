package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the widget picker screen (activity_widget): the widget pager, the size choices and
 * the add button.
 */
public final class WidgetBinding {
    public final LinearLayout root;
    public final Button btn;
    public final ImageView ivBack;
    public final ViewPager2 pager;
    public final RadioButton rbSizeL;
    public final RadioButton rbSizeM;
    public final RadioButton rbSizeS;

    public WidgetBinding(LinearLayout root, Button btn, ImageView ivBack, ViewPager2 pager,
            RadioButton rbSizeL, RadioButton rbSizeM, RadioButton rbSizeS) {
        this.root = root;
        this.btn = btn;
        this.ivBack = ivBack;
        this.pager = pager;
        this.rbSizeL = rbSizeL;
        this.rbSizeM = rbSizeM;
        this.rbSizeS = rbSizeS;
    }
}
