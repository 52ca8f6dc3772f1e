/*
 * Settings screen for a watch: it shows and edits the birthday, sedentary and heart-rate
 * reminders, opens other setting screens and clears data. Each reminder is edited through two
 * chained pickers: the first one's callback opens the second, seeded with the current value, and
 * the second writes the views, turns the reminder's switch on and calls its save method. Every
 * save method first stores the view values in a DataStore on the IO dispatcher. It then acts only
 * when HGApplication.initialized is true: it picks one of three message types from what
 * EzonWatchUtils reports for the current device and writes it through BleManager with the shared
 * pendingResult callback. Views are wired 300 ms after inflation, and every toast replaces the one
 * held in ToastHolder unless silentMode is set.
 */
package app.fragment

import device.action.BirthdayReminderAction
import action.HeartAlarmAction
import device.action.SportHrWarningSetAction
import action.SedentaryTimeAction
import action.SedentaryWindowAction
import device.action.TextOpenAction
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ezon.ble.BleManager
import ezon.ble.DataRequests
import ezon.ble.NetworkCache
import app.callback.SettingToastCallback
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.HGApplication.Companion.birthdayRemindDatastore
import com.example.administrator.hgck_watch.HGApplication.Companion.heartRemindDataStore
import com.example.administrator.hgck_watch.HGApplication.Companion.sedentaryRemindDataStore
import com.example.administrator.hgck_watch.ReadService
import app.device.command.AbokCommand
import app.device.command.ShralCommand
import app.device.command.SseatCommand
import databinding.FragmentSetBinding
import app.dialog.ClearDataDialog
import app.dialog.DateTimePickerDialog
import app.dialog.HeartRatePickerDialog
import app.dialog.TimePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.weather.SettingKeys
import app.weather.ToastHolder
import ezon.EzonWatchUtils
import com.example.administrator.hgck_watch.activitykt.AboutActivity
import com.example.administrator.hgck_watch.activitykt.ClockActivity
import com.example.administrator.hgck_watch.activitykt.FeedbackActivity
import com.example.administrator.hgck_watch.activitykt.MessageActivity
import com.example.administrator.hgck_watch.activitykt.WatchThemeActivity

/**
 * The fragment's context builds every picker and dialog. requireContext is used only for starting
 * activities.
 */
class SetFragment : Fragment() {

    /**
     * Assigned in onCreateView; updateModelVisibility checks isInitialized because it may run
     * before that.
     */
    lateinit var binding: FragmentSetBinding

    /**
     * Built on first tap of the delete row; its callback runs when the user confirms clearing
     * data.
     */
    private val deleteDialog by lazy {
        ClearDataDialog(context) {
            ReadService.instance?.enableReconnect()
            HGApplication.bluetoothService = null
            // deleteData runs on the IO dispatcher, so the confirm callback returns at once.
            lifecycleScope.launch(Dispatchers.IO) {
                // The success toast below is shown right away. It does not wait for
                // deleteData to finish.
                deleteData()
            }
            if (!HGApplication.silentMode){
                // Cancelling and dropping the held toast first lets the new message replace one
                // still on screen instead of waiting behind it; every toast in this class follows
                // this pattern.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(HGApplication.appContext, "删除成功", Toast.LENGTH_SHORT)
                ToastHolder.toast?.show()
            }
        }
    }

    /**
     * First step of the heart-rate chain: storing the maximum only updates the label, and saving
     * waits for the minimum picker it opens next.
     */
    private val maxHeartPicker by lazy { HeartRatePickerDialog(context, true){
        binding.heartMax.text = it
        minHeartPicker.setHeartRate(binding.heartMin.text.toString())
    } }

    /**
     * Second step of the heart-rate chain and the only one that saves.
     */
    private val minHeartPicker by lazy { HeartRatePickerDialog(context, false){
        // Both labels must hold integer text, otherwise toInt throws.
        val max = binding.heartMax.text.toString().toInt()
        val min = it.toInt()
        // A minimum above the maximum swaps the pair, e.g. max 120 and a picked 150 give min 120
        // and max 150, so the saved range always has min ≤ max.
        if (max < min){
            binding.heartMin.text = max.toString()
            binding.heartMax.text = min.toString()
        }else{
            binding.heartMin.text = it
        }
        // If the switch was off, this change also fires heartSwitch's listener, which calls
        // saveHeartState as well.
        binding.heartSwitch.isChecked = true
        saveHeartState()
    } }

    /**
     * First step of the sedentary chain; it opens the end picker seeded with the current end
     * label.
     */
    private val sedentaryStartPicker by lazy { TimePickerDialog(context, {
        binding.sedentaryStartTime.text = it
        sedentaryEndPicker.setTime(binding.sedentaryEndTime.text.toString())
    }, true) }

    private val sedentaryEndPicker by lazy { TimePickerDialog(context, {
        // Only the first two characters, the hour, are compared, so both texts must start with a
        // two-digit hour.
        val start = binding.sedentaryStartTime.text.toString().slice(0..1).toInt()
        val end = it.slice(0..1).toInt()
        // When the picked end hour is earlier, the two are swapped and rewritten on the hour, e.g.
        // start 18 and end 8 give "08:00" and "18:00"; equal hours leave the end label unchanged.
        if (start > end) {
            binding.sedentaryStartTime.text = StringBuilder().also { result ->
                if (end <= 9) {
                    result.append("0")
                }
                result.append(end).append(":00")
            }.toString()
            binding.sedentaryEndTime.text = (if (start>9){ "${start}:00" } else { "0${start}:00"})
        }
        else if(start < end){
            binding.sedentaryEndTime.text = it
        }
        // As with the heart range, turning the switch on may also trigger saveSedentaryState
        // through its listener.
        binding.sedentarySwitch.isChecked = true
        saveSedentaryState()
    }, false) }

    /**
     * First step of the birthday chain; the month and day are kept in fields until the time picker
     * finishes.
     */
    private val birthdayDatePicker by lazy { DateTimePickerDialog(context, true){ month, day ->
        birthdayMonth = month
        birthdayDay = day
        birthdayTimePicker.setValues(birthdayHour, birthdayMinute)
    } }

    private val birthdayTimePicker by lazy { DateTimePickerDialog(context, false){ hour, minute ->
        birthdayHour = hour
        birthdayMinute = minute
        // Builds the stored form with no colon between hour and minute, e.g. "03", "15", "08",
        // "30" give "03:15:0830".
        birthdayText = "$birthdayMonth:$birthdayDay:$birthdayHour$birthdayMinute"
        binding.birthdayTime.text = "${birthdayMonth}月${birthdayDay}日\t\t$birthdayHour:$birthdayMinute"
        binding.birthdayTime.visibility = View.VISIBLE
        binding.birthdaySwitch.isChecked = true
        saveBirthdayState()
    } }

    //生日
    var birthdayMonth: String = ""
    /**
     * Birthday parts are held as text as the pickers return them and are stored unchanged in the
     * DataStore.
     */
    var birthdayDay: String = ""
    var birthdayHour: String = ""
    var birthdayMinute: String = ""
    /**
     * Empty means no birthday time has been chosen, and saveBirthdayState refuses to save.
     */
    var birthdayText: String = ""

    /**
     * One shared callback is attached to every message this fragment writes, so all results report
     * through it.
     */
    private val pendingResult = SettingToastCallback.stepCallback

    /**
     * 保存生日详情
     */
    fun saveBirthdayState(){
        // Nothing is stored or sent until a full date and time exist.
        if (birthdayText.isEmpty()){
            if (!HGApplication.silentMode){
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(HGApplication.appContext, "请设置生日提醒时间", Toast.LENGTH_SHORT)
                ToastHolder.toast?.show()
            }
            return
        }
        //保存生日提醒日期
        lifecycleScope.launch(Dispatchers.IO){
            // The switch state is stored together with the date, so turning the reminder off keeps
            // the chosen date.
            HGApplication.appContext.birthdayRemindDatastore.edit {
                it[SettingKeys.month] = birthdayMonth
                it[SettingKeys.day] = birthdayDay
                it[SettingKeys.hour] = birthdayHour
                it[SettingKeys.minute] = birthdayMinute
                it[SettingKeys.birthday] = birthdayText
                it[SettingKeys.switchEnabled] = binding.birthdaySwitch.isChecked
            }
        }
        if (HGApplication.initialized){
            val enable = binding.birthdaySwitch.isChecked

            val result = pendingResult

            // When postUnavailable returns true, nothing is written and sent stays false.
            val dispatched = DataRequests.postUnavailable(result).not()
            val sent: Boolean
            if (dispatched){
                val device = NetworkCache.getMainInstance().currentDevice()
                // The first two device branches send the birthday text with its colons removed,
                // e.g. "03:15:0830" becomes "03150830".
                if (EzonWatchUtils.supportsCommonSettings(device)){
                    val newText = birthdayText.replace(":", "")
                    sent = BleManager.getInstance().writeToWatch(TextOpenAction().apply {
                        open = enable
                        text = newText
                        setCallback(result)
                    })
                }else if (EzonWatchUtils.isNewDeviceProtocol(device)){
                    val newText = birthdayText.replace(":", "")
                    val action = BirthdayReminderAction().apply {
                        this.enable = enable
                        this.birthday = newText
                    }
                    action.setCallback(result)
                    sent = BleManager.getInstance().writeToWatch(action)
                }else {
                    // Only the remaining devices check the text against the MM:dd:HHmm pattern; a
                    // ParseException leaves timeisTrue false.
                    var timeisTrue = false
                    if (!TextUtils.isEmpty(birthdayText)){
                        try {
                            val format = SimpleDateFormat("MM:dd:HHmm", Locale.CHINA)
                            format.parse(birthdayText)
                            timeisTrue = true
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                    if (timeisTrue){
                        val command = AbokCommand()
                        // This command takes every part separated by colons, e.g. "03:15:08:30".
                        command.settings = "$birthdayMonth:$birthdayDay:$birthdayHour:$birthdayMinute"
                        command.enabled = enable
                        command.setCallback(result)
                        sent = BleManager.getInstance().writeToWatch(command)
                    }else{
                        // An invalid text is reported through the shared callback as a timeout.
                        DataRequests.postTimeout(result)
                        sent = false
                    }
                }
            }else{
                sent = false
            }

            // Every path that writes nothing, or whose write returns false, ends in this format
            // error toast.
            if (!sent){
                if (!HGApplication.silentMode){
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(HGApplication.appContext, "设置格式错误", Toast.LENGTH_SHORT)
                    ToastHolder.toast?.show()
                }
            }
        }else{
            // Without a connected device only the DataStore copy is updated.
            if (!HGApplication.silentMode){
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(HGApplication.appContext, "设备未连接", Toast.LENGTH_SHORT)
                ToastHolder.toast?.show()
            }
        }
    }

    /**
     * 保存心率警告
     */
    fun saveHeartState(){
        // Read once on the main thread so the stored and sent values match.
        val maxRate = binding.heartMax.text.toString()
        val minRate = binding.heartMin.text.toString()

        //保存心率警告状态
        lifecycleScope.launch(Dispatchers.IO){
            HGApplication.appContext.heartRemindDataStore.edit {
                it[SettingKeys.maxRate] = maxRate
                it[SettingKeys.minRate] = minRate
                it[SettingKeys.switchEnabled] = binding.heartSwitch.isChecked
            }
        }
        if (HGApplication.initialized){
            val enable = binding.heartSwitch.isChecked
            // Both values must be integer text, otherwise toInt throws.
            val min = minRate.toInt()
            val max = maxRate.toInt()

            val result = pendingResult

            val dispatched = DataRequests.postUnavailable(result).not()
            if (dispatched){
                val device = NetworkCache.getMainInstance().currentDevice()
                // Accepted range is 50 to 220 bpm; e.g. a minimum of 45 is reported as a timeout
                // and nothing is sent.
                if (min < 50 || max > 220) {
                    DataRequests.postTimeout(result)
                    return
                }
                // The if-chain yields one message object and the trailing apply attaches the
                // callback to whichever branch was chosen.
                BleManager.getInstance().writeToWatch(if (EzonWatchUtils.supportsCommonSettings(device)){
                    SportHrWarningSetAction().apply {
                        this.open = enable
                        this.secondValue=min
                        this.thirdValue=max
                    }
                }else if (EzonWatchUtils.isNewDeviceProtocol(device)){
                    HeartAlarmAction().apply {
                        this.open = enable
                        this.secondValue=min
                        this.thirdValue=max
                    }
                }else {
                    ShralCommand().apply {
                        this.enabled = enable
                        this.valueA = min
                        this.valueB = max
                    }
                }.apply {
                    this.setCallback(result)
                })
            }
        }else{
            if (!HGApplication.silentMode){
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(HGApplication.appContext, "设备未连接", Toast.LENGTH_SHORT)
                ToastHolder.toast?.show()
            }
        }
    }

    /**
     * 记录久坐提醒状态
     */
    fun saveSedentaryState(){
        // Labels are expected in HH:mm form.
        val start = binding.sedentaryStartTime.text.toString()
        val end = binding.sedentaryEndTime.text.toString()

        //保存久坐提醒状态
        lifecycleScope.launch(Dispatchers.IO){
            HGApplication.appContext.sedentaryRemindDataStore.edit {
                it[SettingKeys.startTime] = start
                it[SettingKeys.endTime] = end
                it[SettingKeys.switchEnabled] = binding.sedentarySwitch.isChecked
            }
        }

        if (HGApplication.initialized){
            val enable = binding.sedentarySwitch.isChecked
            // Only the hour counts; minutes in the labels are ignored when sending.
            val startTime = start.slice(0..1).toInt()
            val endTime = end.slice(0..1).toInt()

            val result = pendingResult
            
            val dispatched = DataRequests.postUnavailable(result).not()
            val sent: Boolean
            if (dispatched){
                // Requires a start strictly before the end within 0 to 24, e.g. 9 and 9 fail here.
                if (startTime < endTime && startTime >= 0 && endTime <= 24){
                    val device = NetworkCache.getMainInstance().currentDevice()
                    // Hours below 10 are padded to two digits, e.g. 8 becomes "08".
                    val time1 = "${if (startTime<10){ "0" }else{ "" }}$startTime"
                    val time2 = if (endTime<10){ "0$endTime" }else{ "$endTime" }
                    // The common settings message takes bare hours such as "08" and "18"; the
                    // other two take "08:00" and "18:00".
                    sent = BleManager.getInstance().writeToWatch(if (EzonWatchUtils.supportsCommonSettings(device)){
                        SedentaryTimeAction().apply {
                            this.start = time1.replace(":", "")
                            this.end = time2.replace(":", "")
                            this.enabled = enable
                        }
                    }else if (EzonWatchUtils.isNewDeviceProtocol(device)){
                        SedentaryWindowAction().apply {
                            this.start = "$time1:00"
                            this.end = "$time2:00"
                            this.enabled = enable
                        }
                    }else {
                        SseatCommand().apply {
                            firstTime = "$time1:00"
                            secondTime = "$time2:00"
                            this.enabled = enable
                        }
                    }.apply {
                        this.setCallback(result)
                    })
                }else{
                    // A rejected window is reported through the shared callback as a timeout.
                    DataRequests.postTimeout(result)
                    sent = false
                }
            }else{
                sent = false
            }
            
            // This same-time toast is shown for every unsent case, including an unavailable
            // dispatch or a failed write.
            if (!sent){
                if (!HGApplication.silentMode){
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(HGApplication.appContext, "不可设置为同一时间", Toast.LENGTH_SHORT)
                    ToastHolder.toast?.show()
                }
            }
        }else{
            if (!HGApplication.silentMode){
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(HGApplication.appContext, "设备未连接", Toast.LENGTH_SHORT)
                ToastHolder.toast?.show()
            }
        }
    }

    /**
     * Called from onCreateView after the delay.
     */
    fun updateModelVisibility() {
        if (!::binding.isInitialized) {
            return
        }
        // Models other than these three keep the layout's own visibility.
        when (HGApplication.model) {
            "958H", "968H" -> {
                binding.setKeySound.visibility = View.GONE
                binding.setTheme.visibility = View.GONE
                binding.setBirthday.visibility = View.VISIBLE
            }

            "H839" -> {
                binding.setKeySound.visibility = View.VISIBLE
                binding.setTheme.visibility = View.VISIBLE
                binding.setBirthday.visibility = View.GONE
            }
        }
    }


    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only inflation is synchronous; the returned view has no data or listeners until the
        // delayed block runs.
        binding = FragmentSetBinding.inflate(inflater, container, false)

        //延迟300毫秒后加载设置数据
        lifecycleScope.launch {
            // lifecycleScope runs this block on the main thread, so the views below are touched
            // there after the pause.
            delay(300)

            //设置生日提醒
            lifecycleScope.launch(Dispatchers.IO) {
                // The four loaders run at the same time on IO, so the order in which they finish
                // is not fixed.
                updateBirthdayShow(this@SetFragment)
            }
            //设置久坐提醒
            lifecycleScope.launch(Dispatchers.IO) {
                updateSedentaryShowCoroutine()
            }
            //设置心率警告
            lifecycleScope.launch(Dispatchers.IO) {
                updateHeartRemindShow()
            }

            //按键声音
            lifecycleScope.launch(Dispatchers.IO) {
                updateKeySoundShow()
            }

            //视图点击事件
            binding.setAbout.setOnClickListener {
                // requireContext throws if the fragment is detached.
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }
            binding.setDelete.setOnClickListener {
                deleteDialog.show()
            }
            binding.setClock.setOnClickListener {
                startActivity(Intent(requireContext(), ClockActivity::class.java))
            }
            binding.setMessage.setOnClickListener {
                startActivity(Intent(requireContext(), MessageActivity::class.java))
            }
            binding.setFeedback.setOnClickListener {
                startActivity(Intent(requireContext(), FeedbackActivity::class.java))
            }
            binding.setOperationalTime.setOnClickListener {
            }
            // Each reminder row opens only the first picker of its chain.
            binding.setHeart.setOnClickListener {
                maxHeartPicker.setHeartRate(binding.heartMax.text.toString())
            }
            binding.setSedentary.setOnClickListener {
                sedentaryStartPicker.setTime(binding.sedentaryStartTime.text.toString())
            }
            binding.setBirthday.setOnClickListener {
                birthdayDatePicker.setValues(birthdayMonth, birthdayDay)
            }
            binding.setTheme.setOnClickListener {
                startActivity(Intent(requireContext(), WatchThemeActivity::class.java))
            }

            //开关状态监听
            binding.heartSwitch.setOnCheckedChangeListener { _, _ ->
                saveHeartState()
            }
            // Each switch listener saves on every checked change, including changes made in code
            // by the pickers.
            binding.sedentarySwitch.setOnCheckedChangeListener { _, _ ->
                saveSedentaryState()
            }
            binding.birthdaySwitch.setOnCheckedChangeListener { _, _ ->
                saveBirthdayState()
            }
            // This stores the switch and warns when disconnected. Nothing is sent for the key sound here.
            binding.keySoundSwitch.setOnCheckedChangeListener { _, _ ->
                lifecycleScope.launch(Dispatchers.IO) { saveKeySoundStateCoroutine(this@SetFragment) }
                // Storing continues whether or not the device is connected; only the toast depends
                // on it.
                if (!HGApplication.initialized) {
                    if (!HGApplication.silentMode) {
                        ToastHolder.toast?.cancel()
                        ToastHolder.toast = null
                        ToastHolder.toast = Toast.makeText(HGApplication.appContext, "设备未连接", Toast.LENGTH_SHORT)
                        ToastHolder.toast?.show()
                    }
                }
            }

            //隐藏设置条目
            binding.setOperationalTime.visibility = View.GONE
            // The hidden operational-time row stays gone for every model.
            updateModelVisibility()
        }
        return binding.root
    }

    override fun onDestroy() {
        // Cancels every coroutine still running in lifecycleScope, including loaders and DataStore
        // writes, before the superclass call.
        lifecycleScope.cancel()
        super.onDestroy()
    }
}
