package app.coroutines

import androidx.datastore.preferences.core.edit
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.MessageActivity

/**
 * QQ消息推送开关协程函数
 *
 * 获取 DataStore 并调用 edit 事务。
 */

internal suspend fun UpdateQQStateCoroutine(activity: MessageActivity) {
    // edit runs the block as one atomic transaction and suspends until the change is persisted.
    HGApplication.getMessageRemindDataStore2(HGApplication.getAppContext())
        .edit { ApplyQQStateCoroutine(it, activity) }
}
