/*
 * Animates a tab indicator between two tabs so that its edges move at different speeds, stretching
 * it mid-move. The edge nearer the target follows a fast-starting sine curve, and the trailing
 * edge follows the slow-starting easeInSine.
 */
package tab;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import anim.Interpolation;

import com.google.android.material.tabs.TabLayout;

public class EasedTabIndicatorInterpolator extends com.google.android.material.tabs.a_2 {

    /**
     * Maps 0 to 0 and 1 to 1 along 1 - cos(πx/2), starting slowly; at 0.5 it gives about 0.29.
     */
    public static float easeInSine(float input) {
        return (float) (1 - Math.cos((input * Math.PI) / 2f));
    }

    @Override
    public void b(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {

        final RectF startBounds = com.google.android.material.tabs.a_2.a(tabLayout, startTitle);
        final RectF endBounds = com.google.android.material.tabs.a_2.a(tabLayout, endTitle);

        // Example: moving right at fraction 0.5, the left edge covers about 29% of its distance
        // and the right edge about 71%.
        final boolean isMovingRight = startBounds.left < endBounds.left;
        final float leftFraction = isMovingRight ? easeInSine(fraction)
                : (float) Math.sin(Math.PI * fraction / 2);
        final float rightFraction = isMovingRight ? (float) Math.sin(Math.PI * fraction / 2)
                : easeInSine(fraction);

        // Only left and right change; top and bottom keep the indicator's current values. The
        // source bounds are truncated to int before interpolation.
        indicator.setBounds(
                Interpolation.lerp((int) startBounds.left, (int) endBounds.left, leftFraction),
                indicator.getBounds().top,
                Interpolation.lerp((int) startBounds.right, (int) endBounds.right, rightFraction),
                indicator.getBounds().bottom);
    }
}
