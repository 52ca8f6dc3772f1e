package app.coroutines

import android.graphics.Bitmap
import android.view.View
import com.example.administrator.hgck_watch.activitykt.ShareLocationActivity
import kotlinx.coroutines.delay

suspend fun showBaiduMapScreen(activity: ShareLocationActivity, bitmap: Bitmap) {
    // Swap the live map for a still image while the scroll view is captured
    activity.binding.shareLocationMap.visibility = View.GONE
    activity.binding.shareLocationMapImage.setImageBitmap(bitmap)
    activity.binding.shareLocationMapImage.visibility = View.VISIBLE
    // Gives the visibility changes a moment to take effect before the scroll view is captured.
    delay(10)
    activity.screenshotSharer.value.saveScrollViewAsImage(activity.binding.shareLocationScrollView)
    // Restore the live map once the capture call returns.
    activity.binding.shareLocationMapImage.visibility = View.GONE
    activity.binding.shareLocationMap.visibility = View.VISIBLE
}
