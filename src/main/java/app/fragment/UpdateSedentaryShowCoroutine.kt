/*
 * Loads the sedentary-reminder start time, end time and switch state from the sedentary DataStore
 * and shows them in SetFragment's views, suspending until all three reads finish and the views are
 * set.
 */
package app.fragment

import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.HGApplication.Companion.sedentaryRemindDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun SetFragment.updateSedentaryShowCoroutine() {
    // A failure in any read cancels the other reads and is rethrown to the caller.
    coroutineScope {
        // Read the three stored values in parallel, then apply them on the main thread
        val deferredStart = async { SedentaryStartFlow(HGApplication.appContext.sedentaryRemindDataStore.data).first() }
        val deferredEnd = async { SedentaryEndFlow(HGApplication.appContext.sedentaryRemindDataStore.data).first() }
        val deferredSwitch = async { SedentarySwitchFlow(HGApplication.appContext.sedentaryRemindDataStore.data).first() }

        withContext(Dispatchers.Main) {
            binding.sedentaryStartTime.text = deferredStart.await()
            binding.sedentaryEndTime.text = deferredEnd.await()
            binding.sedentarySwitch.isChecked = deferredSwitch.await()
        }
    }
}
