/*
 * Singleton hub for one watch connection. It owns the GATT connector, the scanner, the command
 * parser and six synchronized listener lists. getInstance only works after the static application
 * is set, and every listener notification is posted as a Runnable to the static mainHandler, so
 * both must be assigned before callbacks arrive. The constructor registers this object as the
 * parser's listener and installs rssiListener as the connector's battery callback. connect() and
 * readBatteryLevel() drive the connector through its handler messages, and writeToWatch() hands
 * commands to the parser's handler thread.
 */
package ezon.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ezon.EzonLogger;
import device.timesync.BaseCommand;
import protocol.ConnectionListener;
import device.timesync.DeviceConnection;
import watch.CompleteCallback;
import watch.DataListener;
import watch.DeviceInfo2;
import watch.HeartRateResultListener;
import watch.NotifyListener;
import watch.ScanListener;
import watch.StatusListener;
import watch.VersionListener;

public class BleManager implements ConnectionListener {

    /**
     * Every listener callback in this class is posted here, so it must be set before any value,
     * status or connection result arrives.
     */
    public static Handler mainHandler;
    /**
     * getInstance throws a RuntimeException while this is null; it also supplies the
     * BLUETOOTH_SERVICE for isBluetoothEnabled.
     */
    public static Application application;
    public DeviceConnection dataParser;
    public BluetoothleConnector connector;
    public BleSearcher scanner;
    public ConnectState state;
    /**
     * These lists are synchronized per call. The Notify runnables walk them by index on the main
     * thread and re-read size() on each step.
     */
    public List<StatusListener> statusListeners = Collections.synchronizedList(new ArrayList());
    public List<VersionListener> addressListeners = Collections.synchronizedList(new ArrayList());
    public List<HeartRateResultListener> deviceListeners = Collections.synchronizedList(new ArrayList());
    public List<DataListener> dataListeners = Collections.synchronizedList(new ArrayList());
    public List<ScanListener> scanListeners = Collections.synchronizedList(new ArrayList());
    public List<NotifyListener> notifyListeners = Collections.synchronizedList(new ArrayList());
    /**
     * Forwards the string value, not the name, to every addressListeners entry through
     * NotifyStringRunnable on the main thread.
     */
    public BluetoothleConnector.ValueCallback connectListener = new BluetoothleConnector.ValueCallback() {
        @Override
        public void onValue(String name, String value) {
            mainHandler.post(new NotifyStringRunnable(BleManager.this, value));
        }
    };
    /**
     * The constructor installs this as connector.batteryCallback. It turns the reported string
     * into an int and posts it to statusListeners: "87" gives 87, while "" or "abc" gives -1.
     * Listeners therefore see -1 for both a missing value and an unparsable one.
     */
    public BluetoothleConnector.ValueCallback rssiListener = new BluetoothleConnector.ValueCallback() {
        @Override
        public void onValue(String name, String value) {
            int i; 
            try {
                if (!TextUtils.isEmpty(value)) {
                    i = Integer.parseInt(value);
                } else {
                    i = -1;
                }
            } catch (Exception ignored) {
                i = -1;
            }
            mainHandler.post(new NotifyStatusRunnable(BleManager.this, i));
        }
    };
    public static BleManager instance = null;

    public boolean isBluetoothEnabled() {
        // A null adapter, as on hardware without Bluetooth, makes this return false instead of
        // throwing.
        BluetoothAdapter adapter = ((BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Does nothing unless connected. With no battery characteristic, message 1 goes to the
     * connector's callbackHandler at once and no read happens. Otherwise any pending message 1 is
     * removed and a new one is scheduled 3000 ms out before the read is issued, so only one
     * delayed message 1 is pending per read.
     */
    public void readBatteryLevel() {
        if (isConnected()) {
            BluetoothleConnector bluetoothleConnector = connector;
            if (bluetoothleConnector.batteryCharacteristic == null) {
                bluetoothleConnector.callbackHandler.sendEmptyMessage(1);
                return;
            }
            bluetoothleConnector.callbackHandler.removeMessages(1);
            bluetoothleConnector.callbackHandler.sendEmptyMessageDelayed(1, 3000);
            Log.i("acme", "readCharacteristic batteryGattCharacteristic ----------------->> " + bluetoothleConnector.batteryCharacteristic);
            // The gatt null check guards the read, but the delayed message 1 is already scheduled
            // even when gatt is null.
            if (!(bluetoothleConnector.batteryCharacteristic == null || bluetoothleConnector.gatt == null)) {
                Log.i("acme", "readCharacteristic batteryGattCharacteristic ----------------- pro :" + bluetoothleConnector.batteryCharacteristic.getProperties());
                bluetoothleConnector.gatt.readCharacteristic(bluetoothleConnector.batteryCharacteristic);
            }
        }
    }

    /**
     * Reads the battery level again, so a status listener registered just now (DFUActivity's)
     * gets the current value.
     */
    public void refresh() {
        readBatteryLevel();
    }

    /**
     * Creates the instance lazily on first call. Both the synchronized method and the class lock
     * are held, so concurrent first calls still produce a single instance.
     */
    public static synchronized BleManager getInstance() {
        BleManager bluetoothManager;
        synchronized (BleManager.class) {
            if (application == null) {
                throw new RuntimeException("need call initApplication");
            }
            if (instance == null) {
                instance = new BleManager();
            }
            bluetoothManager = instance;
        }
        return bluetoothManager;
    }

    /**
     * Holds this object's monitor while asking the connector for its state.
     */
    public synchronized boolean isConnected() {
        return this.connector.isConnected();
    }

    /**
     * Writes a command frame on the main channel; frames over 20 bytes go out in chunks.
     */
    public void writeData(byte[] data) {
        connector.queueWrite(data, connector.mainCharacteristic);
    }

    /**
     * Runs through getInstance, which checks that application is set; the wiring here is what lets
     * parser events and battery reads reach this manager.
     */
    public BleManager() {
        this.connector = new BluetoothleConnector();
        this.scanner = new BleSearcher();
        this.state = new ConnectState();
        this.dataParser = new DeviceConnection();
        this.dataParser.listener = this;
        this.connector.batteryCallback = this.rssiListener;
    }

    /**
     * Each call replaces the connector's connectListener with a fresh ConnectDoneListener, so only
     * the latest callback is told the result. notifyGlobalListeners is stored on the connector for
     * its own use.
     */
    public void connect(DeviceInfo2 deviceInfo, CompleteCallback callback, boolean notifyGlobalListeners) {
        BluetoothleConnector bluetoothleConnector = this.connector;
        bluetoothleConnector.connectListener = new ConnectDoneListener(this, callback);
        bluetoothleConnector.notifyGlobalListeners = notifyGlobalListeners;
        BluetoothDevice device = deviceInfo.device;
        boolean isSameDevice = false;
        // Counts as the same device only when a gatt exists, its BluetoothDevice is the very same
        // object reference as deviceInfo.device, and the connector reports connected. An equal but
        // distinct BluetoothDevice object takes the full connect path.
        if (!(bluetoothleConnector.gatt == null || bluetoothleConnector.gatt.getDevice() != device || !bluetoothleConnector.isConnected())) {
            isSameDevice = true;
        }
        if (!isSameDevice) {
            // Clears the connector's queued messages before the new deviceInfo is stored and the 3
            // / -2 (after 200 ms) / 1 (after 400 ms) sequence is queued on the static
            // connectHandler.
            bluetoothleConnector.removeAllMessages();
            bluetoothleConnector.deviceInfo = deviceInfo;
            // Logs the part of the name after the first "_" (the key), the whole name if it has none,
            // or nothing when empty.
            Log.i("acme", "kdm connect device.rssi:" + deviceInfo.rssi + " uuid : " + (!TextUtils.isEmpty(deviceInfo.name) ? deviceInfo.name.contains("_") ? deviceInfo.name.substring(deviceInfo.name.indexOf("_")+1) : deviceInfo.name : ""));
            BluetoothleConnector.connectHandler.sendEmptyMessage(3);
            BluetoothleConnector.connectHandler.sendEmptyMessageDelayed(-2, 200);
            BluetoothleConnector.connectHandler.sendEmptyMessageDelayed(1, 400);
            return;
        }
        Log.i("acme", "kdm device is connected");
        // An already connected device skips the sequence and only gets message 4, with zero delay.
        BluetoothleConnector.connectHandler.sendEmptyMessageDelayed(4, 0);
    }

    /**
     * Returns false without queuing when the parser's handler is null. Otherwise the command is
     * attached to the connection, wrapped in the inner CommandMessage, and sent as message 0 to
     * that handler, so the write itself happens later on the handler's thread.
     */
    public <T> boolean writeToWatch(BaseCommand<T> command) {
        DeviceConnection connection = this.dataParser;
        EzonLogger.logInfo("BluetoothDataParser writeToWatch mControlHandler != null :" + (connection.handler != null));
        if (connection.handler == null) {
            return false;
        }
        DeviceConnection.CommandMessage commandMessage = connection.new CommandMessage();
        commandMessage.command = command;
        command.attach(connection);
        connection.handler.obtainMessage(0, commandMessage).sendToTarget();
        Log.i("acme", "BluetoothDataParser writeToWatch sendToTarget");
        return true;
    }
    
}
