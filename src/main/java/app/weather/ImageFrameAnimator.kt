/*
 * Cycles an ImageView through the drawables listed in a typed array resource, one frame per
 * interval, in a main-scope coroutine. The first frame's bitmap fixes the size and config of one
 * buffer that later frames decode into through inBitmap. If a decode fails, the buffer is dropped
 * and every later frame is set with setImageResource. The loop checks started before each wait and
 * stops once it is false.
 */
package app.weather

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageFrameAnimator(val context: Context, val resId: Int, private val intervalMillis: Long, val imageView: ImageView) : CoroutineScope by MainScope(){
    val resourceIds by lazy {
        val typedArray = context.resources.obtainTypedArray(resId)
        // An entry that is not a resource reference becomes 0 through the default argument.
        val ids = IntArray(typedArray.length()) { typedArray.getResourceId(it, 0) }
        typedArray.recycle()
        ids
    }
    private val decodeOptions: BitmapFactory.Options by lazy { BitmapFactory.Options() }
    private var reusableBitmap: Bitmap? = null
    var started = false
    private var frameIndex = 0

    init {
        // The array must be non-empty and its first entry a bitmap drawable, or the index or the
        // cast throws.
        imageView.setImageResource(resourceIds[0])
        val bitmap = (imageView.drawable as BitmapDrawable).bitmap
        // Every frame is decoded into this one bitmap instead of allocating a new one
        reusableBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config!!)
        decodeOptions.inBitmap = reusableBitmap
        decodeOptions.inMutable = true
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565
        decodeOptions.inJustDecodeBounds = false
        decodeOptions.inScaled = false
        decodeOptions.inDensity = 0
    }

    fun startAnimations() {
        if (started) return
        started = true
        launch {
            if (!started) return@launch
            delay(intervalMillis)
            while (true) {
                // The index wraps after the last frame, so three ids play 1, 2, 0, 1 and so on,
                // because init already showed frame 0.
                frameIndex++
                if (frameIndex >= resourceIds.size) {
                    frameIndex = 0
                }
                val resourceId = resourceIds[frameIndex]
                reusableBitmap?.let {
                    var bitmap: Bitmap? = null
                    try {
                        bitmap = BitmapFactory.decodeResource(imageView.resources,resourceId, decodeOptions)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap)
                    } else {
                        imageView.setImageResource(resourceId)
                        reusableBitmap?.recycle()
                        reusableBitmap = null
                    }
                } ?: let {
                imageView.setImageResource(resourceId)
                }
                if (!started) return@launch
                delay(intervalMillis)
            }
        }
    }
}
