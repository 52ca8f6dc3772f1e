/*
 * Redraws the activity's altitude chart from a list of altitude samples and a time value. Under 60
 * the raw list is drawn as is. From 60 on, lists of 32 or more samples are shrunk to bucket
 * averages. Each branch stores its setData call in showOperation and also runs it once straight
 * away.
 */
package app.coroutines

import com.example.administrator.hgck_watch.activitykt.ShareGPSActivity
import kotlin.math.ceil

class AltitudeUpdateCoroutine(
    private val altitudeList: ArrayList<Int>,
    private val time:Int,
    private val activity: ShareGPSActivity
) {
    suspend operator fun invoke() {
        // Read only when the list has 32 or more points.
        val lastPoint by lazy { altitudeList[altitudeList.size - 1] }
        // With a time under 60, the list is used unchanged and no new list is built.
        if (time < 60){
            activity.binding.altitudeView.showOperation = {
                activity.binding.altitudeView.setData(altitudeList, time,false)
            }
            activity.binding.altitudeView.setData(altitudeList, time,false)
        }else{
            val newList = ArrayList<Int>()
            // Short lists are copied, not reduced, so the chart gets its own list.
            if (altitudeList.size < 32) {
                altitudeList.forEach {
                    newList.add(it)
                }
            } else {
                //把数据分组取平均值，首尾各加上一个点
                newList.add(altitudeList[0])
                // Bucket size is size/29 rounded up. For example, 100 samples give 3.45, so n is 4
                // and there are 25 averages; with the two end points that makes 27. At most 29
                // averages plus two end points come out.
                val sum = altitudeList.size.toDouble()/29
                val n = ceil(sum).toInt()
                var total = 0
                var m = 0
                for ((i, value) in altitudeList.withIndex()) {
                    total += value
                    m++
                    if ((i + 1) % n == 0 || i == altitudeList.size - 1) {
                        // Integer division drops the remainder. m is at least 1 here, and the
                        // final bucket may hold fewer than n samples.
                        val avg = total / m
                        newList.add(avg)
                        total = 0
                        m = 0
                    }
                }
                newList.add(lastPoint)
            }
            // From 600 on, time is divided by 60 (900 becomes 15) and the flag is true; otherwise
            // the time is passed unchanged.
            if (time >= 600){
                val sportTime = time/60
                activity.binding.altitudeView.showOperation = {
                    activity.binding.altitudeView.setData(newList, sportTime,true)
                }
                activity.binding.altitudeView.setData(newList, sportTime,true)
            }else{
                activity.binding.altitudeView.showOperation = {
                    activity.binding.altitudeView.setData(newList, time,false)
                }
                activity.binding.altitudeView.setData(newList, time,false)
            }

        }

    }
}
