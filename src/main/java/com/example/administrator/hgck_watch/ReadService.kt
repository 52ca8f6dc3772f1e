/*
 * Keeps BLE connection and address listeners registered with the shared BleManager for as long as
 * this service exists, and removes them when it is destroyed. onCreate stores the service in the
 * companion instance. It adds the connection listener only if it is not already present, and it
 * takes the list's lock to do so. It then reports the current state to that listener at once: 0
 * when connected and -1 otherwise, together with the connector's device info. On Android O and
 * later, onStartCommand puts the service in the foreground. Other code can call reconnect through
 * instance, and it starts a fetch only when Bluetooth is on and a session exists.
 */
package com.example.administrator.hgck_watch

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import ezon.ble.BleManager
import ezon.ble.NetworkCache
import app.callback.ConnectionCallback
import app.callback.VersionCallback
import app.weather.SportSyncManager

class ReadService : Service() {

    /**
     * Held as a Lazy object rather than a delegated property, so the SportSyncManager is created
     * on the first read of value.
     */
    val bleState = lazy { SportSyncManager() }
    @JvmField
    var running = true

    private val listener = ConnectionCallback(this)

    private val statusListener = VersionCallback.versionCallback

    fun reconnect() {
        // If the adapter is off, the method returns before reading the session, so no fetch
        // starts.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            return
        }
        println("job reconnection ${HGApplication.session?.toString()}")
        HGApplication.session?.let {
            NetworkCache.getMainInstance().startFetch(it, listener, true)
        }
    }

    fun enableReconnect() {
        // Reading value creates the manager here if nothing has used it yet.
        bleState.value.cancelled = true
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        NetworkCache.getMainInstance()
        listener?.let {
            val connection = BleManager.getInstance().connector
            if (!connection.globalConnectListeners.contains(it)) {
                synchronized(connection.globalConnectListeners) {
                    connection.globalConnectListeners.add(it)
                }
                // Report the current connection state to the newly registered listener
                it.onComplete(if (connection.isConnected()) 0 else -1, connection.deviceInfo)
            }
        }
        NetworkCache.getMainInstance()
        val manager = BleManager.getInstance()
        if (!manager.addressListeners.contains(statusListener)) {
            manager.addressListeners.add(statusListener)
        }
    }

    override fun onDestroy() {
        // These are cleared before the listeners are removed, so callers that check instance or
        // running treat the service as gone right away.
        running = false
        instance = null
        NetworkCache.getMainInstance()
        listener?.let {
            val connection = BleManager.getInstance().connector
            if (connection != null) {
                synchronized(connection.globalConnectListeners) {
                    connection.globalConnectListeners.remove(it)
                }
            }
        }
        NetworkCache.getMainInstance()
        val manager = BleManager.getInstance()
        if (manager.addressListeners.contains(statusListener)) {
            manager.addressListeners.remove(statusListener)
        }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel =
                NotificationChannel("my_channel_01", "北斗腕表", NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(null, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            channel.enableVibration(false)
            manager.createNotificationChannel(channel)
            val builder = Notification.Builder(this, "my_channel_01")
                .setContentTitle("腕表应用已启动")
                .setSmallIcon(R.drawable.hgck)
            val notification = builder.build()
            // Notification id 1; below Android O the service is never put in the foreground.
            startForeground(1, notification)
        }
        return super.onStartCommand(intent, flags, startId)
    }


    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so it is null whenever no service is alive.
         */
        var instance: ReadService? = null
    }
}
