package app.coroutines

import com.example.administrator.hgck_watch.activitykt.RoomSportActivity

class RoomSportScreenViewCoroutine(private val activity: RoomSportActivity) {
    /**
     * Suspends while the room sport scroll view is saved as an image.
     */
    suspend fun run() {
        activity.helperLazy.value.saveScrollViewAsImage(activity.binding.roomSportScrollView)
    }

}
