package ui

import app.coroutines.updateStepInfo
import com.example.administrator.hgck_watch.activitykt.StepActivity
import kotlinx.coroutines.CoroutineScope

/**
 * StepActivity's start-up load: today's steps, goal and chart state (updateStepInfo), launched on
 * the activity's lifecycle scope.
 */
class StepLoadCoroutine(private val activity: StepActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateStepInfo()
    }
}
