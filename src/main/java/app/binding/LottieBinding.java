package app.binding;

import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Pairs the root layout with its loading animation view, stored without checks.
 */
public final class LottieBinding {
  public final LinearLayout rootView;

  public final LottieAnimationView loadingLottie;

  public LottieBinding(LinearLayout rootView,
      LottieAnimationView loadingLottie) {
    this.rootView = rootView;
    this.loadingLottie = loadingLottie;
  }
}
