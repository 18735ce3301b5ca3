package app.ui.base;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.x_2;

public abstract class ConstraintBaseView extends ConstraintLayout implements x_2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected ConstraintBaseView() {
        // Both the context and the attribute set passed up are always null.
        super(null, null);
    }

}
