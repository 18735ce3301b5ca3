/*
 * Abstract binding for one expandable feature group row. It holds a check box, an arrow, an expand
 * icon, two Lottie animation views, a content layout and a nested RecyclerView, plus the
 * FeatureGroup and a nullable selected flag that subclasses render. The static inflate helper goes
 * through DataBindingUtil with the item_clear_feature layout. The concrete binding it returns is
 * whichever one data binding maps to that layout.
 */
package app.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import c.plus.plan.clean.R;

import model.FeatureGroup;

public abstract class FeatureItemBaseBinding extends ViewDataBinding {

    public final static int NO_FLAGS = 0;

    public final CheckBox checkBox;
    public final ImageView arrowView;
    public final ImageView expandIcon;
    public final LottieAnimationView startAnim;
    public final LottieAnimationView endAnim;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;

    /**
     * The subclass reads this in each binding pass. Assigning it directly skips the dirty bit that
     * the setter sets.
     */
    public FeatureGroup featureItem;

    /**
     * Null is allowed, and the subclass unboxes it as false.
     */
    public Boolean selected;


    public FeatureItemBaseBinding(View map, CheckBox checkBox,
            ImageView arrowView, ImageView expandIcon,
            LottieAnimationView startAnim, LottieAnimationView endAnim,
            LinearLayout contentLayout, RecyclerView recyclerView) {
        super(map, 0, null);
        this.checkBox = checkBox;
        this.arrowView = arrowView;
        this.expandIcon = expandIcon;
        this.startAnim = startAnim;
        this.endAnim = endAnim;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setFeatureItem(FeatureGroup featureItem);
    public abstract void setSelected(Boolean selected);

    public static FeatureItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_clear_feature, root, attachToRoot);
    }

}
