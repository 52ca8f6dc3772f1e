/*
 * Shows a month of step counts as a line chart with its date-range label and a styled average, and
 * keeps a shared StepDataStore copy of the range in view. onCreateView binds four required child
 * views, sets the DrawLineView up for monthly step data and loads the range for the stored year,
 * month and day. Loading and paging call the StatsPager model on the IO dispatcher inside
 * lifecycleScope. They then switch to Main to give the chart its values and refresh the summary
 * text. Swipes on the chart move the model to the next or previous month range.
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
import app.coroutines.ActivityClickListener
import app.coroutines.LifecycleDispatcher
import app.coroutines.SpannableFactory
import app.coroutines.SpannableHelper
import app.model.CycleMode
import app.model.DataMode
import app.model.StepDataStore
import androidx.viewbinding.ViewBindings
import app.weather.StatsPager
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.R
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import com.example.administrator.hgck_watch.viewkt.RefreshStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows a line chart of step counts with its range label and average. The model pages through
 * ranges month by month.
 */
class StepMonthFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * These start at HGApplication.helper's date; loadSelectedDay overwrites them with the date
     * whose range is being shown.
     */
    @JvmField var year = HGApplication.helper.year
    @JvmField var month = HGApplication.helper.month
    @JvmField var day = HGApplication.helper.day
    private lateinit var binding: ItemCalendarBinding
    /**
     * Moved by selectRange, nextRange and previousRange; rangeLabel, valuesList and kcalsList are
     * read after each move.
     */
    val model by lazy { StatsPager(DataMode.Step, CycleMode.Month) }
    /**
     * Added to the lifecycle in onCreateView and removed in onDestroy.
     */
    private val lifecycleObserver = LifecycleDispatcher(this)

    /**
     * Reads the average from the chart, so it must run after setValueList. If getAverage() prints
     * as 1234, the text becomes 平均步数\t1234\t步. Each appendSpan result is the start offset of the
     * next span, and the last span reaches the end.
     */
    private fun updateSummary(animOpen: Boolean) = binding.run {
        dateText.text = model.rangeLabel
        if (animOpen) autoLoopStep()
        val average = (line as DrawLineView).getAverage().toString()
        val builder = SpannableFactory.createBuilder("平均步数\t")
        val numStart = SpannableHelper.appendSpan(builder,
                TextAppearanceSpan(context, R.style.stepCharacter), 0,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, average)
        val unitStart = SpannableHelper.appendSpan(builder,
                TextAppearanceSpan(context, R.style.stepNum), numStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "\t步")
        builder.setSpan(TextAppearanceSpan(context, R.style.stepCharacter), unitStart,
                builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (stepText as TextView).text = builder
    }

    fun loadSelectedDay(year: Int, month: Int, day: Int, animOpen: Boolean) {
        this.year = year
        this.month = month
        this.day = day
        // The range query runs on IO; the coroutine belongs to lifecycleScope and is cancelled
        // with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = model.selectRange(year, month, day)
            withContext(Dispatchers.Main) {
                (binding.line as DrawLineView).setValueList(list)
                updateSummary(animOpen)
            }
        }
    }

    /**
     * Creates the StepDataStore singleton if none exists, so every fragment using it writes into
     * the same instance.
     */
    private val store by lazy {
        if (StepDataStore.instance == null) {
            StepDataStore.instance = StepDataStore()
        }
        StepDataStore.instance!!
    }

    /**
     * Copies the current range label, values and kcals into the store, as a month.
     */
    fun autoLoopStep() = store.run {
        name = model.rangeLabel
        valueList = model.valuesList
        valueArray = model.kcalsList
        cycleMode = CycleMode.Month
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.step_month_fragment, container, false)
        // ID of the view being looked up, reported if it is missing
        var missingId = R.id.step_month_fragment_date
        // Each lookup sets missingId first, so the exception names the first view not found.
        val date = ViewBindings.findChildViewById<View>(view, R.id.step_month_fragment_date) as TextView?
        if (date != null) {
            missingId = R.id.step_month_fragment_select
            val select = ViewBindings.findChildViewById<View>(view, R.id.step_month_fragment_select) as LinearLayout?
            if (select != null) {
                missingId = R.id.step_month_fragment_step
                val step = ViewBindings.findChildViewById<View>(view, R.id.step_month_fragment_step) as TextView?
                if (step != null) {
                    missingId = R.id.step_month_line
                    val line = ViewBindings.findChildViewById<View>(view, R.id.step_month_line) as DrawLineView?
                    if (line != null) {
                        binding = ItemCalendarBinding(view as LinearLayout, date, select, step, line, 4)
                        lifecycle.addObserver(lifecycleObserver)
                        (binding.line as DrawLineView).run {
                            animOpen = true
                            dataMode = DataMode.Step
                            cycleMode = CycleMode.Month
                            showOperation = ShowOperation(this@StepMonthFragment)
                            // A Left swipe advances to the next range and a Right swipe goes back.
                            // Any other status leaves the chart values unchanged but still
                            // refreshes the summary and the store.
                            scrollOperation = { refreshStatus ->
                                lifecycleScope.launch(Dispatchers.IO) {
                                    val list = when (refreshStatus) {
                                        is RefreshStatus.Left ->
                                            model.nextRange()
                                        is RefreshStatus.Right ->
                                            model.previousRange()
                                        else -> null
                                    }
                                    withContext(Dispatchers.Main) {
                                        list?.let { l -> setValueList(l) }
                                        updateSummary(true)
                                    }
                                }
                            }
                        }
                        binding.selectLayout.setOnClickListener(ActivityClickListener(this))
                        // Passing false keeps this first load from copying into the store.
                        loadSelectedDay(year, month, day, false)
                        return binding.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addObserver made in onCreateView.
        lifecycle.removeObserver(lifecycleObserver)
    }
}
