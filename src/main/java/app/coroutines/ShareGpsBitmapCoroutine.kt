/*
 * Shows the given bitmap in place of the map, saves the scroll view as an image through the
 * activity's sharer, then puts the map back.
 */
package app.coroutines

import android.graphics.Bitmap
import android.view.View
import com.example.administrator.hgck_watch.activitykt.ShareGPSActivity
import kotlinx.coroutines.delay

class ShareGpsBitmapCoroutine(private val activity: ShareGPSActivity, private val bitmap: Bitmap) {
    suspend operator fun invoke() {
        activity.binding.shareGpsImage.setImageBitmap(bitmap)
        activity.binding.shareGpsMap.visibility = View.GONE
        activity.binding.shareGpsImage.visibility = View.VISIBLE
        // The 100 ms pause gives the visibility swap time to be laid out and drawn before the
        // scroll view is captured.
        delay(100)
        activity.sharer.saveScrollViewAsImage(activity.binding.shareGpsScrollView)
        activity.binding.shareGpsMap.visibility = View.VISIBLE
        activity.binding.shareGpsImage.visibility = View.GONE
    }
}
