/*
 * Shows one day's step data as a chart line, a date label and a styled total. onCreateView finds
 * the child views, builds the binding, wires the chart's callbacks and the click listener, then
 * loads the stored date through showSelectDay. showSelectDay queries the lazily created StatsPager
 * on the IO dispatcher, then switches to Main to feed the chart and refresh the text through
 * updateStepText. Both paths use the lateinit binding, so they must only run after onCreateView.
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
import app.weather.StatsPager
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.R
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepDayFragment : Fragment() {
    private lateinit var binding: ItemCalendarBinding

    /**
     * Built on the first getStepData call and reused for the fragment's life, so every date
     * selection queries the same StatsPager.
     */
    private val lazyDisplay = lazy { StatsPager(DataMode.Step, CycleMode.Custom) }

    /**
     * Reuses StepDataStore.instance when it is set, otherwise creates one and stores it there, so
     * syncDrawState writes into the shared store.
     */
    private val lazyState = lazy {
        StepDataStore.instance ?: StepDataStore().also { StepDataStore.instance = it }
    }

    /**
     * Starts at the helper's date when the fragment is constructed; showSelectDay overwrites all
     * three fields.
     */
    @JvmField var year: Int = HGApplication.helper.year
    @JvmField var month: Int = HGApplication.helper.month
    @JvmField var day: Int = HGApplication.helper.day

    private val lifecycleObserver = LifecycleDispatcher(this)

    /**
     * flag becomes updateStepText's checkAndSync; when true, the selected day's label, value and
     * kcal are also copied into the shared store.
     */
    fun showSelectDay(year: Int, month: Int, day: Int, flag: Boolean) {

        this.year = year
        this.month = month
        this.day = day

        // selectDate runs off the main thread; the view updates are moved back to Main with
        // withContext.
        lifecycleScope.launch(Dispatchers.IO) {
            val td = getStepData().selectDate(year, month, day)
            withContext(Dispatchers.Main) {
                binding.line.setValue(td)
                updateStepText(this@StepDayFragment, flag)
            }
        }
    }

    /**
     * Reads the current fields of the StatsPager, so it reflects whichever day selectDate last
     * loaded.
     */
    fun syncDrawState() {
        val cdd = lazyState.value
        cdd.name = getStepData().getRangeLabel()
        cdd.value = getStepData().dayValue
        cdd.kcal = getStepData().dayKcals
        cdd.cycleMode = CycleMode.Custom
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.step_day_fragment, container, false)

        // A missing child view fails with the name of its resource id
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(id))
        )

        val date = root.findViewById<TextView>(R.id.step_day_fragment_date)
            ?: missingView(R.id.step_day_fragment_date)
        val select = root.findViewById<LinearLayout>(R.id.step_day_fragment_select)
            ?: missingView(R.id.step_day_fragment_select)
        val step = root.findViewById<TextView>(R.id.step_day_fragment_step)
            ?: missingView(R.id.step_day_fragment_step)
        val line = root.findViewById<DrawLineView>(R.id.step_day_line)
            ?: missingView(R.id.step_day_line)

        // The inflated root is cast to LinearLayout; a layout with a different root type throws a
        // ClassCastException here.
        binding = ItemCalendarBinding(root as LinearLayout, date, select, step, line)

        // Removed again in onDestroy.
        lifecycle.addObserver(lifecycleObserver)

        binding.line.apply {
            animOpen = true
            cycleMode = CycleMode.Custom
            dataMode = DataMode.Step
            showOperation = StepShowOperation(this@StepDayFragment)
            scrollOperation = StepStatusCallback(this@StepDayFragment, this)
        }

        binding.selectLayout.setOnClickListener(ActivityClickListener(this))

        // First load uses flag true, so the shared store is filled when the fragment is first
        // shown.
        showSelectDay(year, month, day, true)

        return binding.root
    }

    fun getStepData(): StatsPager {
        return lazyDisplay.value
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(lifecycleObserver)
    }

    companion object {

        /**
         * Sets the date label and then builds the total text from the chart's average. The label
         * prefix is left unstyled, the number gets stepCharacter and the unit suffix gets stepNum.
         */
        fun updateStepText(
            f: StepDayFragment,
            checkAndSync: Boolean
        ) {
            val td = f.getStepData()
            f.binding.dateText.text = td.getRangeLabel()
            if (checkAndSync) f.syncDrawState()

            // Read after setValue has given the chart the selected day's data.
            val avg = f.binding.line.getAverage()
            val sb = SpannableFactory.createBuilder("总步数\t")
            // Each returned index is passed in as the start of the next span and of the final
            // setSpan.
            var spanIndex =
                SpannableHelper.appendSpan(
                    sb,
                    TextAppearanceSpan(f.context, R.style.stepCharacter),
                    0,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    avg.toString()
                )
            spanIndex =
                SpannableHelper.appendSpan(
                    sb,
                    TextAppearanceSpan(f.context, R.style.stepNum),
                    spanIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "\t步"
                )
            // Covers from the last returned index to the current end of the builder; the range is
            // empty when nothing follows that index.
            sb.setSpan(
                TextAppearanceSpan(f.context, R.style.stepCharacter),
                spanIndex,
                sb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            f.binding.stepText.text = sb
        }
    }
}
