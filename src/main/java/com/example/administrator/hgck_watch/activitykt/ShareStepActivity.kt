/*
 * Shows a step summary screen built for sharing as a screenshot. The views are bound lazily, and
 * the summary data comes from the process-wide StepDataStore. onCreate sets up a DrawLineView
 * chart and wires the back and share buttons. It then chooses a single comma-separated value
 * string or a list of such strings, depending on the cycle mode, and passes the totals to
 * showResult. showResult fills the sum, average and time labels at once, then looks up the user's
 * stride on Dispatchers.IO and writes the distance back on the main thread. Once every requested
 * permission is granted, the screenshot coroutine runs; otherwise a toast is shown unless silent
 * mode is on.
 */
package com.example.administrator.hgck_watch.activitykt

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.binding.ShareStepBinding
import app.model.CycleMode
import app.model.DataMode
import app.coroutines.PermissionActivity
import app.coroutines.ShareStepClickListener
import app.coroutines.ShareStepListSetter
import app.coroutines.shareStepNameCoroutine
import app.coroutines.shareStepScreenshot
import app.coroutines.ShareStepValueSetter
import app.model.StepDataStore
import app.storage.dao.UserInfoDaoImpl
import app.weather.ScreenshotSharer
import app.weather.ToastHolder
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.R
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All coroutines here run in lifecycleScope, which onDestroy cancels explicitly.
 */
class ShareStepActivity : PermissionActivity() {
    // Inflates the layout and binds its views, failing on the first view that is missing
    val binding: ShareStepBinding by lazy {
        // The layout is inflated with no parent, and its root is later cast to LinearLayout, so a
        // layout with a different root type fails with ClassCastException on first access.
        val view = layoutInflater.inflate(R.layout.activity_share_step, null, false)
        // Returning Nothing lets each elvis branch below yield a non-null view, and the exception
        // names the resource that was not found.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        val shareStep = ViewBindings.findChildViewById<ImageView>(view, R.id.share_step)
            ?: missingView(R.id.share_step)
        val shareStepAppIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.share_step_app_icon)
            ?: missingView(R.id.share_step_app_icon)
        val shareStepAvgStep = ViewBindings.findChildViewById<TextView>(view, R.id.share_step_avgStep)
            ?: missingView(R.id.share_step_avgStep)
        val shareStepAvgView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.share_step_avg_view)
            ?: missingView(R.id.share_step_avg_view)
        val shareStepBack = ViewBindings.findChildViewById<ImageView>(view, R.id.share_step_back)
            ?: missingView(R.id.share_step_back)
        val shareStepDate = ViewBindings.findChildViewById<TextView>(view, R.id.share_step_date)
            ?: missingView(R.id.share_step_date)
        val shareStepDistance = ViewBindings.findChildViewById<TextView>(view, R.id.share_step_distance)
            ?: missingView(R.id.share_step_distance)
        val shareStepDistanceIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.share_step_distance_icon)
            ?: missingView(R.id.share_step_distance_icon)
        val shareStepDistanceView =
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.share_step_distance_view)
                ?: missingView(R.id.share_step_distance_view)
        val shareStepIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.share_step_icon)
            ?: missingView(R.id.share_step_icon)
        val shareStepKcal = ViewBindings.findChildViewById<TextView>(view, R.id.share_step_kcal)
            ?: missingView(R.id.share_step_kcal)
        val shareStepKcalIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.share_step_kcal_icon)
            ?: missingView(R.id.share_step_kcal_icon)
        val shareStepKcalView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.share_step_kcal_view)
            ?: missingView(R.id.share_step_kcal_view)
        val shareStepLine = ViewBindings.findChildViewById<DrawLineView>(view, R.id.share_step_line)
            ?: missingView(R.id.share_step_line)
        val shareStepMessageView =
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.share_step_message_view)
                ?: missingView(R.id.share_step_message_view)
        val shareStepName = ViewBindings.findChildViewById<TextView>(view, R.id.share_step_name)
            ?: missingView(R.id.share_step_name)
        val shareStepScrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.share_step_scrollView)
            ?: missingView(R.id.share_step_scrollView)
        val shareStepSum = ViewBindings.findChildViewById<TextView>(view, R.id.share_step_sum)
            ?: missingView(R.id.share_step_sum)
        val shareStepTextView = ViewBindings.findChildViewById<TextView>(view, R.id.share_step_textView)
            ?: missingView(R.id.share_step_textView)
        val shareStepTime = ViewBindings.findChildViewById<TextView>(view, R.id.share_step_time)
            ?: missingView(R.id.share_step_time)
        val shareStepTimeIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.share_step_time_icon)
            ?: missingView(R.id.share_step_time_icon)
        val shareStepTimeView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.share_step_time_view)
            ?: missingView(R.id.share_step_time_view)
        // The arguments are positional, so this order must match the ShareStepBinding constructor,
        // with the root view first.
        ShareStepBinding(
            view as LinearLayout, shareStep,
            shareStepAppIcon, shareStepAvgStep, shareStepAvgView, shareStepBack, shareStepDate,
            shareStepDistance, shareStepDistanceIcon, shareStepDistanceView, shareStepIcon, shareStepKcal,
            shareStepKcalIcon, shareStepKcalView, shareStepLine, shareStepMessageView,
            shareStepName, shareStepScrollView, shareStepSum, shareStepTextView, shareStepTime,
            shareStepTimeIcon, shareStepTimeView
        )
    }
    val shareHelper: ScreenshotSharer by lazy {
        ScreenshotSharer(this)
    }
    /**
     * Every caller reuses one shared instance, creating an empty one only if none exists yet, so
     * whatever other code stored there before this screen opened is what gets displayed.
     */
    val stepData: StepDataStore by lazy {
        if (StepDataStore.instance == null) {
            StepDataStore.instance = StepDataStore()
        }
        StepDataStore.instance!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to binding, so inflation and view lookup happen here.
        setContentView(binding.root)
        // This is the day count used when the value list is empty, so the average in showResult
        // never divides by zero.
        val defaultDays = 1
        applyStatusBar(R.color.white, true)
        binding.apply {
            // The chart is switched to a fixed, non-scrolling, step-type display before any data
            // is handed to it.
            shareStepLine.apply {
                animOpen = false
                setScroll(false)
                dataMode = DataMode.Step
            }
            shareStepBack.setOnClickListener(ShareStepClickListener(this@ShareStepActivity, 0))
            shareStep.setOnClickListener(ShareStepClickListener(this@ShareStepActivity, 1))
            // This runs on the IO dispatcher and receives its own coroutine scope as the argument.
            lifecycleScope.launch(Dispatchers.IO) { shareStepNameCoroutine(this) }
            shareStepDate.text = stepData.name
            shareStepLine.cycleMode = stepData.cycleMode
            // Custom mode covers a single period, so the daily average view is hidden and the day
            // count passed below is 1.
            if (stepData.cycleMode is CycleMode.Custom) {
                shareStepAvgView.visibility = View.GONE
                shareStepKcal.text = "${stepData.kcal}\t千卡"
                // When value is null, the chart and showResult are skipped, and the sum, time and
                // distance labels keep their layout text.
                stepData.value?.also {
                    shareStepLine.apply {
                        showOperation = ShareStepValueSetter(this@ShareStepActivity, it)
                        setValue(it)
                    }
                    // Entries that are not positive numbers are dropped, for example
                    // "120,0,abc,30" keeps 120 and 30. That gives sum 150 and a count of 2, and
                    // the count becomes the time in minutes.
                    showResult(
                        it.split(",").filter { (it.toIntOrNull() ?: 0) > 0 }.sumOf { it.toInt() },
                        it.split(",").filter { (it.toIntOrNull() ?: 0) > 0 }.count { true },
                        1
                    )
                }
            } else {
                // Entries of valueArray that do not parse as numbers add 0 to this total.
                shareStepKcal.text = "${stepData.valueArray.sumOf { it.toIntOrNull() ?: 0 }}\t千卡"
                // Each list element is itself a comma-separated string, and the totals below add
                // up the positive entries across all elements.
                stepData.valueList.also { list ->
                    shareStepLine.showOperation = ShareStepListSetter(this@ShareStepActivity, list)

                    shareStepLine.setValueList(list)
                    // For example, the list ["100,200", "0,50"] gives sum 350, time 3 and day 2.
                    showResult(
                        list.sumOf {
                            it.split(",").filter { (it.toIntOrNull() ?: 0) > 0 }.sumOf { it.toInt() }
                        },
                        list.sumOf {
                            it.split(",").filter { (it.toIntOrNull() ?: 0) > 0 }.count { true }
                        },
                        list.size.takeIf { it != 0 } ?: defaultDays
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 检查是否授予所有权限
        val allPermissionsGranted = grantResults.isNotEmpty() &&
            grantResults.none { it != PackageManager.PERMISSION_GRANTED }

        // An empty grantResults array counts as not granted.
        if (allPermissionsGranted) {
            lifecycleScope.launch { shareStepScreenshot(this@ShareStepActivity) }
        } else {
            if (!HGApplication.silentMode) {
                // The toast stored in the shared holder is cancelled and replaced, so repeated
                // denials show one message instead of a queue.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(
                    HGApplication.appContext,
                    "权限不足，无法进行分享，请到设置中开启权限",
                    Toast.LENGTH_SHORT
                )
                ToastHolder.toast?.show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showResult(sum: Int, time: Int, day: Int) {
        binding.shareStepSum.text = sum.toString()
        binding.shareStepAvgStep.text = "${(sum / day)}\t步"
        binding.shareStepTime.text = if (time > 60) {
            "${(time / 60)}小时${(time % 60)}分钟"
        } else {
            "${time}分钟"
        }
        // The database read happens off the main thread, and the view is only touched after
        // switching back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val step = sum
            // The async call is awaited at once, so the lookup finishes before the code continues
            // within this coroutine.
            val userInfo = async {
                HGApplication.database.userInfoDao.let { dao ->
                    (dao as UserInfoDaoImpl).getStrideByMac(HGApplication.token)
                }
            }.await()
            withContext(Dispatchers.Main) {
                // A null stride leaves the distance label unchanged.
                userInfo?.let { str ->
                    val stride =
                        str.replace("cm", "").toFloatOrNull()?.div(100) ?: 0.3f          //步长
                    // Steps times stride in metres, divided by 1000, gives kilometres; for example
                    // 10000 × 0.65 / 1000 = 6.5.
                    val distance = step * stride / 1000                                     //距离：公里
                    // This pattern always prints at least one integer digit and exactly two
                    // decimals, so 6.5 is shown as 6.50.
                    val decimalFormat = DecimalFormat("######0.00")
                    binding.shareStepDistance.text = "${decimalFormat.format(distance)}\t公里"
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops pending work, such as the distance lookup, from writing to
        // views while the activity is being torn down.
        lifecycleScope.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
