/*
 * Summarises one day's heart-rate readings for HeartRateActivity. It reads the comma-separated
 * string for the helper's date from StatsPager and computes the average, minimum and maximum of
 * the positive values. On the Main thread it then shows these and stores the raw string and range
 * label in the shared HeartRateData.
 */
package app.coroutines

import app.model.CycleMode
import app.model.HeartRateData
import app.weather.StatsPager
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.HeartRateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HeartRateActivity.HeartRateUpdateJob() {

    val heartData = (this.repository.value as StatsPager)
        .selectDate(HGApplication.helper.year, HGApplication.helper.month, HGApplication.helper.day)

    val results = heartData.split(",")
    // Blank, non-numeric, zero and negative entries are dropped, so "72,,0,80" leaves 72 and 80.
    val filtered = results.filter {
        (it.toIntOrNull() ?: 0) > 0
    }

    var sum = 0
    var count = 0
    // 999 marks "no reading seen" and is reset to 0 below when the filter leaves nothing.
    var min = 999
    var max = 0
    filtered.forEach {
        sum += it.toInt()
        count++
        if (max < it.toInt())
            max = it.toInt()
        if (min > it.toInt())
            min = it.toInt()
    }
    // Integer division truncates: readings 72 and 81 give 76.
    val avg = if (count == 0) 0 else sum / count
    if (min == 999)
        min = 0

    withContext(Dispatchers.Main) {
        with(getBinding()) {
            HeartRateActivity.setBpmText(this@HeartRateUpdateJob, averageHeartText, avg.toString())
            HeartRateActivity.setBpmText(this@HeartRateUpdateJob, minHeartText, min.toString())
            HeartRateActivity.setBpmText(this@HeartRateUpdateJob, maxHeartText, max.toString())
            val sharedData = sharedInstance.value as HeartRateData
            sharedData.valueString = heartData
            sharedData.name = (repository.value as StatsPager).getRangeLabel()
            sharedData.cycleMode = CycleMode.Custom
        }
    }
}
