/*
 * Edits five alarm slots and pushes them to the watch. Index i of alarms lines up with entry i of
 * the time, type and switch view lists. onCreate fills alarms with five disabled defaults, then
 * runs clockAlarmInitCoroutine on the IO dispatcher. ClockTimeDialog reports each edited alarm
 * through setAlarmClock. That call replaces the slot and its views, saves a row keyed by token and
 * slot index, and sends the full list through DataRequests.requestSyncList with the shared
 * clockCallback.
 */
package com.example.administrator.hgck_watch.activitykt

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.coroutines.clockAlarmInitCoroutine
import app.coroutines.PermissionActivity
import ezon.ble.DataRequests
import app.callback.SettingToastCallback
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.R
import databinding.ActivityClockBinding
import app.dialog.ClockTimeDialog
import app.device.DeviceConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.model2.AlarmEntity

class ClockActivity : PermissionActivity() {
    val binding by lazy { ActivityClockBinding.inflate(layoutInflater) }
    /**
     * setAlarmClock writes alarms[i] and the three view lists by the same index, so i must be in
     * 0..4.
     */
    val alarms = mutableListOf<AlarmEntity>()
    val timeViews by lazy {
        listOf(
            binding.clockTimeOne,
            binding.clockTimeTwo,
            binding.clockTimeThree,
            binding.clockTimeFour,
            binding.clockTimeFive,
        )
    }
    val typeViews by lazy {
        listOf(
            binding.clockTypeOne,
            binding.clockTypeTwo,
            binding.clockTypeThree,
            binding.clockTypeFour,
            binding.clockTypeFive,
        )
    }

    val switchViews by lazy {
        listOf(
            binding.clockSwitchOne,
            binding.clockSwitchTwo,
            binding.clockSwitchThree,
            binding.clockSwitchFour,
            binding.clockSwitchFive
        )
    }
    /**
     * The dialog hands back a slot index and an AlarmEntity by calling setAlarmClock.
     */
    val editorFactory by lazy { ClockTimeDialog(this, ::setAlarmClock) }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyStatusBar(R.color.white, true)
        // Five default alarm slots, all disabled
        (1..5).forEach { _ ->
            alarms.add(AlarmEntity().apply {
                time = "00:00"
                enable = false
                remindType = 0
                repeatType = "1234567"
            })
        }
        lifecycleScope.launch(Dispatchers.IO) {
            clockAlarmInitCoroutine(this)
        }
    }

    fun updateClock(
        entity: AlarmEntity,
        number: String?,
    ): Job? {
        // With no open database nothing is saved and null is returned; otherwise the caller gets
        // the launched IO job.
        return HGApplication.database?.run {
            lifecycleScope.launch(Dispatchers.IO) {
                // When no row matches this token and slot name, the id falls back to 0.
                val id = clockDao.getClockInfoId(HGApplication.token, number) ?: 0
                clockDao.updateClockInfo(DeviceConfig().apply {
                    this.id = id
                    this.mac = HGApplication.token
                    this.time = entity.time
                    this.name = number
                    // The numeric remind type is stored as a string in repeat, and the day-digit
                    // pattern goes into repeatDays.
                    this.repeat = entity.remindType.toString()
                    this.repeatDays = entity.repeatType
                    this.state = if (entity.enable) "on" else "off"
                })
            }
        }
    }

    private fun setAlarmClock(
        i: Int,
        p1: AlarmEntity,
    ) {
        alarms[i] = p1
        // The switch is checked for every saved alarm, whatever p1.enable holds.
        switchViews[i].isChecked = true
        val remindType =
            if (p1.remindType == 0) {
                "闹钟"
            } else {
                "运动"
            }
        // Only the four listed day patterns get a label; for any other pattern, such as "135", the
        // text ends right after the separator.
        val repeatType =
            when (p1.repeatType) {
                "1234567" -> "每天"
                "67" -> "双休日"
                "12345" -> "工作日"
                "123456" -> "周一至周六"
                else -> ""
            }
        val type = "$remindType" + "，" + repeatType
        typeViews[i].text = type
        timeViews[i].text = p1.time
        // The slot index as text, for example "2" for the third row, is the name used to look up
        // the stored row.
        updateClock(p1, "$i")
        // All five entries are sent each time, not only the edited one.
        DataRequests.requestSyncList(
            alarms,
            alarmsChanged
        )
    }

    val alarmsChanged = SettingToastCallback.clockCallback


    override fun onDestroy() {
        // Cancels any pending database writes started by updateClock before the activity is torn
        // down.
        lifecycleScope.cancel()
        super.onDestroy()
    }
}
