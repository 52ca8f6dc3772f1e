/*
 * Saves the step share scroll view as an image through the activity's share helper.
 */
package app.coroutines

import com.example.administrator.hgck_watch.activitykt.ShareStepActivity

suspend fun shareStepScreenshot(activity: ShareStepActivity, ){
    val helper = activity.shareHelper

    helper.saveScrollViewAsImage(activity.binding.shareStepScrollView)
}
