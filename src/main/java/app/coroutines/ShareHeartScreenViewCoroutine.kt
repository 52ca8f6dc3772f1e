/*
 * Takes the activity's lazy helper as a ScreenshotSharer and passes it the heart-share scroll view
 * to save as an image.
 */
package app.coroutines

import com.example.administrator.hgck_watch.activitykt.ShareHeartActivity
import app.weather.ScreenshotSharer

class ShareHeartScreenViewCoroutine(private val activity: ShareHeartActivity) {
    suspend fun run() {
        (activity.helper.value as ScreenshotSharer).saveScrollViewAsImage(activity.binding.shareHeartScrollView)
    }

}
