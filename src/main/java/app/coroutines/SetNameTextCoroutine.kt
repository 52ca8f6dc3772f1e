/*
 * Writes the given device name into the shareGpsName field of ShareGPSActivity.
 */
package app.coroutines

import com.example.administrator.hgck_watch.activitykt.ShareGPSActivity

/**
 * 设置名称显示文本到 UI
 * 被 UpdateNameCoroutine 在主线程调用
 */
internal suspend fun SetNameTextCoroutine(activity: ShareGPSActivity, name: String) {
    activity.binding.shareGpsName.setText(name)
}
