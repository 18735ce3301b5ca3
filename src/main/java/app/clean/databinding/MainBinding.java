/*
 * Holds the home tab's views for its observers and click handlers. Thirty views are stored under
 * their layout names, and role fields give some of them, plus seven views kept only by role, a
 * second name. Every field is final and set in the one constructor, so each name always refers to
 * the same view for the life of the binding.
 */
package app.clean.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import c.plus.plan.clean.ui.view.ArcView;

import com.thinkup.nativead.api.TUNativeAdView;

/**
 * Views of the home tab (fragment_main): the junk header, the storage and memory bars, the
 * feature cards, the feed ad and the feedback buttons. The observers read some of them under the
 * names of their role.
 */
public final class MainBinding {
    public final FrameLayout root;
    /**
     * avBg is the ArcView of the header, kept only under this name.
     */
    public final ArcView avBg;
    public final Button btn;
    public final TUNativeAdView feedAd;
    public final TextView feedbackNo;
    public final TextView feedbackYes;
    public final ImageView ivCloseAd;
    /**
     * ll holds a NestedScrollView, not a LinearLayout like the other ll fields.
     */
    public final NestedScrollView ll;
    public final LinearLayout llClear;
    public final LinearLayout llCompressor;
    public final LinearLayout llDeepClean;
    public final LinearLayout llLargeFile;
    public final LinearLayout llMem;
    public final LinearLayout llPhoto;
    public final LinearLayout llSafe;
    public final LinearLayout llUsed;
    /**
     * pbMem and pbUsed are plain ProgressBars; their range and progress are set by the code that
     * uses them, not here.
     */
    public final ProgressBar pbMem;
    public final ProgressBar pbUsed;
    public final TextView tvDeepCleanAt;
    public final TextView tvDeepCleanFirst;
    public final TextView tvMem;
    public final TextView tvName;
    public final TextView tvSafeAt;
    public final TextView tvSafeFirst;
    public final TextView tvUnit;
    public final TextView tvUsed;
    public final TextView tvValue;
    public final View vCircle;
    public final View vDeepClean;
    public final View vSafe;
    /** The header: its title, value, unit and button (tvName, tvValue, tvUnit, btn). */
    public final TextView mainTitle;
    public final TextView mainValue;
    public final TextView mainUnit;
    public final Button actionButton;
    /** The junk card: size, count and line (tvQuickClear, tvClearCount, vClear). */
    public final TextView junkSize;
    public final TextView junkCount;
    public final View junkLine;
    /** The large files card: size and count (tvLargeFile, tvLargeFileCount). */
    public final TextView picturesSize;
    public final TextView picturesCount;
    /** The similar photos card: size and count (tvPhoto, tvPhotoCount). */
    public final TextView imagesSize;
    public final TextView imagesCount;
    /** The feed ad, hidden for subscribers. */
    public final View gatedView;

    /**
     * Seven arguments, tvQuickClear, tvClearCount, vClear, tvLargeFile, tvLargeFileCount, tvPhoto
     * and tvPhotoCount, get no field under their own name and are reachable only through junkSize,
     * junkCount, junkLine, picturesSize, picturesCount, imagesSize and imagesCount. No argument is
     * checked, so a null view leaves every name for it null.
     */
    public MainBinding(FrameLayout root, ArcView avBg, Button btn, TUNativeAdView feedAd,
            TextView feedbackNo, TextView feedbackYes, ImageView ivCloseAd, NestedScrollView ll,
            LinearLayout llClear, LinearLayout llCompressor, LinearLayout llDeepClean,
            LinearLayout llLargeFile, LinearLayout llMem, LinearLayout llPhoto, LinearLayout llSafe,
            LinearLayout llUsed, ProgressBar pbMem, ProgressBar pbUsed, TextView tvClearCount,
            TextView tvDeepCleanAt, TextView tvDeepCleanFirst, TextView tvLargeFile,
            TextView tvLargeFileCount, TextView tvMem, TextView tvName, TextView tvPhoto,
            TextView tvPhotoCount, TextView tvQuickClear, TextView tvSafeAt, TextView tvSafeFirst,
            TextView tvUnit, TextView tvUsed, TextView tvValue, View vCircle, View vClear,
            View vDeepClean, View vSafe) {
        this.root = root;
        this.avBg = avBg;
        this.btn = btn;
        this.feedAd = feedAd;
        this.feedbackNo = feedbackNo;
        this.feedbackYes = feedbackYes;
        this.ivCloseAd = ivCloseAd;
        this.ll = ll;
        this.llClear = llClear;
        this.llCompressor = llCompressor;
        this.llDeepClean = llDeepClean;
        this.llLargeFile = llLargeFile;
        this.llMem = llMem;
        this.llPhoto = llPhoto;
        this.llSafe = llSafe;
        this.llUsed = llUsed;
        this.pbMem = pbMem;
        this.pbUsed = pbUsed;
        this.tvDeepCleanAt = tvDeepCleanAt;
        this.tvDeepCleanFirst = tvDeepCleanFirst;
        this.tvMem = tvMem;
        this.tvName = tvName;
        this.tvSafeAt = tvSafeAt;
        this.tvSafeFirst = tvSafeFirst;
        this.tvUnit = tvUnit;
        this.tvUsed = tvUsed;
        this.tvValue = tvValue;
        this.vCircle = vCircle;
        this.vDeepClean = vDeepClean;
        this.vSafe = vSafe;
        // The role fields repeat references already stored above rather than copying views, so
        // mainTitle is tvName itself and text set through one shows through the other.
        this.mainTitle = tvName;
        this.mainValue = tvValue;
        this.mainUnit = tvUnit;
        this.actionButton = btn;
        this.junkSize = tvQuickClear;
        this.junkCount = tvClearCount;
        this.junkLine = vClear;
        this.picturesSize = tvLargeFile;
        this.picturesCount = tvLargeFileCount;
        this.imagesSize = tvPhoto;
        this.imagesCount = tvPhotoCount;
        // gatedView and feedAd are the same native ad view; showing or hiding it through either
        // name affects both.
        this.gatedView = feedAd;
    }
}
