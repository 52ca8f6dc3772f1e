/*
 * Shows one week of step counts. The fragment inflates its layout, binds four required child views
 * and wires the chart callbacks, then loads the week around a chosen day. selectRange runs on the
 * IO dispatcher. Back on the main thread, the values go to the line chart, and bindStepSummary
 * rebuilds the date label and the average text from statsModel.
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
import app.model.StepDataStore
import app.weather.StatsPager
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.R
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepWeekFragment : Fragment() {

    /**
     * Created on first use, which is the load started from onCreateView; it keeps the range label
     * and lists from the last selectRange.
     */
    val statsModel by lazy { StatsPager(DataMode.Step, CycleMode.Week) }
    /**
     * The first access creates a StepDataStore only when instance is null and stores it there;
     * later accesses reuse it.
     */
    val chartModel by lazy { StepDataStore.instance ?: StepDataStore().also { StepDataStore.instance = it } }
    lateinit var binding: ItemCalendarBinding
    /**
     * The selected date starts from the application helper and is overwritten by every
     * showSelectDayData call.
     */
    @JvmField var year = HGApplication.helper.year
    @JvmField var month = HGApplication.helper.month
    @JvmField var day = HGApplication.helper.day
    /**
     * Added when the view is created and removed in onDestroy.
     */
    val lifecycleObserver = LifecycleDispatcher(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.step_week_fragment, container, false)
        // Look up each required child view; the last id tried is reported if one is missing
        var missingId = R.id.step_week_fragment_date
        val dateText = ViewBindings.findChildViewById<TextView>(view, R.id.step_week_fragment_date)
        if (dateText != null) {
            missingId = R.id.step_week_fragment_select
            val selectLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.step_week_fragment_select)
            if (selectLayout != null) {
                missingId = R.id.step_week_fragment_step
                val stepText = ViewBindings.findChildViewById<TextView>(view, R.id.step_week_fragment_step)
                if (stepText != null) {
                    missingId = R.id.step_week_line
                    val lineView = ViewBindings.findChildViewById<DrawLineView>(view, R.id.step_week_line)
                    if (lineView != null) {
                        // Built only after all four lookups succeed; the root is cast to
                        // LinearLayout.
                        binding = ItemCalendarBinding(view as LinearLayout, dateText, selectLayout, stepText, lineView, 5)
                        lifecycle.addObserver(lifecycleObserver)
                        (binding.line as DrawLineView).apply {
                            animOpen = true
                            dataMode = DataMode.Step
                            cycleMode = CycleMode.Week
                            showOperation = ShowOperationHandler(this@StepWeekFragment)
                            scrollOperation = StepWeekStatusHandler(this@StepWeekFragment, this)
                        }
                        binding.selectLayout.setOnClickListener(ActivityClickListener(this))
                        // The first load passes false, so the shared chartModel is left unchanged
                        // on the initial display.
                        showSelectDayData(year, month, day, animInternal = false)
                        return binding.root
                    }
                }
            }
        }
        // Reached when any lookup returns null, so no view with partial bindings is ever returned.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Copies the week label and both lists from statsModel into the shared store and marks it as
     * weekly; in this class only bindStepSummary with animInternal calls it.
     */
    fun updateChartModel() {
        chartModel.apply {
            name = statsModel.rangeLabel
            valueList = statsModel.valuesList
            valueArray = statsModel.kcalsList
            cycleMode = CycleMode.Week
        }
    }

    /**
     * The date fields change at once, before loading, so they can be ahead of what the chart shows
     * until the main-thread block runs.
     */
    fun showSelectDayData(y: Int, m: Int, d: Int, animInternal: Boolean) {
        year = y
        month = m
        day = d
        lifecycleScope.launch(Dispatchers.IO) {
            // The async result is awaited right away, so this is one sequential selectRange call
            // on the IO dispatcher.
            val selectData = async {
                statsModel.selectRange(
                    y,
                    m,
                    d
                )
            }.await()
            // Views are touched only on the main thread; the coroutine belongs to lifecycleScope
            // and is cancelled with the fragment's lifecycle.
            withContext(Dispatchers.Main) {
                (binding.line as DrawLineView).setValueList(selectData)
                // Must follow setValueList, because the summary reads the chart's
                // average and the range label set by selectRange.
                bindStepSummary(this@StepWeekFragment, animInternal)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Needs binding to be initialised and the chart to hold the new values already; the date
         * text and the chart average must come from the same selectRange.
         */
        fun bindStepSummary(fragment: StepWeekFragment, animInternal: Boolean) {
            fragment.binding.dateText.text = fragment.statsModel.rangeLabel
            if (animInternal) {
                fragment.updateChartModel()
            }

            val average = (fragment.binding.line as DrawLineView).getAverage().toString()
            val builder = SpannableFactory.createBuilder("平均步数\t")
            // Each appendSpan result becomes the start offset for the next span, and the last
            // result starts a span that runs to the builder's end.
            SpannableHelper.appendSpan(
                builder,
                TextAppearanceSpan(fragment.context, R.style.stepCharacter),
                0,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                average
            )
                .let { start ->
                    SpannableHelper.appendSpan(
                        builder,
                        TextAppearanceSpan(fragment.context, R.style.stepNum),
                        start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        "\t步"
                    )
                }
                .also { start ->
                    builder.setSpan(
                        TextAppearanceSpan(fragment.context, R.style.stepCharacter),
                        start,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            (fragment.binding.stepText as TextView).text = builder
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(lifecycleObserver)
    }
}
