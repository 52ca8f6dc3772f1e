/*
 * Takes the activity's lazy helper as a ScreenshotSharer and passes it the room sport scroll view
 * to save as an image.
 */
package app.coroutines

import com.example.administrator.hgck_watch.activitykt.RoomSportActivity
import app.weather.ScreenshotSharer

class RoomSportScreenViewCoroutine(private val activity: RoomSportActivity) {
    suspend fun run() {
        (activity.helperLazy.value as ScreenshotSharer).saveScrollViewAsImage(activity.binding.roomSportScrollView)
    }

}
