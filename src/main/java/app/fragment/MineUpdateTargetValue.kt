package app.fragment

import android.view.View
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The three stores are read concurrently, and the scope returns only after every read and the UI
 * update finish.
 */
suspend fun MineFragment.MineUpdateTargetValue() = coroutineScope {
    val step = async {
        TargetStepFlow(HGApplication.appContext.targetStepDataStore2.data)
            .first()
    }
    val weight = async {
        MappedStringFlow(HGApplication.appContext.targetWeightDataStore2.data)
            .first()
    }
    val oldWeight = async {
        OldVersionWeightFlow(HGApplication.appContext.StepDataStore.data)
            .first()
    }
    // Views are touched only on the main thread; each await here suspends without blocking it.
    withContext(Dispatchers.Main) {
        binding.targetStepText.text = step.await()
        binding.targetWeightText.text = weight.await()
        binding.currentWeight.text = oldWeight.await()
        updateCurrentWeight()
        // The current-step row stays visible only while scanning is active.
        if (MainActivity.isScanning) {
            updateCurrentStep()
        } else {
            binding.currentStepLayout.visibility = View.GONE
        }
    }
}
