/*
 * Abstract ConstraintLayout base class. DEFAULT_VALUE is assigned in a static block, so it is not
 * a compile-time constant and other classes read it at run time instead of inlining 0.
 */
package app.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.x_2;

public abstract class ConstraintBaseView extends ConstraintLayout implements x_2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected ConstraintBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
