/*
 * Saves the footprint share scroll view as an image through the activity's lazy helper, cast to
 * ScreenshotSharer.
 */
package app.coroutines

import com.example.administrator.hgck_watch.activitykt.ShareFootprintActivity
import app.weather.ScreenshotSharer

suspend fun shareFootprintScreenshot(activity: ShareFootprintActivity){
    val helperLazyLazy = activity.helper
    (helperLazyLazy.value as ScreenshotSharer).saveScrollViewAsImage(activity.binding.shareFootprintScrollView)
}
