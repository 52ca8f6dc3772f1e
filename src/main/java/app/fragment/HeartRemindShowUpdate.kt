/*
 * Reads the heart reminder maximum, minimum and switch from their DataStore concurrently, taking
 * each flow's first value, then shows them in the fragment's views.
 */
package app.fragment

import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.HGApplication.Companion.heartRemindDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

//心率提醒
    suspend fun SetFragment.updateHeartRemindShow() = coroutineScope {
        val max = async { MaxHeartRateFlow(HGApplication.appContext.heartRemindDataStore.data).first() }
        val min = async { MinHeartRateFlow(HGApplication.appContext.heartRemindDataStore.data).first() }
        val state = async { HeartSwitchFlow(HGApplication.appContext.heartRemindDataStore.data).first() }
        // Views are touched only on the main dispatcher; the scope returns once all three reads
        // and the updates finish.
        withContext(Dispatchers.Main) {
            binding.heartMin.setText( min.await())//最小
            binding.heartMax.setText(max.await())//最大
            binding.heartSwitch.isChecked = state.await()//开关
        }
    }
