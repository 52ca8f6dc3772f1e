/*
 * Holds process-wide state for the app in a companion object: the context, the Room database,
 * device and weather fields, and one preferences DataStore per file name, most of them migrated
 * from the SharedPreferences file of the same name (keySound and refreshTime have no migration).
 * onCreate sets the lateinit fields, so nothing may read appContext, hgApplication or database
 * before it runs. requestCityWeather starts a weather job on the shared WeatherService when a
 * network is present, or shows a toast when there is none. A receiver registered in onCreate
 * reinitialises BleManager and asks ReadService to reconnect whenever Bluetooth turns on.
 */
package com.example.administrator.hgck_watch

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.Room
import ezon.ble.BleManager
import app.device.SportRecord
import watch.DeviceInfo2
import app.weather.CalendarDate
import app.weather.ToastHolder
import app.weather.WeatherAnalyzeJob
import app.weather.WeatherService
import com.example.administrator.hgck_watch.database.MyDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 生命周期会贯穿应用存在期
class HGApplication : Application() {


    companion object {
        /**
         * appContext is assigned the Application itself in onCreate, so this static reference
         * lives exactly as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
            private set
        lateinit var hgApplication: HGApplication
            private set
        lateinit var database: MyDataBase
            private set
        var session: DeviceInfo2? = null
        var initialized = false
        var bluetoothService: SportRecord? = null

        /**
         * Each preferencesDataStore delegate yields a single DataStore per process for its file
         * name; DataStore forbids two active instances on one file, which is why each delegate is
         * declared only once, here.
         */
        private val macDataStore =
            preferencesDataStore(
                name = "Mac",
                produceMigrations = { context -> listOf(SharedPreferencesMigration(context, "Mac")) },
            )
        private val agreeDataStore =
            preferencesDataStore(
                name = "Use_Agree",
                produceMigrations = { context -> listOf(SharedPreferencesMigration(context, "Use_Agree")) },
            )

        private val messageRemindDataStore =
            preferencesDataStore(
                name = "messageRemind",
                produceMigrations = { cxt -> listOf(SharedPreferencesMigration(cxt, "messageRemind")) },
            )

        private val heartRemindDataStore =
            preferencesDataStore(
                name = "heartRate",
                produceMigrations = { cxt -> listOf(SharedPreferencesMigration(cxt, "heartRate")) },
            )

        private val sedentaryRemindDataStore =
            preferencesDataStore(
                name = "sedentaryTime",
                produceMigrations = { cxt -> listOf(SharedPreferencesMigration(cxt, "sedentaryTime")) },
            )

        private val keySoundDataStore =
            preferencesDataStore(
                name = "keySound",
            )
        private val birthdayRemindDataStore =
            preferencesDataStore(
                name = "birthdayTime",
                produceMigrations = { cxt -> listOf(SharedPreferencesMigration(cxt, "birthdayTime")) },
            )

        private val targetStepDataStore =
            preferencesDataStore(
                name = "sportTargetShare",
                produceMigrations = { cxt -> listOf(SharedPreferencesMigration(cxt, "sportTargetShare")) },
            )

        private val targetWeightDataStore =
            preferencesDataStore(
                name= "weightTargetShare",
                produceMigrations = {cxt-> listOf(SharedPreferencesMigration(cxt, "weightTargetShare"))}
            )

        private val oldVersionWeightDataStore =
            preferencesDataStore(
                name= "weightShare",
                produceMigrations = {cxt-> listOf(SharedPreferencesMigration(cxt, "weightShare"))}
            )

        private val refreshTimeDataStore =
            preferencesDataStore(
                name = "refreshTime",
            )
        /**
         * These Context extensions resolve through the delegates above, which use the application
         * context, so calls from any Activity or Service reach the same DataStore instance.
         */
        val Context.watchMacDataStore: DataStore<Preferences> by macDataStore
        val Context.agreeDataStore: DataStore<Preferences> by agreeDataStore
        val Context.messageRemindDataStore: DataStore<Preferences> by messageRemindDataStore
        val Context.heartRemindDataStore: DataStore<Preferences> by heartRemindDataStore
        val Context.sedentaryRemindDataStore: DataStore<Preferences> by sedentaryRemindDataStore
        val Context.keySoundDataStore: DataStore<Preferences> by keySoundDataStore
        val Context.birthdayRemindDatastore: DataStore<Preferences> by birthdayRemindDataStore
        val Context.targetStepDataStore: DataStore<Preferences> by targetStepDataStore
        val Context.targetWeightDataStore: DataStore<Preferences> by targetWeightDataStore

        val Context.oldVersionWeightDataStore: DataStore<Preferences> by oldVersionWeightDataStore

        val Context.refreshTimeDataStore: DataStore<Preferences> by refreshTimeDataStore

        var city = ""

        var deviceName = ""

        var model = "958H"

        var version = ""

        /**
         * CalendarDate is built on the first read of helper, not at class load.
         */
        val helper by lazy { CalendarDate() }

        var token = ""

        /**
         * While true, requestCityWeather shows no "no network" toast.
         */
        var silentMode = true

        var latitude = 999.0

        var longitude = 999.0


    }

    /**
     * Requires onCreate to have run, since it reads appContext; the weather result is produced
     * inside WeatherAnalyzeJob, not returned here.
     */
    fun requestCityWeather(cityName: String) {
        // The first non-empty city is kept; later calls never replace it.
        if (city.isEmpty()) city = cityName
        // The WeatherService singleton is created on first use and then reused, so every job runs
        // in the same service scope.
        if (WeatherService.instance == null) WeatherService.instance = WeatherService()
        WeatherService.instance!!.let { service ->
            val connectivityManager =
                appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            // getNetworkCapabilities gives null when activeNetwork is null, which routes to the
            // offline branch; any non-null result counts as online, whatever capabilities it
            // lists.
            connectivityManager.getNetworkCapabilities(activeNetwork)?.also {

                    // An empty city is never sent to the weather request.
                    if (city.isNotEmpty()) {
                        // The service is the CoroutineScope, so the job is tied to its lifetime;
                        // Dispatchers.IO keeps the network work off the main thread, and the
                        // launched coroutine's scope is handed to run.
                        service.launch(Dispatchers.IO) {
                            WeatherAnalyzeJob(service).run(this)
                        }
                    }


            } ?: run {
                if (!silentMode) {
                    // Cancelling the previous toast before making a new one stops repeated offline
                    // calls from queueing a string of toasts; ToastHolder keeps only the latest.
                    // The text asks the user to check that the device is online.
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(appContext, "您的设备没有联网，请检查并保持联网状态！", Toast.LENGTH_SHORT)
                    ToastHolder.toast?.show()
                }
            }
        }
    }

    /**
     * One receiver per application, registered in onCreate.
     */
    private val receiver = BluetoothStateReceiver()

    override fun onCreate() {
        super.onCreate()
        // Both fields must be set before the receiver is registered, because onReceive reads
        // hgApplication; reading a lateinit before assignment throws
        // UninitializedPropertyAccessException.
        appContext = this
        hgApplication = this
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(receiver, intentFilter)
        // MIGRATION_1_2 lets an existing version-1 database file upgrade in place; without a
        // migration for a needed version step, Room refuses to open the file.
        database = Room.databaseBuilder(
            this, MyDataBase::class.java, "watch_hgck.db"
        ).addMigrations(
            MyDataBase.MIGRATION_1_2
        ).build()

    }

     /**
      * A nested, not inner, class, so it reaches the application only through the companion's
      * hgApplication.
      */
     class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing extra yields -1, which matches no adapter state, so
            // nothing happens.
            val state = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) ?: -1

            // Only STATE_ON acts; STATE_OFF and the turning-on and turning-off states are ignored.
            if(state == BluetoothAdapter.STATE_ON){
                BleManager.application = hgApplication
                // The Handler is bound to the main looper, so work BleManager posts through it
                // runs on the main thread; if ReadService has no instance, no reconnect is
                // attempted.
                BleManager.mainHandler = Handler(hgApplication.mainLooper)
                ReadService.instance?.reconnect()
            }
        }
    }


}
