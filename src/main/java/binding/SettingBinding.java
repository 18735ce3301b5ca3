package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

/**
 * Views of the settings screen (activity_setting), filled in by the screen once all are found.
 */
public final class SettingBinding {
    public ImageView ivBack;
    public LinearLayout llAbout;
    public LinearLayout llFeedback;
    public LinearLayout llPrivacyPolicy;
    public LinearLayout llSub;
    public LinearLayout llUserAgreement;
    public Switch sv;
}
