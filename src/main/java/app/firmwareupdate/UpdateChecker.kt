/*
 * Runs as a background task that asks the server whether a newer build exists for the connected
 * device. It checks connectivity, reads the device model for the stored token, then posts token,
 * version and model as a form. A parsed reply is stored in the shared downloadUrl field before the
 * DeviceActivity and DFUActivity handlers get message 10, so they can read it. The OkHttp call is
 * blocking, so run() must execute off the main thread.
 */
package app.firmwareupdate

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import app.storage.dao.DeviceInfoDao
import app.weather.ServerAddress
import app.weather.ToastHolder
import com.calvovia.hgck.activity.DFUActivity
import com.example.administrator.hgck_watch.HGApplication
import com.example.administrator.hgck_watch.activitykt.DeviceActivity
import com.example.administrator.hgck_watch.database.MyDataBase
import com.google.gson.Gson
import ezon.ThreadUtils
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

class UpdateChecker : Runnable {
    var deviceModel: String = ""
    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers such as the activities.
         */
        @JvmField
        var downloadUrl: String? = null
    }

    override fun run() {
        val appContext = HGApplication.appContext
        // Check network connectivity
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any non-null capabilities object counts as connected, even if the network has no working
        // internet.
        val isConnected = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
        if (!isConnected) {
            // Silent mode only hides the toast; the check still stops here.
            if (!HGApplication.silentMode) {
                ThreadUtils.getMainHandler().post {
                    // Cancelling the previous toast keeps repeated offline checks from stacking
                    // messages.
                    ToastHolder.toast?.cancel()
                    ToastHolder.toast = null
                    ToastHolder.toast = Toast.makeText(appContext, "网络未连接", Toast.LENGTH_SHORT)
                    ToastHolder.toast?.show()
                }
            }
            return
        }

        // Fetch device model; without a database the previous value is kept
        val database: MyDataBase? = HGApplication.database
        if (database != null) {
            val deviceInfoDao: DeviceInfoDao = database.deviceInfoDao
            deviceModel = deviceInfoDao.getCivilByMac(HGApplication.token) ?: ""
        }
        // Without a model or app version no request is sent and nothing is signalled.
        if (deviceModel.isEmpty() || HGApplication.version.isEmpty()) return

        // Build request
        val formBody = FormBody.Builder()
            .add("mac", HGApplication.token)
            .add("version", HGApplication.version)
            .add("model", deviceModel)
            .build()
        val request = Request.Builder()
            .url(ServerAddress.base + "getNewJarInfo")
            .post(formBody)
            .addHeader("Connection", "close")
            .build()

        // Any exception, such as a network failure or malformed JSON, becomes null, and Gson also
        // returns null for a missing body, so handlers are not signalled.
        val updateResponse: UpdateResponse? = try {
            val response = OkHttpClient().newCall(request).execute()
            val responseBody = response.body?.string()
            Gson().fromJson(responseBody, UpdateResponse::class.java)
        } catch (e: Exception) {
            System.err.println(e.message)
            null
        }

        if (updateResponse != null) {
            println("job response version = ${updateResponse.version}  url = ${updateResponse.downloadUrl}")
            // This may be null when the reply lacks a URL, yet both handlers are still signalled.
            downloadUrl = updateResponse.downloadUrl
            DeviceActivity.instance?.handler?.sendEmptyMessage(10)
            DFUActivity.instance?.messageHandler?.sendEmptyMessage(10)
        }
    }

    /**
     * Both fields are nullable because Gson leaves any key absent from the JSON as null.
     */
    data class UpdateResponse(
        val version: String?,
        val downloadUrl: String?
    )
}
