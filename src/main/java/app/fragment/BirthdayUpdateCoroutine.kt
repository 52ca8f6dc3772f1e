/*
 * Loads the birthday reminder settings from the datastore and shows them in the given SetFragment.
 * Six coroutines each take the first value from a wrapper flow over the same preferences data.
 * They are then awaited on the main thread, which stores month, day, hour, minute and text on the
 * fragment and updates the switch and time label.
 */
package app.fragment

import android.view.View
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.HGApplication.Companion.birthdayRemindDatastore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * 生日提醒更新协程
 */
suspend fun CoroutineScope.updateBirthdayShow(fragment: SetFragment) {
    // Each async starts at once in the receiver scope, so all six reads run concurrently, and
    // first() ends each collection after one value.
    val months = async {
        BirthdayMonthFlow(HGApplication.appContext.birthdayRemindDatastore.data)
            .first()
    }
    val days = async {
        BirthdayDayFlow(HGApplication.appContext.birthdayRemindDatastore.data)
            .first()
    }
    val hours = async {
        BirthdayHourFlow(HGApplication.appContext.birthdayRemindDatastore.data)
            .first()
    }
    val minutes = async {
        BirthdayMinuteFlow(HGApplication.appContext.birthdayRemindDatastore.data)
            .first()
    }
    val birthdayStrs = async<String> {
        BirthdayFlow(HGApplication.appContext.birthdayRemindDatastore.data)
            .first()
    }
    val birthdayStats =
        async<Boolean> {
            BirthdayStateFlow(HGApplication.appContext.birthdayRemindDatastore.data)
                .first()
        }
    // Awaiting inside the Main context means every field and view write happens on the main
    // thread.
    withContext(Dispatchers.Main) {
        fragment.birthdayMonth = months.await()
        fragment.birthdayDay = days.await()
        fragment.birthdayHour = hours.await()
        fragment.birthdayMinute = minutes.await()
        fragment.birthdayText = birthdayStrs.await()
        fragment.binding.birthdaySwitch.isChecked = birthdayStats.await()
        // An empty reminder text hides the label.
        fragment.binding.birthdayTime.visibility =
            if (fragment.birthdayText.isNotEmpty()) View.VISIBLE else View.GONE
        // Values go in as they are, so month 3, day 5, hour 8, minute 7 gives "3月5日\t\t8:7".
        fragment.binding.birthdayTime.text =
            "${fragment.birthdayMonth}月${fragment.birthdayDay}日\t\t${fragment.birthdayHour}:${fragment.birthdayMinute}"
    }
}
