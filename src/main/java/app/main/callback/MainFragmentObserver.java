/*
 * Updates the MainFragment's home-screen cards whenever an observed value changes, and kind picks
 * which card. Kinds 0 and 1 take a Feature for the pictures and images cards, showing its size and
 * count, or a tap-to-scan prompt when the size is zero. Any other kind takes a map with "size" and
 * "count" entries for junk files. When that size is positive, the main panel is set to quick-clear
 * the junk. Otherwise it either shows the junk card, if a deep clean already ran today, or
 * switches the panel to a RAM-usage percentage with a scan action.
 */
package app.main.callback;

import android.text.format.Formatter;
import android.view.View;

import androidx.lifecycle.Observer;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.fragment.MainFragment;

import com.blankj.utilcode.util.TimeUtils;

import java.util.HashMap;

import prefs.PrefsUtil;

public final class MainFragmentObserver implements Observer {
    /**
     * Set once per instance; 0 and 1 select the pictures and images cards, and every other value
     * selects the junk and main panel.
     */
    public final int kind;
    public final MainFragment fragment;

    public MainFragmentObserver(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        switch (this.kind) {
            case 0:
                Feature picturesFeature = (Feature) result;
                MainFragment fragment = this.fragment;
                fragment.getClass();
                // A zero size hides the count entirely instead of showing 0.
                if (picturesFeature.getSize() > 0) {
                    fragment.binding.picturesCount.setVisibility(View.VISIBLE);
                    fragment.binding.picturesSize.setText(Formatter.formatShortFileSize(fragment.activity, picturesFeature.getSize()));
                    fragment.binding.picturesCount.setText(String.valueOf(picturesFeature.getCount()));
                } else {
                    fragment.binding.picturesCount.setVisibility(View.GONE);
                    fragment.binding.picturesSize.setText(fragment.getString(R.string.tap_to_scan));
                }
                return;
            case 1:
                Feature imagesFeature = (Feature) result;
                MainFragment fragment1 = this.fragment;
                fragment1.getClass();
                if (imagesFeature.getSize() > 0) {
                    fragment1.binding.imagesCount.setVisibility(View.VISIBLE);
                    fragment1.binding.imagesSize.setText(Formatter.formatShortFileSize(fragment1.activity, imagesFeature.getSize()));
                    fragment1.binding.imagesCount.setText(String.valueOf(imagesFeature.getCount()));
                } else {
                    fragment1.binding.imagesCount.setVisibility(8);
                    fragment1.binding.imagesSize.setText(fragment1.getString(R.string.tap_to_scan));
                }
                return;
            default:
                // Both map entries must be present, because unboxing a missing value at the casts
                // below throws a NullPointerException.
                HashMap<String, Object> map = (HashMap) result;
                MainFragment fragment2 = this.fragment;
                fragment2.getClass();
                long totalJunkSize = (Long) map.get("size");
                int totalCount = (Integer) map.get("count");
                fragment2.binding.mainTitle.setVisibility(View.VISIBLE);
                // Positive junk makes the main action Junk, which overrides any earlier DEEP_CLEAN
                // choice.
                if (totalJunkSize > 0) {
                    fragment2.currentFeature = FeatureID.Junk;
                    fragment2.binding.mainTitle.setText(fragment2.getString(R.string.junk_file_new));
                    fragment2.binding.actionButton.setText(fragment2.getString(R.string.quick_clear));
                    String formattedSize = Formatter.formatShortFileSize(fragment2.activity, totalJunkSize);
                    // Split the formatted size into its number and unit parts
                    if (totalJunkSize > 1048576L && formattedSize.contains(" ")) {
                        // Above 1 MiB with a space, the last three characters (space plus unit)
                        // are cut, so "12 MB" gives "12". Otherwise only two are cut, which
                        // assumes a two-letter unit with no space before it.
                        fragment2.binding.mainValue.setText(formattedSize.substring(0, formattedSize.length() - 3));
                    } else {
                        fragment2.binding.mainValue.setText(formattedSize.substring(0, formattedSize.length() - 2));
                    }
                    fragment2.binding.mainValue.setTextSize(40);
                    // The unit is always the last two characters, e.g. "MB" from "12 MB",
                    // whichever branch trimmed the number.
                    fragment2.binding.mainUnit.setText(formattedSize.substring(formattedSize.length() - 2));
                    // Called after currentFeature and the texts are set, so the status refresh
                    // sees the new values.
                    fragment2.refreshStatus();
                    fragment2.binding.junkSize.setText(formattedSize);
                    fragment2.binding.junkSize.setTextColor(fragment2.getResources().getColor(R.color.red_700));
                    fragment2.binding.junkCount.setVisibility(View.VISIBLE);
                    fragment2.binding.junkCount.setText(String.valueOf(totalCount));
                    fragment2.binding.junkLine.setBackgroundResource(R.drawable.bg_main_feature_line);
                    return;
                }

                // Reached only when there is no junk; the junk row goes back to its gray,
                // tap-to-scan look.
                fragment2.binding.junkSize.setText(fragment2.getString(R.string.tap_to_scan));
                fragment2.binding.junkSize.setTextColor(fragment2.getResources().getColor(R.color.black_300));
                fragment2.binding.junkCount.setVisibility(8);
                fragment2.binding.junkLine.setBackgroundResource(R.drawable.bg_main_feature_gray_line);

                // A deep clean recorded earlier today sends the user to the junk card, and the
                // panel text stays as it was.
                if (TimeUtils.isToday(PrefsUtil.getLong("deep.clean.process.at"))) {
                    fragment2.showJunkCard();
                    return;
                }
                fragment2.currentFeature = FeatureID.DEEP_CLEAN;
                long totalMB = com.google.common.util.concurrent.d.x();
                long usedMB = totalMB - com.google.common.util.concurrent.d.w();
                fragment2.binding.mainValue.setTextSize(40);
                // Integer arithmetic truncates the result: if x() gives 8000 and w() gives 1999,
                // used is 6001, and 600100 / 8000 shows 75.
                fragment2.binding.mainValue.setText(String.valueOf(usedMB * 100 / totalMB));
                fragment2.binding.mainUnit.setText("%");
                fragment2.binding.mainTitle.setText("RAM");
                fragment2.binding.actionButton.setText(R.string.scan);
                // Refreshing the status, storage usage and warning card follows the DEEP_CLEAN
                // switch, so each of them sees the RAM panel state.
                fragment2.refreshStatus();
                fragment2.updateStorageUsage();
                fragment2.showWarningCard();
        }
    }
}
