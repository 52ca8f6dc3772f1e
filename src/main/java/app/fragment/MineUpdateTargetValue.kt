/*
 * Reads the step target, target weight and the weight held in oldVersionWeightDataStore
 * concurrently and shows them on the mine fragment. Each read takes only the first value of its
 * mapped flow, so later DataStore changes are not tracked here. The views are written on the main
 * thread once all three reads finish, and then the current weight is refreshed.
 */
package app.fragment

import android.view.View
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.HGApplication.Companion.targetStepDataStore
import com.example.administrator.hgck_watch.HGApplication.Companion.oldVersionWeightDataStore
import com.example.administrator.hgck_watch.HGApplication.Companion.targetWeightDataStore
import com.example.administrator.hgck_watch.activitykt.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun MineFragment.MineUpdateTargetValue() = coroutineScope {
    val step = async {
        TargetStepFlow(HGApplication.appContext.targetStepDataStore.data)
            .first()
    }
    val weight = async {
        MappedStringFlow(HGApplication.appContext.targetWeightDataStore.data)
            .first()
    }
    val oldWeight = async {
        OldVersionWeightFlow(HGApplication.appContext.oldVersionWeightDataStore.data)
            .first()
    }
    withContext(Dispatchers.Main) {
        binding.targetStepText.text = step.await()
        binding.targetWeightText.text = weight.await()
        binding.currentWeight.text = oldWeight.await()
        updateCurrentWeight()
        // While scanning, the current step is refreshed; otherwise its whole layout is hidden, not
        // cleared.
        if (MainActivity.isScanning) {
            updateCurrentStep()
        } else {
            binding.currentStepLayout.visibility = View.GONE
        }
    }
}
