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

suspend fun StepActivity.updateStepInfo() {
    coroutineScope {
        val stats = statsPager()
        val stepData = stats.selectDate(
            HGApplication.helper2.year,
            HGApplication.helper2.month,
            HGApplication.helper2.day
        )
        val dayKcals = statsPager().dayKcals
        // Only entries that parse to a positive number are kept, so blanks, zeros and non-numeric
        // text are dropped and each kept entry counts as one active minute.
        val step = stepData.split(",").filter {
            (it.toIntOrNull() ?: 0) > 0
        }
        var steps = 0
        step.forEach {
            // toInt cannot fail here because the filter kept only parseable entries.
            steps += it.toInt()
        }
        // 转换成以分钟为单位
        val hour = step.size / 60
        val minute = step.size % 60

        val strideJob = async {
            HGApplication.database?.userInfoDao?.let {
                it.getStrideByMac(HGApplication.token)
            }
        }
        // Null when the database is unavailable, which leaves the distance text unchanged.
        val stride = strideJob.await() // 获取步幅数值

        val job = async {
            TargetStepFlow(
                HGApplication.appContext.targetStepDataStore.data
            ).first()
        }
        val target = job.await().replace("步", "")

        withContext(Dispatchers.Main) {
            binding.stepNumText.setValueText( steps.toString(), "步")
            binding.caloriesText.setValueText( dayKcals, "千卡")

            if (hour > 0) {
                binding.sportTimeText.setValueText(
                    hour.toString(), "小时",
                    minute.toString(), "分钟"
                )
            } else {
                binding.sportTimeText.setValueText( minute.toString(), "分钟")
            }
            stride?.let {
                // 步幅缺省为 0.3 米
                val strideMeters = stride.replace("cm", "").toFloatOrNull()?.div(100f) ?: 0.3f
                val kilometers = steps * strideMeters / 1000f
                val df = DecimalFormat("######0.00")
                binding.kilometersText.setValueText(df.format(kilometers), "公里")
            }

            binding.stepRing.setData(
                steps,
                target.toInt(),
                "今日步数",
                "目标步数："
            )

            stepDataStore.value.apply {
                this.kcal = dayKcals
                this.value = stepData
                this.name = statsPager().rangeLabel
                this.cycleMode = CycleMode.Custom
            }
        }
    }
}
