/*
 * Reads the key sound switch from its DataStore, taking the flow's first value, then sets the
 * fragment's switch to it on the main dispatcher, where views are updated.
 */
package app.fragment

import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.HGApplication.Companion.keySoundDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

//按键音
suspend fun SetFragment.updateKeySoundShow() = coroutineScope {
    val state = async { KeySoundFlow(HGApplication.appContext.keySoundDataStore.data).first() }
    withContext(Dispatchers.Main) {
        binding.keySoundSwitch.isChecked = state.await()//开关
    }

}
