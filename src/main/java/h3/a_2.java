/*
 * Updates on each animation frame. It reads the animator's current Float value and passes it to q
 * on the field i of the held BottomSheetBehavior. The call is skipped while i is null.
 */
package h3;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import x3.g_2;

public class a_2 implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior a;

    public a_2(BottomSheetBehavior bottomSheetBehavior) {
        this.a = bottomSheetBehavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        g_2 shadowDrawable = this.a.i;
        if (shadowDrawable != null) {
            shadowDrawable.q(floatValue);
        }
    }
}
