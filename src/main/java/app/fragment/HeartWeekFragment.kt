/*
 * Shows one week of heart-rate values as a line chart, with a date-range label and a styled
 * average line. onCreateView binds the views, configures the DrawLineView for the week cycle with
 * its show and scroll handlers, and loads the starting date. showSelectDayData queries StatsPager
 * on the IO dispatcher, then on Main pushes the values into the chart and rebuilds both texts
 * through updateAverageText. When the flag is true, the label and values are also copied into the
 * shared HeartRateData instance. binding must be set in onCreateView before either loader runs, or
 * the lateinit access throws.
 */
package app.fragment

import android.os.Bundle
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.binding.ItemCalendarBinding
import app.coroutines.ActivityClickListener
import app.coroutines.LifecycleDispatcher
import app.coroutines.SpannableFactory
import app.coroutines.SpannableHelper
import app.model.CycleMode
import app.model.DataMode
import app.model.HeartRateData
import app.weather.StatsPager
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.R
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartWeekFragment : Fragment() {
    /**
     * Start at the date held by HGApplication.helper; each showSelectDayData call overwrites all
     * three fields.
     */
    @JvmField var year: Int = HGApplication.helper.year
    @JvmField var month: Int = HGApplication.helper.month
    @JvmField var day: Int = HGApplication.helper.day
    private lateinit var binding: ItemCalendarBinding
    val dataModel: StatsPager by lazy { StatsPager(DataMode.Heart, CycleMode.Week) }
    /**
     * Reuses the process-wide HeartRateData.instance, creating it on first access, so writes made
     * in updateValueModel are seen by every other reader of that instance.
     */
    private val valueModel: HeartRateData by lazy {
        if (HeartRateData.instance == null) {
            HeartRateData.instance = HeartRateData()
        }
        HeartRateData.instance!!
    }
    private val lifecycleObserver = LifecycleDispatcher(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.heart_week_fragment, container, false)
        // Binds the child views; on failure reports the id of the first missing one
        var missingId = R.id.heart_week_fragment_date
        val heartWeekFragmentDate = ViewBindings.findChildViewById<TextView>(view, R.id.heart_week_fragment_date)
        if (heartWeekFragmentDate != null) {
            missingId = R.id.heart_week_fragment_heart
            val heartWeekFragmentHeart = ViewBindings.findChildViewById<TextView>(view, R.id.heart_week_fragment_heart)
            if (heartWeekFragmentHeart != null) {
                missingId = R.id.heart_week_fragment_select
                val heartWeekFragmentSelect = ViewBindings.findChildViewById<LinearLayout>(view, R.id.heart_week_fragment_select)
                if (heartWeekFragmentSelect != null) {
                    missingId = R.id.heart_week_line
                    val heartWeekLine = ViewBindings.findChildViewById<DrawLineView>(view, R.id.heart_week_line)
                    if (heartWeekLine != null) {
                        // Reached only when all four child views were found.
                        binding = ItemCalendarBinding(
                            view as LinearLayout,
                            heartWeekFragmentDate,
                            heartWeekFragmentHeart,
                            heartWeekFragmentSelect,
                            heartWeekLine,
                            2)
                        // Added only after binding succeeds and removed in onDestroy, so an
                        // inflate failure leaves no observer attached.
                        lifecycle.addObserver(lifecycleObserver)
                        (binding.line as DrawLineView).apply {
                            animOpen = true
                            cycleMode = CycleMode.Week
                            dataMode = DataMode.Heart
                            showOperation = ShowOperation(this@HeartWeekFragment)
                            scrollOperation = HeartWeekStatusHandler(this@HeartWeekFragment, this)
                        }
                        binding.selectLayout.setOnClickListener(ActivityClickListener(this))
                        // The first load passes false, so the shared HeartRateData is left
                        // unchanged until a later call passes true.
                        showSelectDayData(year, month, day, false)
                        return binding.root
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of the first view
        // not found, for example heart_week_line if only the chart was absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun showSelectDayData(year: Int, month: Int, day: Int, flag: Boolean) {
        this.year = year
        this.month = month
        this.day = day
        // selectRange runs off the main thread; the chart and text updates are applied inside
        // withContext(Main) because views may only be changed there.
        lifecycleScope.launch(Dispatchers.IO) {
            val data = dataModel.selectRange(year, month, day)
            withContext(Dispatchers.Main) {
                (binding.line as DrawLineView).setValueList(data)
                // Runs after setValueList, so the average is read after the new values are
                // assigned.
                updateAverageText(this@HeartWeekFragment, flag)
            }
        }
    }

    /**
     * Copies whatever dataModel holds at call time, so it must run after selectRange has finished,
     * as it does inside updateAverageText.
     */
    fun updateValueModel() {
        valueModel.apply {
            name = dataModel.rangeLabel
            valueList = dataModel.valuesList
            cycleMode = (CycleMode.Week)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(lifecycleObserver)
    }

    companion object {
        /**
         * Rebuilds the date label and the average text from the chart's current values; active
         * additionally pushes the range into the shared HeartRateData.
         */
        fun updateAverageText(fragment: HeartWeekFragment, active: Boolean) {
            fragment.binding.dateText.text = fragment.dataModel.rangeLabel
            if (active) {
                fragment.updateValueModel()
            }
            val value: String = (fragment.binding.line as DrawLineView).getAverage().toString()
            val spannable = SpannableFactory.createBuilder("平均心率\t")
            // offset is passed through each appendSpan call, and the value it returns becomes the
            // start position for the next span.
            var offset = 0x00
            offset = SpannableHelper.appendSpan(
                spannable,
                TextAppearanceSpan(fragment.context, R.style.stepCharacter),
                offset,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                value
            )
            offset = SpannableHelper.appendSpan(
                spannable,
                TextAppearanceSpan(fragment.context, R.style.stepNum),
                offset,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                "\tBMP"
            )
            // Styles any text from the last returned offset to the end of the builder, so a
            // trailing part left unstyled by appendSpan still gets the stepCharacter appearance.
            spannable.setSpan(
                TextAppearanceSpan(fragment.context, R.style.stepCharacter),
                offset,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            (fragment.binding.heartText as TextView).text = spannable
        }
    }
}
