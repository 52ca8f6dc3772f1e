/*
 * Pairs a LinearLayout root with its LottieAnimationView, both supplied by the caller already
 * found.
 */
package app.binding;

import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding {
  public final LinearLayout root;

  public final LottieAnimationView animation;

  public LottieBinding(LinearLayout root,
      LottieAnimationView animation) {
    this.root = root;
    this.animation = animation;
  }
}
