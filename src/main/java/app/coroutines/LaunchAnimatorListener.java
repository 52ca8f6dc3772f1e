/*
 * Waits for LaunchActivity's animation to end, then starts LaunchOpenActivityCoroutine in the
 * activity's lifecycle scope. The start, repeat and cancel callbacks do nothing. Because the
 * coroutine belongs to the lifecycle scope, it is cancelled if the activity is destroyed before it
 * finishes.
 */
package app.coroutines;

import android.animation.Animator;

import com.example.administrator.hgck_watch.activitykt.LaunchActivity;

import java.util.Objects;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LaunchAnimatorListener implements Animator.AnimatorListener {
    public final LaunchActivity activity;

    public LaunchAnimatorListener(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        LaunchActivity launchActivity = this.activity;
        // The listener has to be built with the activity, because its lifecycle scope hosts the
        // coroutine.
        Objects.requireNonNull(launchActivity);
        // continue in the activity's lifecycle scope once the animation is done
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(launchActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LaunchOpenActivityCoroutine(launchActivity).run(scope, continuation));
    }
}
