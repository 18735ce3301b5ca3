package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the all-day no-ads task dialog (dialog_close_ad_task): the action button, the close
 * icon, the step image, the tip and status lines of the second step, and the title.
 */
public final class CloseAdTaskBinding {
    public final Button actionButton;
    public final ImageView closeView;
    public final ImageView stepImage;
    public final TextView tipView;
    public final TextView statusView;
    public final TextView titleView;

    public CloseAdTaskBinding(Button actionButton, ImageView closeView, ImageView stepImage, TextView tipView,
                              TextView statusView, TextView titleView) {
        this.actionButton = actionButton;
        this.closeView = closeView;
        this.stepImage = stepImage;
        this.tipView = tipView;
        this.statusView = statusView;
        this.titleView = titleView;
    }
}
