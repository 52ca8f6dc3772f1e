/*
 * Drives a pull-to-refresh data screen that shows today's weather above five tappable tiles.
 * onCreateView binds every view by hand, paints the weather from the WeatherService singleton and
 * publishes the fragment through the companion instance so other code can reach it. refresh()
 * turns on reconnect and syncing through ReadService and the lazily built sync manager. The
 * manager's start and finish callbacks re-enter the fragment through lifecycleScope to update the
 * refresh view. onDestroy ends any refresh still showing and clears the shared instance.
 */
package app.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.binding.DataFragmentBinding
import app.weather.LocationTool
import app.weather.SportSyncManager
import app.weather.WeatherService
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.R
import com.example.administrator.hgck_watch.ReadService
import com.example.administrator.hgck_watch.viewkt.RefreshState
import com.example.administrator.hgck_watch.viewkt.RefreshView
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DataFragment : Fragment() {
    lateinit var binding: DataFragmentBinding
    /**
     * Created only on the first refresh that gets past the first-refresh branch.
     */
    private val locationProvider by lazy {
        LocationTool()
    }

    /**
     * Set at the end of onCreateView and cleared in onDestroy, so a non-null value has an
     * initialized binding.
     */
    companion object {
        var instance: DataFragment? = null
    }

    /**
     * Lazy, so the callbacks are wired on the first refresh() that reaches setSyncing.
     */
    private val refreshController by lazy {
        SportSyncManager().apply {
            // Each UI callback launches in lifecycleScope, which runs on the main dispatcher, so
            // the manager can invoke it from any thread.
            onStartCallback = {
                lifecycleScope.launch {
                    startRefresh()
                }
            }

            onFinishCallback = {
                lifecycleScope.launch {
                    DataFinishRefresh()
                }
            }

            onStepStartCallback = {
                lifecycleScope.launch {
                    stepRefresh()
                }
            }

            onHrStartCallback = {
                lifecycleScope.launch {
                    HeartRateRefreshCoroutine()
                }
            }

            // This one is not launched; it runs directly on the calling thread.
            onGpsFinishCallback = {
                ReadService.instance?.bleState?.value?.setSyncing(false)
            }
        }
    }

    fun refresh() {
        // Before the application finishes initializing, the pull gesture is ended at once so the
        // spinner does not hang.
        if (!HGApplication.initialized) {
            binding.refreshView.finishRefreshing()
            return
        }
        // With no ReadService instance nothing is launched and the refresh is left as it is.
        ReadService.instance?.let { reader ->
            lifecycleScope.launch {
                // Give the view a moment to be created before refreshing
                if (!this@DataFragment::binding.isInitialized) {
                    delay(300)
                }
                reader.enableReconnect()
                refreshController.setSyncing(true)

                when {
                    // The first refresh only records itself and skips the location lookup; for
                    // example, the first pull only starts syncing, and the second also looks up
                    // the city.
                    !firstRefreshDone -> firstRefreshDone = true
                    else -> {
                        locationProvider.run {
                            val location = findLastLocation()
                            // The city is cleared before the lookup, and the lookup's result is
                            // passed to requestCityWeather.
                            HGApplication.city = ""
                            requestCityName(location, HGApplication.hgApplication::requestCityWeather)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_data, container, false)
        val rootView = view as RefreshView

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // The root RefreshView fills the first two arguments, so the binding's root and its
        // refresh view are the same object.
        binding = DataFragmentBinding(
            rootView, rootView,
            findRequired(R.id.heart_rate_layout),
            findRequired(R.id.position_layout),
            findRequired(R.id.room_layout),
            findRequired(R.id.step_count_layout),
            findRequired(R.id.temperature),
            findRequired(R.id.track_layout),
            findRequired(R.id.weather_background),
            findRequired(R.id.weather_icon),
            findRequired(R.id.weather_icon_gray),
            findRequired(R.id.weather_text)
        )
        binding.apply {
            // Both the weather background and the refresh view take the color from the service's
            // alertColor resource.
            weatherBackground.setBgColor(resources.getColor(WeatherService.getInstance().alertColor, null))
            refreshView.setBackgroundColor(resources.getColor(WeatherService.getInstance().alertColor, null))
            updateWeatherView()

            // Listeners get indexes in this array's order: track 0, position 1, step count 2,
            // heart rate 3, room 4, so reordering changes what each tile opens.
            arrayOf(
                trackLayout, positionLayout, stepCountLayout,
                heartRateLayout, roomLayout
            ).forEachIndexed { index, layout ->
                layout.setOnClickListener(ClickListener(this@DataFragment, index))
            }

            refreshView.onRefresh = RefreshListener(this@DataFragment)
        }

        updateRoomLayoutVisibility()
        // Published only after binding is assigned, so callers going through instance never see an
        // uninitialized binding.
        instance = this
        return binding.root
    }

    /**
     * Stays true for the fragment's lifetime once the first refresh has run.
     */
    var firstRefreshDone = false
    fun updateRoomLayoutVisibility() {
        if (this::binding.isInitialized.not()) return
        // Models other than those listed leave the room tile's visibility unchanged.
        when (HGApplication.model) {
            "H839" -> {
                binding.roomLayout.visibility = View.VISIBLE
            }
            "968H", "958H" -> {
                binding.roomLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Reads binding without a check, so it must run after onCreateView.
     */
    fun updateWeatherView() {
        // When no weather for today is loaded, the temperature and colors keep their previous
        // values.
        WeatherService.getInstance().todayWeather?.run {
            binding.temperature.text = "$low ~ $high\u2103"
            binding.weatherBackground.setBgColor(resources.getColor(WeatherService.getInstance().alertColor, null))
            binding.refreshView.setBackgroundColor(resources.getColor(WeatherService.getInstance().alertColor, null))
        }
        val text = WeatherService.getInstance().emptyValue
        binding.weatherText.text = text
        // The first matching term wins, so text containing both the cloud and rain terms shows the
        // cloud icon; text matching no term, including empty text, gets the sunny icons.
        when {
            text.contains(WeatherService.getInstance().cloudTerm) -> binding.run {
                weatherIcon.setImageResource(R.drawable.cloud)
                weatherIconGray.setImageResource(R.drawable.cloud_gray)
            }
            text.contains(WeatherService.getInstance().overcastTerm) -> binding.run {
                weatherIcon.setImageResource(R.drawable.overcast)
                weatherIconGray.setImageResource(R.drawable.overcast_gray)
            }
            text.contains(WeatherService.getInstance().thunderTerm) -> binding.run {
                weatherIcon.setImageResource(R.drawable.thunder)
                weatherIconGray.setImageResource(R.drawable.thunder_gray)
            }
            text.contains(WeatherService.getInstance().rainTerm) -> binding.run {
                weatherIcon.setImageResource(R.drawable.rain)
                weatherIconGray.setImageResource(R.drawable.rain_gray)
            }
            text.contains(WeatherService.getInstance().snowTerm) -> binding.run {
                weatherIcon.setImageResource(R.drawable.snow)
                weatherIconGray.setImageResource(R.drawable.snow_gray)
            }
            else -> binding.run {
                weatherIcon.setImageResource(R.drawable.sunny)
                weatherIconGray.setImageResource(R.drawable.sunny_gray)
            }
        }
    }

    // Message 100 asks for the weather views to be redrawn
    val handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so other threads can post message 100 here to update views.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                100 -> updateWeatherView()
            }
        }
    }

    override fun onDestroy() {
        if (this::binding.isInitialized) binding.refreshView.removeHeader()

        instance = null
        // A refresh still showing is ended and its hint replaced, so the view is not left
        // spinning.
        if (this::binding.isInitialized && binding.refreshView.state is RefreshState.Refreshing) {
            binding.refreshView.finishRefreshing()
            binding.refreshView.setHintText("正在更新轨迹数据")
        }

        if (this::binding.isInitialized) binding.refreshView.cancel()
        // Stops any callback coroutines still running before the fragment is torn down.
        lifecycleScope.cancel()
        super.onDestroy()
    }
}
