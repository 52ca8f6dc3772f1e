/*
 * Persists the QQ switch state into the message-reminder DataStore, delegating the write to
 * ApplyQQStateCoroutine.
 */
package app.coroutines

import androidx.datastore.preferences.core.edit
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.MessageActivity
import com.example.administrator.hgck_watch.HGApplication.Companion.messageRemindDataStore

/**
 * QQ消息推送开关协程函数
 *
 * 获取 DataStore 并调用 edit 事务。
 */

internal suspend fun UpdateQQStateCoroutine(activity: MessageActivity) {
    // edit applies the change as one atomic transaction and suspends until DataStore has written
    // it.
    HGApplication.appContext.messageRemindDataStore
        .edit { ApplyQQStateCoroutine(it, activity) }
}
