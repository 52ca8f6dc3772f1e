package app.coroutines

import android.graphics.Bitmap
import android.view.View
import com.example.administrator.hgck_watch.activitykt.ShareLocationActivity
import kotlinx.coroutines.delay

suspend fun showBaiduMapScreen(activity: ShareLocationActivity, bitmap: Bitmap) {
    // Swap the live map for a still image while the scroll view is captured
    activity.binding.map.visibility = View.GONE
    activity.binding.mapImage.setImageBitmap(bitmap)
    activity.binding.mapImage.visibility = View.VISIBLE
    // Gives the visibility changes a moment to take effect before the scroll view is captured.
    delay(10)
    activity.screenshotSharer.value.saveScrollViewAsImage(activity.binding.scrollView)
    // Restore the live map once the capture call returns.
    activity.binding.mapImage.visibility = View.GONE
    activity.binding.map.visibility = View.VISIBLE
}
