/*
 * Reads four boolean reminder settings from the message-remind DataStore and shows them on the
 * message screen's switches. Each read is its own async child of the receiving scope. It passes
 * the DataStore data through its own flow function and keeps only the first value, so later
 * changes do not move the switches.
 */
package app.coroutines

import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.MessageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import com.example.administrator.hgck_watch.HGApplication.Companion.messageRemindDataStore

suspend fun CoroutineScope.updateButtonStateCoroutine(activity: MessageActivity) {
    /**
     * 更新按钮状态
     */
    val msg: Deferred<Boolean> = async {
        val MsgState: Flow<Boolean> = MesStateFlow(HGApplication.appContext.messageRemindDataStore.data)
        MsgState.first()
    }
    val qq: Deferred<Boolean> = async {
        val QQState: Flow<Boolean> = QqStateFlow(HGApplication.appContext.messageRemindDataStore.data)
        QQState.first()
    }
    val call: Deferred<Boolean> = async {
        val CALLState: Flow<Boolean> = CallStateFlow(HGApplication.appContext.messageRemindDataStore.data)
        CALLState.first()
    }
    val wechat: Deferred<Boolean> = async {
        val WCState: Flow<Boolean> = WechatStateFlow(HGApplication.appContext.messageRemindDataStore.data)
        WCState.first()
    }


    // The awaits run on the main thread one after another, so if a read fails, its exception is
    // thrown here after the switches before it were already set.
    withContext(Dispatchers.Main)
    {
        activity.binding.wxSwitch.isChecked = wechat.await()
        activity.binding.callSwitch.isChecked = call.await()
        activity.binding.qqSwitch.isChecked = qq.await()
        activity.binding.smsSwitch.isChecked = msg.await()
    }

}
