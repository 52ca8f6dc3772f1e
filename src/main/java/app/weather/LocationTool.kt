/*
 * Turns a device location into a city name or address string, and offers helpers for finding a
 * cached fix and formatting coordinates. requestCityName is the entry point: after a connectivity
 * check it runs getCityFromGeocoder on the IO dispatcher and, only if that yields null,
 * queryCityFromBaidu, which shifts the point with convertFromGps before making an HTTP
 * reverse-geocode call; the answer is handed back on Main. findLastLocation reads cached fixes
 * from the location providers in a fixed order and never starts location updates. The class is
 * itself a Main-based CoroutineScope, so launched lookups keep running until that scope is
 * cancelled.
 */
package app.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.widget.Toast
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.example.administrator.hgck_watch.HGApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class LocationTool : CoroutineScope by MainScope() {

    /**
     * Read only on first use; it serves as a URL prefix onto which "lat,lng&ak=..." is appended,
     * so it must end exactly where the coordinate value starts.
     */
    private val geocodeUrl: String by lazy {
        ServerAddress.geocoder
    }

    /**
     * Blocks on execute(), so it must run off the main thread, as requestCityName does. Returns
     * null on a non-OK status, a missing body, or any network or JSON error, since all exceptions
     * are caught here.
     */
    fun queryCityFromBaidu(location: Location): String? {
        // The point is converted from GPS coordinates into the map library's system before being
        // sent, latitude first and longitude second.
        val converterLatLng: LatLng = convertFromGps(LatLng(location.latitude, location.longitude))
        val url =
            geocodeUrl + converterLatLng.latitude.toString() + "," + converterLatLng.longitude.toString() + "&ak=" + "YOUR_BAIDU_AK"
        val request = Request.Builder().url(url).build()
        var city: String? = null
        try {
            val execute = OkHttpClient().newCall(request).execute()
            val string = execute.body?.string()
            string?.let {
                val jsonObject = JSONObject(it)
                // getString throws when a key is absent; the catch below then leaves city null.
                // The nested objects are read as strings and parsed again.
                if (jsonObject.getString("status") == "OK") {
                    val jsonObject1 = JSONObject(jsonObject.getString("result"))
                    city = JSONObject(jsonObject1.getString("addressComponent")).getString("city")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return city
    }


    /**
     * With network and a non-null location, operation runs once on Main, receiving "" if both
     * lookups fail. A null location calls nothing; without network only the toast appears, and
     * operation is never called.
     */
    fun requestCityName(location: Location?, operation: (String) -> Unit) {
        if (isNetworkAvailable()) {
            location?.let {
                // Fall back to the Baidu geocoder when the system geocoder yields no city.
                launch(Dispatchers.IO) {
                        // Both blocking lookups run on the IO dispatcher, and the result
                        // is delivered on Main.
                        val defer1 = async { getCityFromGeocoder(it) ?: queryCityFromBaidu(it) }
                        // The elvis makes the HTTP lookup a fallback: it runs only when the system
                        // Geocoder finds nothing or its first result has no locality.
                        val city = defer1.await()
                        withContext(Dispatchers.Main) {
                            city?.let {
                                operation(it)
                            }
                            if (city == null) {
                                operation("")
                            }
                        }
                    }
            }
        } else {
            if (!HGApplication.silentMode) {
                // The previous toast is cancelled first, so repeated offline calls replace it
                // instead of stacking.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = Toast.makeText(
                    HGApplication.appContext,
                    "您的设备没有联网，请检查并保持联网状态！",
                    Toast.LENGTH_SHORT
                )
                ToastHolder.toast?.show()
            }

        }
    }

    /**
     * Returns "" rather than null when nothing matches. Of up to three results, the last with all
     * four fields non-empty wins, because the loop keeps overwriting; the parts are joined with no
     * separators.
     */
    fun getAddressString(latitude: Double, longitude: Double): String? {
        var addressString = ""
        try {
            val fromLocation =
                Geocoder(HGApplication.appContext).getFromLocation(latitude, longitude, 3)
            // A null result throws here and is caught below, giving "".
            for (address in fromLocation!!) {
                if (!address.countryName.isNullOrEmpty() && !address.adminArea.isNullOrEmpty() && !address.locality.isNullOrEmpty() && !address.thoroughfare.isNullOrEmpty()) {
                    addressString =
                        "" + address.countryName + address.adminArea + address.locality + address.thoroughfare
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return addressString
    }


    /**
     * Only the first result is used; an empty list, a null locality or an exception all give null.
     */
    fun getCityFromGeocoder(location: Location): String? {
        try {
            val fromLocation =
                Geocoder(HGApplication.appContext).getFromLocation(
                    location.latitude,
                    location.longitude,
                    3
                )
            if (fromLocation!!.size > 0) {
                return fromLocation[0].locality
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Returns null without coarse-location permission. Tries network, GPS and passive in turn,
     * then the best enabled provider for coarse, low-power criteria, then any enabled provider.
     */
    fun findLastLocation(): Location? {
        val appContext = HGApplication.appContext
        val checkCallingOrSelfPermission =
            appContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (checkCallingOrSelfPermission != PackageManager.PERMISSION_GRANTED) return null
        var location: Location? = null
        try {
            val locationManager =
                appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                println("LocationTool job NETWORK")
                return location
            }
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (location != null) {
                println("LocationTool job GPS")
                return location
            }
            location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            if (location != null) {
                println("LocationTool job PASSIVE")
                return location
            }
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE
            criteria.isAltitudeRequired = false
            criteria.isBearingRequired = false
            criteria.isCostAllowed = true
            criteria.powerRequirement = Criteria.POWER_LOW
            val bestProvider = locationManager.getBestProvider(criteria, true)
            // If no provider fits the criteria, location stays null from the passive step and the
            // provider list is scanned.
            bestProvider?.let { location = locationManager.getLastKnownLocation(it) }
            if (location == null) {
                val providers = locationManager.getProviders(true)
                for (provider in providers) {
                    // Providers with no cached fix are skipped; the first non-null fix ends the
                    // loop.
                    location = locationManager.getLastKnownLocation(provider) ?: continue
                    println("LocationTool job ProviderList")
                    break
                }
            } else {
                println("LocationTool job BestProvider")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return location
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            HGApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns false when there is no active network or no capabilities for it; otherwise true,
        // without checking for working internet access.
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return true
    }


    fun convertFromGps(gpsLatLng: LatLng): LatLng {
        val converter: CoordinateConverter = CoordinateConverter()
        converter.from(CoordinateConverter.CoordType.GPS)
        converter.coord(gpsLatLng)
        return converter.convert()
    }

    fun convertToCommon(gpsLatLng: LatLng): LatLng {
        val converter: CoordinateConverter = CoordinateConverter()
        // Treats the input as COMMON-type coordinates rather than GPS.
        converter.from(CoordinateConverter.CoordType.COMMON)
        converter.coord(gpsLatLng)
        return converter.convert()
    }

    /**
     * Each part is truncated, not rounded: 120.2578125 gives 15.46875 minutes and 28.125 seconds,
     * so "120°15′28″". A negative value carries its sign into every part: -120.25 gives
     * "-120°-15′0″".
     */
    fun formatDegrees(degree: Double): String {
        val degrees: String = degree.toInt().toString() + "°"
        val min = (degree - degree.toInt()) * 60
        val minutes = min.toInt().toString() + "′"
        val sec = (min - min.toInt()) * 60
        val seconds = sec.toInt().toString() + "″"
        return degrees + minutes + seconds
    }

}
