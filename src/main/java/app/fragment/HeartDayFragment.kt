/*
 * Displays one day's heart rate curve and its average BPM. onCreateView resolves four child views,
 * builds the binding, wires the chart's show and scroll handlers and the select row's click
 * listener, then loads the current date. showSelectedDay fetches data through the StatsPager on
 * the IO dispatcher and, back on the main thread, feeds the chart and calls refreshSummary, which
 * reads the chart's average to build the styled label. syncState copies the pager's label and day
 * value into the shared HeartRateData instance. binding is lateinit, so refreshSummary must not
 * run before onCreateView has completed.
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
import app.binding.ItemCalendarBinding
import app.model.CycleMode
import app.model.DataMode
import app.model.HeartRateData
import app.coroutines.ActivityClickListener
import app.coroutines.LifecycleDispatcher
import app.coroutines.SpannableFactory
import app.coroutines.SpannableHelper
import app.util.GraphicsUtils
import app.weather.StatsPager
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.R
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * HeartDayFragment shows the heart rate curve and average BPM of a selected day.
 */
class HeartDayFragment : Fragment() {
    private lateinit var binding: ItemCalendarBinding

    /** Day window state used by the custom chart. */
    private val heartPager by lazy { StatsPager(DataMode.Heart, CycleMode.Custom) }

    /** Shared chart state singleton, created on first use. */
    private val stateHolder by lazy {
        // Reuses any HeartRateData already stored in the static instance and creates one only when
        // none exists, so other code reading instance sees the same state.
        if (HeartRateData.instance == null) {
            HeartRateData.instance = HeartRateData()
        }
        HeartRateData.instance!!
    }

    /**
     * Default to the application helper's date when the fragment is constructed; showSelectedDay
     * overwrites all three before loading.
     */
    @JvmField var year: Int = HGApplication.helper.year
    @JvmField var month: Int = HGApplication.helper.month
    @JvmField var day: Int = HGApplication.helper.day
    /**
     * Registered in onCreateView and removed again in onDestroy.
     */
    private val lifecycleObserver = LifecycleDispatcher(this)

    /** Incremented for each load so only the most recent one updates the views. */
    private var loadGeneration = 0

    /** Returns the day state holder for chart updates. */
    fun getHeartData(): StatsPager = heartPager

    /**
     * Updates the date label and the average heart rate summary; optionally
     * syncs the shared chart state first.
     */
    fun refreshSummary(fragment: HeartDayFragment, z: Boolean) {
        // Works on the passed fragment's pager and binding rather than on this instance's.
        fragment.getHeartData().let {
            val label = it.getRangeLabel()
            fragment.binding.dateText.text = label
            if (z) {
                fragment.syncState()
            }
            // The average comes from the chart view, so setValue must have run first for it to
            // match the displayed day.
            val average = (fragment.binding.line as DrawLineView).getAverage().toString()
            val title = "平均心率\t"
            val unit = "\tBMP"
            val builder = SpannableFactory.createBuilder(title)
            // Each appendSpan result is used as the start offset of the next span, and the last
            // span runs from that offset to the end of the builder.
            val startUnit = SpannableHelper.appendSpan(builder, TextAppearanceSpan(fragment.context, R.style.stepCharacter), 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, average)
            val index = SpannableHelper.appendSpan(builder, TextAppearanceSpan(fragment.context, R.style.stepNum), startUnit, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, unit)
            builder.setSpan(TextAppearanceSpan(fragment.context, R.style.stepCharacter), index, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            (fragment.binding.heartText as TextView).setText(builder)
        }
    }

    /**
     * Stores the selected date, loads its heart data off the main thread and
     * shows it on the chart.
     */
    fun showSelectedDay(selectedYear: Int, selectedMonth: Int, selectedDay: Int, isRefresh: Boolean) {
        year = selectedYear
        month = selectedMonth
        day = selectedDay
        // For example, two quick calls take generations 1 and 2; when the first load finishes,
        // loadGeneration is already 2, so its result is discarded and only the second one reaches
        // the views.
        val generation = ++loadGeneration

        // selectDate runs off the main thread; lifecycleScope cancels this job when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val heart = getHeartData().selectDate(selectedYear, selectedMonth, selectedDay)
            withContext(Dispatchers.Main) {
                if (generation == loadGeneration) {
                    (binding.line as DrawLineView).setValue(heart)
                    refreshSummary(this@HeartDayFragment, isRefresh)
                }
            }
        }
    }

    /**
     * Copies the current range and day values into the shared chart state.
     */
    fun syncState() {
        stateHolder.also {
            it.name = getHeartData().getRangeLabel()
            it.valueString = getHeartData().dayValue
            it.cycleMode = CycleMode.Custom
        }
    }

    /**
     * Initializes views and binds chart callbacks.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.heart_day_fragment, container, false)
        // missingId always names the view being looked up next, so the exception reports the first
        // one that is absent.
        var missingId = R.id.heart_day_fragment_date
        val dateText = GraphicsUtils.findViewInTree(root, R.id.heart_day_fragment_date) as TextView?
        if (dateText != null) {
            missingId = R.id.heart_day_fragment_heart
            val heartText = GraphicsUtils.findViewInTree(root, R.id.heart_day_fragment_heart) as TextView?
            if (heartText != null) {
                missingId = R.id.heart_day_fragment_select
                val selectRow = GraphicsUtils.findViewInTree(root, R.id.heart_day_fragment_select) as LinearLayout?
                if (selectRow != null) {
                    missingId = R.id.heart_day_line
                    val drawLine = GraphicsUtils.findViewInTree(root, R.id.heart_day_line) as DrawLineView?
                    if (drawLine != null) {
                        binding = ItemCalendarBinding(root as LinearLayout, dateText, heartText, selectRow, drawLine, 0)

                        lifecycle.addObserver(lifecycleObserver)
                        val resultView = binding.line as DrawLineView
                        resultView.animOpen = true
                        resultView.cycleMode = CycleMode.Custom
                        resultView.dataMode = DataMode.Heart
                        resultView.showOperation = HeartDayShowHandler(this)
                        resultView.scrollOperation = HeartDayStatusHandler(this, resultView)
                        (binding.selectLayout as LinearLayout).setOnClickListener(ActivityClickListener(this))
                        // The initial load passes true so the shared HeartRateData is synced on
                        // first display.
                        showSelectedDay(year, month, day, true)
                        return binding.root
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        val resourceName = root.resources.getResourceName(missingId)
        // Reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(lifecycleObserver)
    }
}
