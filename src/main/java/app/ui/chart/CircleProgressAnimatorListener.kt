/*
 * Drives a CircleProgressView from a ValueAnimator: each frame stores the animated Float as
 * progress and requests a redraw.
 */
package app.ui.chart

import android.animation.ValueAnimator
import com.example.administrator.hgck_watch.viewkt.CircleProgressView

class CircleProgressAnimatorListener(private val view: CircleProgressView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.progress = animation.animatedValue as Float
        view.invalidate()
    }
}
