/*
 * Shows one row per key of a date-to-records map, in the map's key order. onCreateViewHolder
 * builds each row's binding by hand and throws if any of the three required child views is
 * missing. onBindViewHolder formats the date key, enlarges the first row's text, and, when
 * showDistance is set, shows the summed distance. It then gives the row's nested
 * SportItemRecycleView an adapter with that date's records, sorted by SportDateComparator.
 */
package com.example.administrator.hgck_watch.viewkt

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import binding.SportDateItemBinding
import com.example.administrator.hgck_watch.R
import app.device.SportRecord
import app.ui.chart.SportDateComparator
import java.text.DecimalFormat

class SportDateRecycleView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
    /**
     * Read on every bind, so it must be set before the adapter binds rows to take effect.
     */
    var showDistance = false
    init {
        // 默认使用线性布局管理器
        this.layoutManager = LinearLayoutManager(context)
    }


    /**
     * An inner class, because binding reads showDistance and the outer view's resources.
     */
    inner class DateAdapter(
        private val sportsByDate: Map<String, List<SportRecord>>,
    ) : RecyclerView.Adapter<DateAdapter.DateViewHolder>() {

        inner class DateViewHolder(val binding: SportDateItemBinding) :

            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): DateViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.sport_date_item_view,
                    parent,
                    false,
                )
            // 记录第一个缺失的子 View，用于报错
            var missingId = R.id.sportDate
            val sportDate = ViewBindings.findChildViewById<TextView>(view, R.id.sportDate)
            if (sportDate != null) {
                missingId = R.id.sportDistanceSum
                val sportDistanceSum = ViewBindings.findChildViewById<TextView>(view, R.id.sportDistanceSum)
                if (sportDistanceSum != null) {
                    missingId = R.id.sportRecycleView
                    val sportRecycleView =
                        ViewBindings.findChildViewById<SportItemRecycleView>(view, R.id.sportRecycleView)
                    if (sportRecycleView != null) {
                        val binding =
                            SportDateItemBinding(view as ConstraintLayout, sportDate, sportDistanceSum, sportRecycleView)
                        return DateViewHolder(binding)
                    }
                }
            }
            /**
             * Reached only when one of the three lookups returned null.
             */
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        override fun onBindViewHolder(
            holder: DateViewHolder,
            position: Int,
        ) {
            // The row position indexes the map's key iteration order, so the map's ordering
            // decides the row order.
            val date: String? = sportsByDate.keys.elementAt(position)
            holder.binding.sportDate.apply {
                // Takes characters 0–3, 5–6 and 8–9 as year, month and day, so keys must be at
                // least ten characters with separators at indices 4 and 7.
                text = if (date == null) "" else  "${date.slice(0..3)}年${date.slice(5..6)}月${date.slice(8..9)}日"

                // The first row gets the larger dimen and all other rows the smaller one.
                val textSizeSp = if (position == 0) {
                    R.dimen.sp_18
                } else {
                   R.dimen.sp_14
                }

                // 按像素设置 dimen 资源中的文本大小
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SportDateRecycleView.resources.getDimension(textSizeSp))
                }

            // A date with no entry leaves the distance and nested list of this holder unchanged.
            val sports = date?.let { sportsByDate[it] } ?:let{
              return@onBindViewHolder
            }
            if (showDistance) {
                var sum = 0f
                for (sport in sports)
                    // Distances that are null or not numeric add 0. For example, "3.456" and "1.2"
                    // sum to 4.656, and the two-decimal pattern shows "累计4.66公里".
                    sum += sport.sportDistance?.toFloatOrNull() ?: 0f

                holder.binding.sportDistanceSum.text ="累计" + DecimalFormat("######0.00").format(sum) + "公里"
            }


            val sportItemView = holder.binding.sportRecycleView

            // 对记录进行排序
            val sortedSports = sports.sortedWith(SportDateComparator<SportRecord>(sportItemView))
            // A new nested adapter is created on every bind.
            sportItemView.adapter = sportItemView.SportItemAdapter(sortedSports)        }

        override fun getItemCount(): Int = sportsByDate.keys.size
    }
}
