package app.coroutines

import com.example.administrator.hgck_watch.activitykt.ShareFootprintActivity

suspend fun shareFootprintScreenshot(activity: ShareFootprintActivity){
    val helperLazyLazy = activity.helper
    // Captures the footprint share scroll view from the activity's binding.
    helperLazyLazy.value.saveScrollViewAsImage(activity.binding.shareFootprintScrollView)
}
