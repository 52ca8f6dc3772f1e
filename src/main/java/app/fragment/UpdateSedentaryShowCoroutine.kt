package app.fragment

import com.example.administrator.hgck_watch.HGApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun SetFragment.updateSedentaryShowCoroutine() {
    // A failed read cancels the other reads, and its exception is thrown from this function.
    coroutineScope {
        // Read the three stored values in parallel, then apply them on the main thread
        val deferredStart = async { SedentaryStartFlow(HGApplication.getSedentaryRemindDataStore2(HGApplication.appContext).data).first() }
        val deferredEnd = async { SedentaryEndFlow(HGApplication.getSedentaryRemindDataStore2(HGApplication.appContext).data).first() }
        val deferredSwitch = async { SedentarySwitchFlow(HGApplication.getSedentaryRemindDataStore2(HGApplication.appContext).data).first() }

        // first() takes one snapshot, so later changes are not shown. Views are set only on the
        // main thread.
        withContext(Dispatchers.Main) {
            binding.sedentaryStartTime.text = deferredStart.await()
            binding.sedentaryEndTime.text = deferredEnd.await()
            binding.sedentarySwitch.isChecked = deferredSwitch.await()
        }
    }
}
