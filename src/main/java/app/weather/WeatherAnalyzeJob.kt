/*
 * Fetches weather and air-quality JSON for HGApplication.city in parallel, parses them into fields
 * on the shared WeatherService, builds a WeatherInfo and notifies two screens. run() starts
 * weatherJob and airJob as async children of the caller's scope and waits for both. It returns
 * early if either body is null or the weather status isn't "0". Parsed values are written to
 * service first and read back later: emptyValue drives alertColor and the icons, defaultValue the
 * temperatures, unknownLabel the air quality. currentWeather is assigned only once every list is
 * filled, just before the messages are posted.
 */
package app.weather

import android.os.Message
import android.util.Log
import app.fragment.DataFragment
import app.model2.WeatherInfo
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.R
import com.example.administrator.hgck_watch.activitykt.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class WeatherAnalyzeJob(private val service: WeatherService) {

    suspend fun run(scope: CoroutineScope) {
        // Both requests start before either await, so they overlap; each uses a blocking execute()
        // on the scope's own dispatcher.
        val weatherResponse = scope.async { weatherJob() }
        val airResponse = scope.async { airJob() }
        // A null body, including one from a caught network exception, ends run() before any
        // service field is written.
        val weatherJson = weatherResponse.await() ?: return
        val airJson = airResponse.await() ?: return
        Log.d("weather", " 天气状况 $weatherJson")

        val forecasts = try {
            val weatherRoot = JSONObject(weatherJson)
            // Only status "0" counts as success. Any other status, or any parse failure, ends
            // run() before alertColor, unknownLabel or currentWeather change.
            if (weatherRoot.getString("status") == "0") {
                val result = weatherRoot.getJSONObject("result")
                val location = result.getJSONObject("location")
                service.placeholderText = location.getString("city")
                // Android's getString returns a nested object as its JSON text, so "now" parses
                // whether the API sends it as an object or as an embedded string.
                val now = JSONObject(result.getString("now"))
                service.defaultValue = now.getString("temp")
                service.emptyValue = now.getString("text")
                service.parseForecasts(result)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return

        val text = service.emptyValue
        // The first matching pair of terms wins, so order matters: overcast or snow gives haze
        // blue, rain or thunder navy, sunny or cloud bright blue. Text that matches no pair falls
        // back to bright_blue.
        service.alertColor = when {
            text.contains(service.overcastTerm) || text.contains(service.snowTerm) -> R.color.haze_blue
            text.contains(service.rainTerm) || text.contains(service.thunderTerm) -> R.color.navy
            text.contains(service.sunnyTerm) || text.contains(service.cloudTerm) -> R.color.bright_blue
            else -> R.color.bright_blue
        }

        // Air-quality failures never abort the run; every failure path yields "无" instead.
        service.unknownLabel = try {
            val airRoot = JSONObject(airJson)
            Log.d("weather air response", airJson)
            val airError = airRoot.getString("showapi_res_error")
            if (airError.isEmpty()) {
                val body = airRoot.getJSONObject("showapi_res_body")
                val pm = body.getJSONObject("pm")
                val area = pm.getString("area")
                val currArea = HGApplication.city
                // Only trust the air quality if it belongs to the current city
                if (currArea.contains(area) || area.contains(currArea)) {
                    pm.getString("quality")
                } else {
                    "无"
                }
            } else {
                "无"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "无"
        }
        println("weather air job " + service.unknownLabel)

        val info = WeatherInfo().apply {
            cityName = service.placeholderText
            // With no todayWeather, the high and low fall back to 0 rather than aborting.
            dayMaxTemp = service.todayWeather?.high?.toInt() ?: 0
            dayMinTemp = service.todayWeather?.low?.toInt() ?: 0
            dayTemp = service.defaultValue.toInt()
            airQuality = service.unknownLabel
            weatherState = service.todayWeather?.text_day ?: ""
            // The icon is derived from the current condition text and reused for all 24 hourly
            // slots below.
            val icon = service.weatherIconCode(service.emptyValue)
            this.icon = icon

            // No hourly data: every hour repeats the current values
            val weatherStates = mutableListOf<String>()
            val iconList = mutableListOf<Int>()
            val tempList = mutableListOf<Int>()
            for (i in 0..23) {
                tempList.add(service.defaultValue.toInt())
                weatherStates.add(if (service.emptyValue.isEmpty()) "无" else service.emptyValue)
                iconList.add(icon)
            }
            hoursTemp = tempList
            hoursWeatherState = weatherStates
            hoursIcon = iconList
        }

        val maxList = mutableListOf<Int>()
        val minList = mutableListOf<Int>()
        val stateList = mutableListOf<String>()
        val stateIconList = mutableListOf<Int>()
        // The list lengths equal however many forecasts parseForecasts returned, whatever the
        // five-day field names suggest.
        for (forecast in forecasts) {
            stateList.add(forecast.text_day)
            stateIconList.add(service.weatherIconCode(forecast.text_day))
            maxList.add(forecast.high.toInt())
            minList.add(forecast.low.toInt())
        }
        info.future5DayMaxTemp = maxList
        info.future5DayMinTemp = minList
        info.future5DayWeatherState = stateList
        info.future5DayWeatherStateIcon = stateIconList
        // Assigned only after info is complete, so readers of currentWeather never see partly
        // filled lists.
        service.currentWeather = info

        // Tell the screens that new weather data is available
        val msg = Message.obtain().apply { what = 100 }
        // Each handler needs its own Message, because Android rejects a Message that is already
        // queued. A null instance or handler skips that send.
        val msg2 = Message.obtain().apply { what = 100 }
        DataFragment.instance?.handler?.sendMessage(msg)
        MainActivity.instance?.messageHandler?.sendMessage(msg2)
    }

    private suspend fun weatherJob(): String? {
        val city = HGApplication.city
        val formBody = FormBody.Builder()
            .add("city_name", city)
            .build()
        val request = Request.Builder()
            .url(service.weatherUrl)
            .post(formBody)
            .addHeader("Connection", "close")
            .build()
        return try {
            // A new client per call; the "Connection: close" header asks the server not to keep
            // the connection alive. The body is read fully into a String.
            OkHttpClient().newCall(request).execute().body?.string()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun airJob(): String? {
        // The "市" and "自治州" suffixes are stripped before the query. Names containing "香港" or "澳门"
        // are then replaced outright with the "市" form, so "香港特别行政区" is sent as "香港市".
        var city = HGApplication.city.replace("市", "").replace("自治州", "")
        if (city.contains("香港")) {
            city = "香港市"
        } else if (city.contains("澳门")) {
            city = "澳门市"
        }
        println("weather city = $city")
        val formBody = FormBody.Builder()
            .add("city_name", city)
            .build()
        val request = Request.Builder()
            .url(service.airUrl)
            .post(formBody)
            .addHeader("Connection", "close")
            .build()
        return try {
            OkHttpClient().newCall(request).execute().body?.string()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
