/*
 * Collects a personal profile (age, height, weight, stride, maximum and resting heart rate,
 * gender) and stores it in the local database. onCreate builds the view binding, starts
 * PersonalInfoLoader on the IO dispatcher, and gives each control a PersonalClickListener that is
 * told apart by an index. Each numeric field has a lazily built NumberPickerDialog with its own
 * range, and each dialog is given the text view whose text is saved later. saveUserInfo copies
 * those texts and the isMale flag into userInfo, inserts it inside a transaction, then opens
 * MainActivity and finishes. The back key goes through the same save path.
 */
package com.example.administrator.hgck_watch.activitykt

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.binding.ActivityPersonalBinding
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.R
import app.storage.dao.UserInfoDaoImpl
import app.dialog.NumberPickerDialog
import app.device.UserInfo2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.coroutines.PermissionActivity
import app.coroutines.PersonalClickListener
import app.coroutines.PersonalInfoLoader

class PersonalActivity : PermissionActivity() {

    /**
     * Filled in place on save; if it is still null at that point a new UserInfo2 is created, so
     * fields not written by saveUserInfo keep their values on an existing instance.
     */
    var userInfo: UserInfo2? = null
    val binding by lazy {
        // Inflated without a parent; it is attached to the window later by setContentView in
        // onCreate.
        val view = layoutInflater.inflate(R.layout.activity_personal, null, false)

        // Looks up a child view, failing with the resource name of the first missing one
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The root must be a LinearLayout or the cast throws, and the argument order must match
        // the binding constructor.
        ActivityPersonalBinding(
            view as LinearLayout,
            required(R.id.age_select),
            required(R.id.age_text),
            required(R.id.height_select),
            required(R.id.height_text),
            required(R.id.max_text),
            required(R.id.maxh_select),
            required(R.id.personal_age_image),
            required(R.id.personal_back),
            required(R.id.personal_height_image),
            required(R.id.personal_max_image),
            required(R.id.personal_men),
            required(R.id.personal_min_image),
            required(R.id.personal_save),
            required(R.id.personal_stride_image),
            required(R.id.personal_weight_image),
            required(R.id.personal_women),
            required(R.id.rest_text),
            required(R.id.resth_select),
            required(R.id.stride_select),
            required(R.id.stride_text),
            required(R.id.weight_select),
            required(R.id.weight_text)
        )
    }
    /**
     * Saved as "men" when true and "women" when false.
     */
    var isMale = true
    /**
     * Each selector is created only on first use, here with bounds 16 and 99; creating one also
     * forces the binding to be built.
     */
    val ageSelector by lazy {
        NumberPickerDialog(
            this, 16, 99,
            binding.ageText, "年龄", "岁"
        )
    }
    val heightSelector by lazy {
        NumberPickerDialog(
            this, 90, 230,
            binding.heightText, "身高", "cm"
        )
    }
    val weightSelector by lazy {
        NumberPickerDialog(
            this, 20, 220,
            binding.weightText, "体重", "kg"
        )
    }
    val maxHeartRateSelector by lazy {
        NumberPickerDialog(
            this, 130, 230,
            binding.maxText, "最大心率", "bmp"
        )
    }
    val restHeartRateSelector by lazy {
        NumberPickerDialog(
            this, 30, 100,
            binding.restText, "静息心率", "bmp"
        )
    }
    val strideSelector by lazy {
        NumberPickerDialog(
            this, 30, 200,
            binding.strideText, "步幅", "cm"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to binding, so the layout is inflated and every child view is
        // looked up here, and a missing view fails at startup.
        setContentView(binding.root)
        applyStatusBar(R.color.white, true)
        // The loader runs on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO, block = PersonalInfoLoader(this@PersonalActivity))
        binding.apply {
            // The index identifies the control: 0 to 3 are back, save, men and women, and 4 to 9
            // are the six numeric selects in field order.
            personalBack.setOnClickListener(PersonalClickListener(this@PersonalActivity, 0))
            personalSave.setOnClickListener(PersonalClickListener(this@PersonalActivity, 1))
            personalMen.setOnClickListener(PersonalClickListener(this@PersonalActivity, 2))
            personalWomen.setOnClickListener(PersonalClickListener(this@PersonalActivity, 3))
            ageSelect.setOnClickListener(PersonalClickListener(this@PersonalActivity, 4))
            heightSelect.setOnClickListener(PersonalClickListener(this@PersonalActivity, 5))
            weightSelect.setOnClickListener(PersonalClickListener(this@PersonalActivity, 6))
            maxhSelect.setOnClickListener(PersonalClickListener(this@PersonalActivity, 7))
            resthSelect.setOnClickListener(PersonalClickListener(this@PersonalActivity, 8))
            strideSelect.setOnClickListener(PersonalClickListener(this@PersonalActivity, 9))
            // Falls back to "完成" when the launching intent has no "text" extra.
            personalSave.text = intent.getStringExtra("text") ?: "完成"
        }
    }

    fun saveUserInfo() {
        // The whole save runs in one coroutine, so navigation starts only after the insert has
        // returned.
        lifecycleScope.launch(Dispatchers.IO) {
            val db = HGApplication.database
            // With no database nothing is written, but the code still moves on to MainActivity.
            if (db != null) {
                // 如果 userInfo 为空，初始化它
                if (userInfo == null) {
                    userInfo = UserInfo2()
                }

                // 确保 userInfo 不为空后再设置属性
                userInfo?.let {
                    it.userMac = HGApplication.token // 设置用户令牌
                    it.userAge = binding.ageText.text.toString() // 设置用户年龄
                    it.userHeight = binding.heightText.text.toString() // 设置用户身高
                    it.userWeight = binding.weightText.text.toString() // 设置用户体重
                    it.userStride = binding.strideText.text.toString() // 设置步幅
                    it.userMaxHeart = binding.maxText.text.toString() // 设置最大心率
                    it.userRestHeart = binding.restText.text.toString() // 设置静息心率
                    it.userGender = if (isMale) "men" else "women" // 设置性别

                    // 将用户信息保存到数据库
                    val dao = db.userInfoDao as UserInfoDaoImpl
                    // If insert throws, the transaction is never marked successful, so
                    // endTransaction closes it without committing and the exception skips the
                    // navigation below.
                    dao.__db.assertNotSuspendingTransaction()
                    dao.__db.beginTransaction()
                    try {
                        dao.__insertionAdapterOfUserInfoEntity.insert(it) // 插入数据到数据库
                        dao.__db.setTransactionSuccessful()
                    } finally {
                        dao.__db.endTransaction()
                    }
                }
            }
            // startActivity and finish run on the main dispatcher after the IO work.
            withContext(Dispatchers.Main) {
                startActivity(Intent(this@PersonalActivity, MainActivity::class.java))
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, so pressing back saves the profile and opens MainActivity
        // instead of closing normally.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveUserInfo()
            return true
        }
        // All other keys keep the default handling.
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
