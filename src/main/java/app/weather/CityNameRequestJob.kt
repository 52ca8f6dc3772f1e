/*
 * Resolves a city name for each location in order, using getCityFromGeocoder first and
 * queryCityFromBaidu only when that returns null, and appends each result to the shared nameList;
 * the callback then receives that list on the main dispatcher.
 */
package app.weather

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CityNameRequestJob(private val locationList: ArrayList<Location>, private val locationTool: LocationTool, private val nameList: ArrayList<String>, private val operation: (ArrayList<String>) -> Unit) {
    suspend fun CoroutineScope.execute() {
        for (location in locationList) {
            val geoLocateName = locationTool.getCityFromGeocoder(location);
            if (geoLocateName != null) {
                nameList.add(geoLocateName)
                continue
            }
            // A location for which both lookups return null adds nothing, so nameList can end up
            // shorter than locationList.
            val baiduLocateName = async { locationTool.queryCityFromBaidu(location) }.await()
            if (baiduLocateName != null) {
                nameList.add(baiduLocateName)
            }
        }
        withContext(Dispatchers.Main) {
            operation(nameList)
        }
    }
}
