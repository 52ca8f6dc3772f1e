/*
 * Captures the share-location screen as an image: it shows the given bitmap in place of the live
 * map, saves the scroll view, then restores the live map.
 */
package app.coroutines

import android.graphics.Bitmap
import android.view.View
import com.example.administrator.hgck_watch.activitykt.ShareLocationActivity
import kotlinx.coroutines.delay
import app.weather.ScreenshotSharer

suspend fun showBaiduMapScreen(activity: ShareLocationActivity, bitmap: Bitmap) {
    // Swap the live map for a still image while the scroll view is captured
    activity.getBinding().map.visibility = View.GONE
    activity.getBinding().mapImage.setImageBitmap(bitmap)
    activity.getBinding().mapImage.visibility = View.VISIBLE
    // Suspends briefly between the visibility swap and the capture, so the capture happens after
    // the change.
    delay(10)
    (activity.screenshotSharer.value as ScreenshotSharer).saveScrollViewAsImage(activity.getBinding().scrollView)
    // Restores the live map after saving; if saving throws, these lines are skipped and the still
    // image stays visible.
    activity.getBinding().mapImage.visibility = View.GONE
    activity.getBinding().map.visibility = View.VISIBLE
}
