/*
 * Shows one month of heart-rate data as a line chart, with a date header and an average heart-rate
 * line. onCreateView binds four required views, configures the chart and starts the first load.
 * showSelectDayData records the chosen date, asks statsPager for that range off the main thread,
 * then on the main thread fills the chart and calls updateHeader. When its flag is true,
 * updateHeader also copies the range into the shared HeartRateData holder.
 */
package app.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.viewkt.DrawLineView
import com.example.administrator.hgck_watch.R
import app.binding.ItemCalendarBinding
import app.coroutines.ActivityClickListener
import app.coroutines.LifecycleDispatcher
import app.coroutines.SpannableFactory
import app.coroutines.SpannableHelper
import app.model.CycleMode
import app.model.DataMode
import app.model.HeartRateData
import app.util.GraphicsUtils
import app.weather.StatsPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartMonthFragment : Fragment() {
	companion object {
		const val DEFAULT_INDEX = 0
	}

	/**
	 * Assigned only in onCreateView, so updateHeader and showSelectDayData must not run before
	 * that.
	 */
	lateinit var binding: ItemCalendarBinding

	/**
	 * Created on first access with heart data and a monthly cycle. It tracks the current range,
	 * which supplies both the header label and the values copied into HeartRateData.
	 */
	val statsPager by lazy { StatsPager(DataMode.Heart, CycleMode.Month) }
	// Shared holder, created on first use
	private val heartRateData by lazy {
		if (HeartRateData.instance == null) {
			HeartRateData.instance = HeartRateData()
		}
		HeartRateData.instance!!
	}
	@JvmField var year: Int = HGApplication.helper.year
	@JvmField var month: Int = HGApplication.helper.month
	@JvmField var day: Int = HGApplication.helper.day
	/**
	 * Added to the lifecycle in onCreateView and removed in onDestroy.
	 */
	private val lifecycleObserver = LifecycleDispatcher(this)

	override fun onCreateView(
		inflater : LayoutInflater,
		container : ViewGroup?,
		savedInstanceState : Bundle?
	) : View {
		val v = inflater.inflate(R.layout.heart_month_fragment, container, false)
		// Each required view is looked up in turn, and the first missing one aborts with a
		// NullPointerException naming its resource. For example, a layout without heart_month_line
		// fails with that ID's name.
		val heartMonthFragmentDate = GraphicsUtils.findViewInTree<TextView>(v, R.id.heart_month_fragment_date)
		if (heartMonthFragmentDate != null) {
			val heartMonthFragmentHeart = GraphicsUtils.findViewInTree<TextView>(v, R.id.heart_month_fragment_heart)
			if (heartMonthFragmentHeart != null) {
				val heartMonthFragmentSelect = GraphicsUtils.findViewInTree<LinearLayout>(v, R.id.heart_month_fragment_select)
				if (heartMonthFragmentSelect != null) {
					val heartMonthLine = GraphicsUtils.findViewInTree<DrawLineView>(v, R.id.heart_month_line)
					if (heartMonthLine != null) {
						// The root view is cast to LinearLayout, so the layout's root must be one.
						binding = ItemCalendarBinding((v as LinearLayout), heartMonthFragmentDate, heartMonthFragmentHeart, heartMonthFragmentSelect, heartMonthLine)
					} else {
						val resourceName = v.resources.getResourceName(R.id.heart_month_line)
						throw NullPointerException("Missing required view with ID: ".plus(resourceName))
					}
				} else {
					val resourceName2 = v.resources.getResourceName(R.id.heart_month_fragment_select)
					throw NullPointerException("Missing required view with ID: ".plus(resourceName2))
				}
			} else {
				val resourceName3 = v.resources.getResourceName(R.id.heart_month_fragment_heart)
				throw NullPointerException("Missing required view with ID: ".plus(resourceName3))
			}
		} else {
			val resourceName4 = v.resources.getResourceName(R.id.heart_month_fragment_date)
			throw NullPointerException("Missing required view with ID: ".plus(resourceName4))
		}
		lifecycle.addObserver(lifecycleObserver)
		// The chart is configured here, before the first data load below sets its values.
		binding.line.apply {
			animOpen = true
			cycleMode = CycleMode.Month
			dataMode = DataMode.Heart
			showOperation = HeartMonthShowOperation(this@HeartMonthFragment)
			scrollOperation = StatusObserver(this@HeartMonthFragment, this)
		}
		binding.selectLayout.setOnClickListener(ActivityClickListener(this))
		// The first load passes false, so opening the fragment does not write to the shared
		// HeartRateData holder.
		showSelectDayData(year, month, day, flag = false)
		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		lifecycle.removeObserver(lifecycleObserver)
	}

	/**
	 * The fragment arrives as a parameter, and the only call shown passes this fragment itself.
	 */
	fun updateHeader(heartMonthFragment: HeartMonthFragment, flag: Boolean) {
		val dateText = heartMonthFragment.binding.dateText
		dateText.text = heartMonthFragment.statsPager.getRangeLabel()
		if (flag) {
			heartMonthFragment.updateSharedViewModel()
		}
    
		// The average is read from the chart, so this must run after its values have been set.
		val averageValue = heartMonthFragment.binding.line.getAverage().toString()
		val createBuilder = SpannableFactory.createBuilder("平均心率\t")
		// Each appendSpan call returns a position that the next call takes as its start. The final
		// setSpan then styles the text from the last such position to its end.
		val appendSpan = SpannableHelper.appendSpan(createBuilder, TextAppearanceSpan(heartMonthFragment.context, R.style.stepCharacter), 0, 33, averageValue)
		val appendSpan2 = SpannableHelper.appendSpan(createBuilder, TextAppearanceSpan(heartMonthFragment.context, R.style.stepNum), appendSpan, 33, "\tBMP")
		createBuilder.setSpan(TextAppearanceSpan(heartMonthFragment.context, R.style.stepCharacter), appendSpan2, createBuilder.length, 33)
		heartMonthFragment.binding.heartText.text = createBuilder
	}

	fun showSelectDayData(year: Int, month: Int, day: Int, flag: Boolean) {
		// The date is stored before the query starts, so these fields already hold the requested
		// date while it loads.
		this.year = year
		this.month = month
		this.day = day
		// The query runs on the IO dispatcher and the view updates switch to Main. Launching in
		// lifecycleScope ties the work to the fragment's lifecycle.
		lifecycleScope.launch(Dispatchers.IO) {
			val queryDayValue = statsPager.selectRange(year, month, day)
			withContext(Dispatchers.Main) {
				binding.line.setValueList(queryDayValue)
				updateHeader(this@HeartMonthFragment, flag)
			}
		}
	}

	/**
	 * Publishes the current range label and values to the shared holder, tagged with the monthly
	 * cycle.
	 */
	public fun updateSharedViewModel() {
		heartRateData.name = statsPager.getRangeLabel()
		heartRateData.valueList = statsPager.getValuesList()
		heartRateData.cycleMode = CycleMode.Month
	}
}
