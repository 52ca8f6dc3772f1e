/*
 * A feedback screen: the layout is inflated by hand into a binding, and construction fails fast if
 * any required child view is missing. onCreate installs that view and attaches listener objects,
 * each given this activity and an index. onActivityResult takes a picked image, resolves it to a
 * file path through the content resolver, and rejects files that are too large. Accepted files are
 * added to selectedImages, and the three preview slots are redrawn from that list. The shared
 * callback reports network outcomes as toasts through lifecycleScope, which onDestroy cancels.
 */
package com.example.administrator.hgck_watch.activitykt

import app.weather.ServerAddress
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.R
import com.zhy.http.okhttp.callback.Callback
import databinding.ActivityFeedbackBinding
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Response
import app.coroutines.FeedbackClickListener
import app.coroutines.PermissionActivity
import app.coroutines.ToggleCheckListener
import app.weather.ToastHolder
import java.io.File

class FeedbackActivity : PermissionActivity() {
    /**
     * Inflated without a parent on first access. Each lookup sets id before searching, so the
     * first missing view leaves run early and falls through to the throw, whose message names that
     * view.
     */
    val binding: ActivityFeedbackBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_feedback, null, false)
        // Id of the child view currently looked up, reported if it is missing
        var id = R.id.another_problem
        run {
            val anotherProblem = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            id = R.id.feedback_add_image
            val feedbackAddImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.feedback_back
            val feedbackBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.feedback_image_one
            val feedbackImageOne = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.feedback_image_three
            val feedbackImageThree = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.feedback_image_two
            val feedbackImageTwo = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.feedback_message
            val feedbackMessage = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.feedback_phone
            val feedbackPhone = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.feedback_shelter
            val feedbackShelter = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.feedback_submit
            val feedbackSubmit = ViewBindings.findChildViewById<Button>(view, id) ?: return@run
            id = R.id.image_list
            val imageList = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.radioGroup
            val radioGroup = ViewBindings.findChildViewById<RadioGroup>(view, id) ?: return@run
            id = R.id.search_problem
            val searchProblem = ViewBindings.findChildViewById<RadioButton>(view, id) ?: return@run
            // The root is cast to LinearLayout, and the arguments must follow the binding
            // constructor's parameter order.
            return@lazy ActivityFeedbackBinding(
                view as LinearLayout, anotherProblem, feedbackAddImage, feedbackBack,
                feedbackImageOne, feedbackImageThree, feedbackImageTwo, feedbackMessage,
                feedbackPhone, feedbackShelter, feedbackSubmit, imageList, radioGroup, searchProblem
            )
        }
        // Reached only when a lookup above returned null. A successful build returns from lazy
        // before this line.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
    /**
     * Picked files in pick order. Entry i is drawn into imageViews[i], and its size decides when
     * the add button is hidden.
     */
    val selectedImages = ArrayList<File>()
    companion object {
        const val DEFAULT_CODE = 0
    }
    /**
     * Built on first use, after onCreate, since the binding inflates with the activity's window.
     */
    val imageViews by lazy { arrayOf(binding.feedbackImageOne, binding.feedbackImageTwo, binding.feedbackImageThree) }
    val addTelAndStateUrl by lazy {
        ServerAddress.base + "addTelAndState"
    }
    val addAllUrl by lazy {
        ServerAddress.base + "addAll"
    }
    /**
     * One callback object shared by requests. Toasts are launched in lifecycleScope, which runs
     * them on the main dispatcher, and they are dropped once the scope is cancelled.
     */
    val callback = object : Callback<Any>() {
        override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
            println(e?.message)
            lifecycleScope.launch {
                if (!HGApplication.silentMode) {
                    // The toast stored in ToastHolder is cancelled before it is replaced, so at
                    // most one is shown at a time. silentMode suppresses the toast entirely.
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(HGApplication.appContext, "反馈意见提交失败", Toast.LENGTH_SHORT)
                    ToastHolder.toast?.show()
                }
            }
        }

        override fun parseNetworkResponse(response: Response?, id: Int): Any? {
            // Only HTTP 200 produces the success toast; any other code shows nothing. Returning
            // null means onResponse always receives a null body.
            if (response?.code == 200) lifecycleScope.launch {
                if (!HGApplication.silentMode) {
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(HGApplication.appContext, "反馈意见提交成功", Toast.LENGTH_SHORT)
                    ToastHolder.toast?.show()
                }
            }
            return null
        }

        override fun onResponse(body: Any?, id: Int) {
            // Since the body is always null here, this prints "null".
            println(body?.toString())
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result of the picker (request code 1) goes on to read the picked image.
        if (requestCode != 1 || resultCode != RESULT_OK) {
            return
        }
        // A missing intent and a missing URI get the same failure toast and stop the handling.
        if (data == null) {
            if (!HGApplication.silentMode) {
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(HGApplication.appContext, "添加图片失败", Toast.LENGTH_SHORT)
                ToastHolder.toast?.show()
            }
            return
        }
        val uri = data.data
        if (uri == null) {
            if (!HGApplication.silentMode) {
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(HGApplication.appContext, "添加图片失败", Toast.LENGTH_SHORT)
                ToastHolder.toast?.show()
            }
            return
        }
        // Asks the provider for the DATA column. The cursor is null if the query fails, and that
        // ends in the failure toast below.
        val cursor = this@FeedbackActivity.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        // Reads only the first row; an empty cursor yields null. The cursor is closed in finally
        // even if getString throws.
        val fileUrl = cursor?.let {
            it.run {
                try {
                    var url: String? = null
                    if (count > 0) {
                        moveToFirst()
                        url = getString(getColumnIndex(MediaStore.Images.Media.DATA))
                    }
                    url
                } finally {
                    close()
                }
            }
        }
        fileUrl?.apply {
            // Map a file URI prefix onto the actual external storage directory
            val dir = Environment.getExternalStorageDirectory().path
            // Paths without this prefix are used unchanged.
            val file = File(replace("file:///storage/emulated/0", dir))
            // 26214400 bytes is 25 × 1024 × 1024, matching the 25MB limit in the toast. A path
            // that does not exist has length 0 and so passes this check.
            if (file.length() > 26214400) {
                if (!HGApplication.silentMode) {
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(HGApplication.appContext, "请选择25MB以下的图片", Toast.LENGTH_SHORT)
                    ToastHolder.toast?.show()
                }
            } else {
                selectedImages.add(file)
                // Once the third image is added (size 3), the add button is hidden.
                if (selectedImages.size > 2) {
                    binding.feedbackAddImage.visibility = View.GONE
                }
                // Every slot is cleared and hidden, and then the first selectedImages.size slots
                // are refilled. For example, with two files, slots 0 and 1 show them and slot 2
                // stays hidden.
                imageViews.forEach {
                    it.setImageDrawable(null)
                    it.visibility = View.GONE
                }
                for (i in 0 until selectedImages.size) {
                    imageViews[i].visibility = View.VISIBLE
                    imageViews[i].setImageBitmap(BitmapFactory.decodeFile(selectedImages[i].absolutePath))
                }
            }
        } ?: run {
            if (!HGApplication.silentMode) {
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(HGApplication.appContext, "添加图片失败", Toast.LENGTH_SHORT)
                ToastHolder.toast?.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to binding triggers the lazy inflation, so a missing view throws here.
        setContentView(binding.root)
        applyStatusBar(R.color.white, true)
        // The back, add-image and submit buttons share one listener class and are told apart by
        // indices 0, 1 and 2.
        binding.feedbackBack.setOnClickListener(FeedbackClickListener(this, 0))
        binding.feedbackAddImage.setOnClickListener(FeedbackClickListener(this, 1))
        // The two radio buttons are told apart by indices 0 and 1.
        binding.anotherProblem.setOnCheckedChangeListener(ToggleCheckListener(this, 0))
        binding.searchProblem.setOnCheckedChangeListener(ToggleCheckListener(this, 1))
        binding.feedbackSubmit.setOnClickListener(FeedbackClickListener(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope drops any toast coroutine still pending from the callback.
        lifecycleScope.cancel()
    }
}
