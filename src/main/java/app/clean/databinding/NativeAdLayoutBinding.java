/*
 * Holds final references to the views of a native ad layout rooted at a FrameLayout: a
 * TUNativeAdView, five Lottie animations, two progress bars, a Button, a CheckBox, texts, images,
 * nested layouts and a RecyclerView. It has no logic of its own. The constructor copies each
 * argument into the matching field, so every reference is exactly what the caller passed.
 */
package app.clean.databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.thinkup.nativead.api.TUNativeAdView;

public final class NativeAdLayoutBinding {
  /**
   * rootView is the outermost FrameLayout; topContainer, middleContainer and bottomContainer are
   * separate FrameLayout references.
   */
  public final FrameLayout rootView;

  public final Button actionButton;

  public final CheckBox checkBox;

  public final TUNativeAdView adView;

  public final TextView titleText;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final LottieAnimationView closeAnimation;

  public final LottieAnimationView iconAnimation;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutFour;

  public final LinearLayout layoutFive;

  public final RecyclerView listView;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final LottieAnimationView loadingAnimation;

  public final FrameLayout topContainer;

  public final FrameLayout middleContainer;

  public final FrameLayout bottomContainer;

  public final ProgressBar progressBar;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final ImageView imageFive;

  public final LottieAnimationView successAnimation;

  public final LottieAnimationView scanAnimation;

  public final ProgressBar scanProgress;

  /**
   * Parameters come in a different order from the field declarations, with the animations and
   * progress bars near the front and the numbered layouts and texts at the end, so positional
   * arguments must follow this list and not the field order; swapping two arguments of the same
   * type still compiles.
   */
  public NativeAdLayoutBinding(FrameLayout rootView, LottieAnimationView closeAnimation,
      LottieAnimationView iconAnimation, ProgressBar progressBar, Button actionButton,
      CheckBox checkBox, TUNativeAdView adView, TextView titleText,
      LottieAnimationView loadingAnimation, LottieAnimationView successAnimation,
      ProgressBar scanProgress, FrameLayout topContainer, FrameLayout middleContainer,
      LinearLayout leftLayout, LinearLayout rightLayout, FrameLayout bottomContainer,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      ImageView imageFive, LottieAnimationView scanAnimation, LinearLayout layoutOne,
      LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour,
      LinearLayout layoutFive, RecyclerView listView, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour) {
    // The assignments make no checks or copies; a null argument leaves that field null for the
    // life of the object.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.adView = adView;
    this.titleText = titleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.closeAnimation = closeAnimation;
    this.iconAnimation = iconAnimation;
    // The numbered groups hold five LinearLayouts, five ImageViews and four TextViews, named only
    // by position.
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.listView = listView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.loadingAnimation = loadingAnimation;
    this.topContainer = topContainer;
    this.middleContainer = middleContainer;
    this.bottomContainer = bottomContainer;
    this.progressBar = progressBar;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.successAnimation = successAnimation;
    this.scanAnimation = scanAnimation;
    this.scanProgress = scanProgress;
  }
}
