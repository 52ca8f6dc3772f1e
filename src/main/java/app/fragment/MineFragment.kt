/*
 * Shows the user's step and weight goals beside the current values, and sends a newly chosen step
 * goal to the connected watch. onCreateView builds the binding from the required child views,
 * attaches click listeners and publishes the fragment through the companion instance. onResume
 * starts IO coroutines that refresh device info and the stored targets, and it updates the
 * connection icon. Other code can post message 1 to the handler to refresh steps, or message 2 to
 * refresh the connection icon and weight. The goal dialogs call saveTargetStep or
 * saveTargetWeight, and onDestroy cancels the scope and clears instance.
 */
package app.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.viewbinding.ViewBindings
import app.binding.MineFragmentBinding
import app.callback.SettingToastCallback
import app.device.command.StepCommand
import app.dialog.GoalPickerDialog
import app.model.CycleMode
import app.model.DataMode
import app.model.Goal
import app.storage.dao.UserInfoDaoImpl
import app.weather.StatsPager
import app.weather.ToastHolder
import app.fragment.saveTargetStep as storeTargetStep
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.R
import device.action.SportTargetSetAction
import device.action.ThreeValueSettingsAction
import device.timesync.BaseCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ezon.EzonWatchUtils
import ezon.ble.DataRequests
import ezon.ble.BleManager
import ezon.ble.NetworkCache

class MineFragment : Fragment() {

    /**
     * Assigned in onCreateView, so touching it earlier, for example from a handler message, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MineFragmentBinding
    /**
     * Built on first use with the fragment's context, and reused after that.
     */
    val stepPresenter: GoalPickerDialog by lazy {
        // The method reference hands saveTargetStep to the dialog as the function that receives
        // the chosen value string.
        GoalPickerDialog(context, Goal.StepGoal, ::saveTargetStep)
    }
    /**
     * Same lazy pattern as the step picker, wired to saveTargetWeight instead.
     */
    val weightPresenter: GoalPickerDialog by lazy {
        GoalPickerDialog(context, Goal.WeightGoal, ::saveTargetWeight)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // container only supplies layout parameters.
        val root = inflater.inflate(R.layout.fragment_mine, container, false)

        // Every child view is required; a missing one is reported by its resource name
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        // Arguments are positional and must follow the constructor's parameter order. The cast
        // fails with ClassCastException if the layout's root is not a LinearLayout.
        binding = MineFragmentBinding(
            root as LinearLayout,
            findRequired(R.id.connectIcon),
            findRequired(R.id.current_step_layout),
            findRequired(R.id.currentStepText),
            findRequired(R.id.currentWeight),
            findRequired(R.id.current_weight_layout),
            findRequired(R.id.editUserName),
            findRequired(R.id.helpButton),
            findRequired(R.id.myDeviceText),
            findRequired(R.id.myFootprintIcon),
            findRequired(R.id.myFootprintText),
            findRequired(R.id.stepDifference),
            findRequired(R.id.step_layout),
            findRequired(R.id.stepNext),
            findRequired(R.id.targetStepText),
            findRequired(R.id.targetWeightText),
            findRequired(R.id.userName),
            findRequired(R.id.watchModel),
            findRequired(R.id.weightDifferent),
            findRequired(R.id.weight_layout),
            findRequired(R.id.weightNext),
        )
        // Each listener gets the fragment plus its own number from 0 to 9, which tells it which
        // view was tapped.
        binding.userName.setOnClickListener(MineClickListener(this, 0))
        binding.watchModel.setOnClickListener(MineClickListener(this, 1))
        binding.editUserName.setOnClickListener(MineClickListener(this, 2))
        binding.helpButton.setOnClickListener(MineClickListener(this, 3))
        binding.connectIcon.setOnClickListener(MineClickListener(this, 4))
        binding.myDeviceText.setOnClickListener(MineClickListener(this, 5))
        binding.myFootprintIcon.setOnClickListener(MineClickListener(this, 6))
        binding.myFootprintText.setOnClickListener(MineClickListener(this, 7))
        binding.stepLayout.setOnClickListener(MineClickListener(this, 8))
        binding.weightNext.setOnClickListener(MineClickListener(this, 9))
        // Set only after the binding exists, so code that reaches the fragment through instance
        // finds its views ready.
        instance = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch(Dispatchers.IO) {
            // The running coroutine scope is passed in, so the action's work is tied to the
            // fragment's lifecycle.
            UpdateDeviceInfoAction(this@MineFragment).run(this)
        }
        // Called directly rather than in a coroutine because it changes a view and onResume runs
        // on the main thread.
        updateConnectIcon()

        lifecycleScope.launch(Dispatchers.IO) {
            this@MineFragment.MineUpdateTargetValue()
        }
    }

    /**
     * Bound to the main looper, so messages posted from any thread update views on the UI thread;
     * any message code other than 1 or 2 is ignored.
     */
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    updateCurrentStep()
                }

                2 -> {
                    updateConnectIcon()
                    updateCurrentWeight()
                }
            }
        }
    }

    fun updateConnectIcon() {
        binding.connectIcon.setImageResource(if (HGApplication.initialized) R.drawable.connect_status else R.drawable.disconnect_status)
    }

    fun updateCurrentStep() {

        // The stats query runs on IO, and the result is parsed and shown on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val pager =
                StatsPager(DataMode.Step, CycleMode.Custom)
            val text = pager.selectDate(
                HGApplication.helper.year,
                HGApplication.helper.month,
                HGApplication.helper.day,
            )

            withContext(Dispatchers.Main) {
                val mutableList: MutableList<String> = ArrayList()
                // The text is a comma-separated list. For "120,0,x,30", the entries 0 and x are
                // dropped because they are not positive integers, which leaves a total of 150.
                val strings = text.split(",")
                strings.forEach {
                    if ((it.toIntOrNull() ?: 0) > 0) mutableList.add(element = it)
                }
                var value = 0
                mutableList.forEach {
                    value += Integer.parseInt(it)
                }
                binding.currentStepLayout.visibility = View.VISIBLE
                binding.currentStepText.text = "${value}步"
                // With a target label of "8000步" and 150 steps taken, the difference is 7850,
                // shown as "7850步". A zero or negative difference shows the reached message. An
                // empty target leaves the difference text unchanged.
                if (binding.targetStepText.text.toString().isNotEmpty()) {
                    val parseInt =
                        Integer.parseInt(binding.targetStepText.text.toString().replace("步", ""))
                    val difference = parseInt - value
                    if (difference > 0) {
                        binding.stepDifference.text = "${difference}步"
                    } else {
                        binding.stepDifference.text = "今日已到达目标"
                    }
                }
            }
        }
    }

    fun updateCurrentWeight() {
        val text = binding.targetWeightText.text.toString()
        // With no target weight there is nothing to compare against, so no query runs and the
        // layout is left as it is.
        if (text.isEmpty()) return

        lifecycleScope.launch(Dispatchers.IO) {
            // Reads the stored weight of the current user
            val weightJob = async {
                var weight: String? = null
                val database = HGApplication.database
                if (database != null) {
                    val dao = database.userInfoDao as UserInfoDaoImpl
                    val mac = HGApplication.token
                    val query = RoomSQLiteQuery.acquire("select user_weight from user_info where user_mac =?", 1)
                    // A null token binds NULL, and in SQL "user_mac = NULL" matches no row, so the
                    // weight stays null.
                    if (mac == null) {
                        query.bindNull(1)
                    } else {
                        query.bindString(1, mac)
                    }
                    // Room check that throws if this blocking query runs inside a suspending
                    // transaction.
                    dao.__db.assertNotSuspendingTransaction()
                    val cursor = query(dao.__db, query, false, null)
                    try {
                        if (cursor.moveToFirst()) {
                            weight = cursor.getString(0)
                        }
                    } finally {
                        cursor.close()
                        query.release()
                    }
                }
                weight
            }

            withContext(Dispatchers.Main) {
                // When the database has no weight, the text already in the view is used. If that
                // is also empty, the weight layout is hidden.
                var currentWeight = weightJob.await() ?: ""
                if (currentWeight.isEmpty()) {
                    currentWeight = binding.currentWeight.text.toString()
                } else {
                    binding.currentWeight.text = currentWeight
                }
                if (currentWeight.isEmpty()) {
                    binding.currentWeightLayout.visibility = View.GONE
                    return@withContext
                } else {
                    binding.currentWeightLayout.visibility = View.VISIBLE
                }
                // Both values must be whole numbers after "kg" is removed, otherwise parseInt
                // throws. Example: target "60kg" and current "65kg" give a difference of 5, shown
                // as "5kg". A current weight of 58kg gives -2 and the reached message.
                val parseInt = Integer.parseInt(text.replace("kg", ""))
                val parseInt1 = Integer.parseInt(currentWeight.replace("kg", ""))
                val difference = parseInt1 - parseInt
                if (difference > 0) {
                    binding.weightDifferent.text = "${difference}kg"
                } else {
                    binding.weightDifferent.text = "已达成目标"
                }
            }
        }
    }


    //按照步数保存数据
    @SuppressLint("SetTextI18n")
    private fun saveTargetStep(value: String) {
        //保存步数目标
        binding.targetStepText.text = value
        // Persisted in the background, while the label has already changed on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            storeTargetStep(value)
        }
        // Expects a label such as "8000步". The suffix is removed so the number can be sent to the
        // watch.
        val parseInt = Integer.parseInt(value.replace("步", ""))
        if (HGApplication.initialized) {
            val callback = SettingToastCallback.stepCallback
            // The command is only built and written when postUnavailable returns false.
            if (!DataRequests.postUnavailable(callback)) {
                val currentDevice = NetworkCache.getMainInstance().currentDevice()
                // The device's capabilities pick the command type. Devices with common settings
                // get ThreeValueSettingsAction, new-protocol devices get SportTargetSetAction, and
                // all others get StepCommand, whose second argument is the goal times ten as a
                // Short (3000 becomes 30000).
                val command: BaseCommand<Boolean> = if (EzonWatchUtils.supportsCommonSettings(currentDevice)) ThreeValueSettingsAction(
                    parseInt,
                    parseInt,
                    0
                ) else if (EzonWatchUtils.isNewDeviceProtocol(currentDevice)) SportTargetSetAction(
                    parseInt,
                    parseInt,
                    0
                ) else {
                    StepCommand(
                        true,
                        (parseInt.toFloat() * 10.0f).toInt().toShort(),
                        parseInt
                    )
                }
                // The callback is attached before the write so it is in place for the watch's
                // reply.
                command.setCallback(callback)
                BleManager.getInstance().writeToWatch(command)
            }
        } else {
            // In silent mode no message is shown. Otherwise any earlier toast is cancelled so that
            // only the newest one is visible.
            if (!HGApplication.silentMode) {
                ToastHolder.toast?.cancel()
                ToastHolder.toast = null
                ToastHolder.toast = Toast.makeText(HGApplication.appContext, "设备未连接", Toast.LENGTH_SHORT)
                ToastHolder.toast?.show()
            }
        }
        // Recomputes the remaining steps against the label that was just set.
        updateCurrentStep()
    }

    private fun saveTargetWeight(value: String) {
        binding.targetWeightText.text = value
        lifecycleScope.launch(Dispatchers.IO) {
            saveTargetWeightCoroutine(value)
        }
        // Recomputes the weight difference against the new target label.
        updateCurrentWeight()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops coroutines that are still running, so none of them reaches binding after the
        // fragment is destroyed.
        lifecycleScope.cancel()
        // Cleared so the static reference no longer points at a destroyed fragment.
        instance = null
    }


    companion object {
        /**
         * Non-null only between onCreateView and onDestroy. Callers must check for null before
         * using the handler or views.
         */
        var instance: MineFragment? = null
    }
}
