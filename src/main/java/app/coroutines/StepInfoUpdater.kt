/*
 * Builds the step screen for the date held by the application helper. The pager's comma-separated
 * per-minute step string becomes a step total and an active time. Stride and step target are then
 * fetched. Main-dispatcher work fills the texts and the progress ring. The day's values are also
 * copied into the shared step data store.
 */
package app.coroutines

import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.StepActivity
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.model.CycleMode
import com.example.administrator.hgck_watch.HGApplication.Companion.targetStepDataStore
import app.weather.StatsPager
import app.model.StepDataStore

suspend fun StepActivity.updateStepInfo() {
    coroutineScope {
        val stats = (`presenter$delegate`.value as StatsPager)
        val stepData = stats.selectDate(
            HGApplication.helper.year,
            HGApplication.helper.month,
            HGApplication.helper.day
        )
        val dayKcals = (`presenter$delegate`.value as StatsPager).dayKcals
        // Entries that are not integers, or are zero or negative, are dropped, so "0,12,x,30"
        // keeps "12" and "30".
        val step = stepData.split(",").filter {
            (it.toIntOrNull() ?: 0) > 0
        }
        var steps = 0
        step.forEach {
            steps += it.toInt()
        }
        // 转换成以分钟为单位
        val hour = step.size / 60
        // Each kept entry counts as one active minute: 75 entries give hour 1 and minute 15.
        val minute = step.size % 60

        // Each async is awaited at once, so the stride and target lookups run one after the other.
        // Stride is null when the database or DAO is missing.
        val strideJob = async {
            HGApplication.database?.userInfoDao?.let {
                it.getStrideByMac(HGApplication.token)
            }
        }
        val stride = strideJob.await() // 获取步幅数值

        val job = async {
            TargetStepFlow(
                HGApplication.appContext.targetStepDataStore.data
            ).first()
        }
        // The stored target may carry the 步 suffix, stripped so it can be parsed as an integer for
        // the ring.
        val target = job.await().replace("步", "")

        withContext(Dispatchers.Main) {
            setStepText(binding.stepNumText, steps.toString(), "步", null, null)
            setStepText(binding.caloriesText, dayKcals, "千卡", null, null)

            if (hour > 0) {
                setStepText(binding.sportTimeText, hour.toString(), "小时",
                    minute.toString(), "分钟"
                )
            } else {
                setStepText(binding.sportTimeText, minute.toString(), "分钟", null, null)
            }
            // When no stride was found, the kilometers text is left as it was.
            stride?.let {
                // 步幅缺省为 0.3 米
                val strideMeters = stride.replace("cm", "").toFloatOrNull()?.div(100f) ?: 0.3f
                // For "60cm", strideMeters is 0.6, so 5000 steps give 3.0 km, formatted as "3.00".
                val kilometers = steps * strideMeters / 1000f
                val df = DecimalFormat("######0.00")
                setStepText(binding.kilometersText, df.format(kilometers), "公里", null, null)
            }

            binding.stepRing.setProgress(
                steps,
                target.toInt(),
                "今日步数",
                "目标步数："
            )

            (`stepDataStore$delegate`.value as StepDataStore).apply {
                // The store keeps the raw step string and the pager's range label, and is marked
                // as a custom cycle.
                this.kcal = dayKcals
                this.value = stepData
                this.name = (`presenter$delegate`.value as StatsPager).rangeLabel
                this.cycleMode = CycleMode.Custom
            }
        }
    }
}
