/*
 * Runs the phone's BLE search and turns scan hits into DeviceInfo2 entries that are reported to
 * SearchCallback listeners. controlHandler drives the scan cycle on the main looper: Bluetooth
 * checks, scanner start, a restart 30 s after each successful start, and stop. resultHandler
 * filters hits by signal and time and passes them to onDeviceFound; devices already connected to
 * the phone are added 500 ms after each start. Named devices matched by the brand keywords are
 * queued in pendingDevices for ConnectThread. It connects to each in turn, reads a setting and an
 * info string to build a type and a key, caches the entry in foundDevices by address and
 * disconnects. Other named devices are reported at once, and cached addresses are re-reported
 * without a second connection.
 */
package ezon.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.zalvelio.sportwatch.ble.AsistActivity;

import app.action.BaseAction;
import app.state.ZoneStatus;
import ezon.EzonLogger;
import ezon.EzonWatchUtils;
import scan.ScanCallback;
import watch.CompleteCallback;
import watch.DeviceInfo2;
import watch.ResultCallback;
import watch.SearchCallback;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;
import legacy.ReadInfoCommand;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One instance owns one ConnectThread, started in the constructor, which consumes the watch queue
 * for the instance's whole life.
 */
public class BleSearcher {
    /**
     * Created lazily by performStartScan and reused for every later scan; stopScan hands its
     * scannerCallback to the scanner, so start and stop must see the same object.
     */
    public ScanCallback scanCallback;
    /**
     * Start of the weak-signal window, set by the connected-device sweep (resultHandler message 0)
     * 500 ms after each scan start. While it is still 0, every hit counts as older than 15 s and
     * passes the signal test.
     */
    public long lastScanTime = 0;

    /**
     * Passed to the scanner by every performStartScan, so changes take effect from the next scan
     * start.
     */
    public final List<ScanFilter> scanFilters = new ArrayList<>();
    public int minRssi = -200;
    /**
     * Set by the app at start-up (scan period in ms, connect attempts); the searcher keeps its own
     * 30 s restart period.
     */
    public int scanTimeout;
    public int retryCount;
    /**
     * Reached only through notifyCallbacks on the main thread; codes used here are 0 with a null
     * device at each scan start and 1 with a found device, and ScanTask sends -2.
     */
    public final CopyOnWriteArrayList<SearchCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Start latch, read and written only under stateLock, so a start request while a scan is
     * running does nothing until stopScan clears it.
     */
    public boolean isStartScan = false;
    public final Object stateLock = new Object();
    /**
     * Queue of watches waiting for ConnectThread and also its monitor: onDeviceFound adds and
     * notifies under this lock, and the thread waits on it when empty. performStartScan clears it
     * on every scan start.
     */
    public final LinkedList<DeviceInfo2> pendingDevices = new LinkedList<>();
    /**
     * ConnectThread checks this once per loop, before it takes the next device.
     */
    public boolean running = true;
    /**
     * Watches that finished the ConnectThread handshake, keyed by address. performStartScan does
     * not clear it, so entries survive scan restarts and later hits are answered from here.
     */
    public final Map<String, DeviceInfo2> foundDevices = Collections.synchronizedMap(new HashMap<String, DeviceInfo2>());

    /**
     * Scan-cycle steps on the main looper: 1 runs the Bluetooth checks, 2 starts the scanner, 3
     * stops and restarts, 4 stops. cancelPendingMessages removes all four, so each startScan
     * replaces whatever step was queued before.
     */
    public final Handler controlHandler = new Handler(BleManager.application.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Log.d("BluetoothLESearcher", "dbg msg.what:" + msg.what);
            switch (msg.what) {
                case 1:
                    startScan();
                    break;
                case 2:
                    performStartScan();
                    break;
                case 3:
                    // scan period is over: stop and start again
                    stopScan(BleSearcher.this);
                    startScan();
                    break;
                case 4:
                    stopScan(BleSearcher.this);
                    break;
            }
        }
    };

    /**
     * Hit handling on the main looper: message 0 is the connected-device sweep, and message 1
     * carries one device with its RSSI in arg1. stopScan removes both kinds, so hits still queued
     * when a scan stops are dropped.
     */
    public final Handler resultHandler = new Handler(BleManager.application.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // report devices that are already connected to the phone
                    lastScanTime = System.currentTimeMillis();
                    ArrayList<BluetoothDevice> commonDevices = new ArrayList<>();
                    // Profile value 7 and deviceType 2 are passed as raw numbers; only connected
                    // devices whose type equals deviceType are kept.
                    List<BluetoothDevice> deviceList = bluetoothManager.getConnectedDevices(7);
                    int deviceType = 2;
                    for (BluetoothDevice device : deviceList) {
                        if (device != null && device.getType() == deviceType) {
                            commonDevices.add(device);
                        }
                    }
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    try {
                        // Bonded devices are added when the hidden isConnected call returns true
                        // and their type matches. A failure on one device is caught, so the rest
                        // are still checked.
                        Set<BluetoothDevice> markDevices = adapter.getBondedDevices();
                        EzonLogger.logInfo("BluetoothLESearcher getConnect devices:" + markDevices.size() + ",deviceList :" + deviceList.size());
                        for (BluetoothDevice d : markDevices) {
                            try {
                                // BluetoothDevice.isConnected() is hidden, so it is called by reflection
                                Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected");
                                isConnectedMethod.setAccessible(true);
                                boolean isConnect = (boolean) isConnectedMethod.invoke(d);
                                if (isConnect) {
                                    if (d != null && d.getType() == deviceType) {
                                        // Duplicates by address are skipped only for devices that
                                        // have a name; onDeviceFound drops nameless devices
                                        // anyway.
                                        boolean devicesHolder = false;
                                        if (!TextUtils.isEmpty(d.getName())) {
                                            for (int i = 0; i < commonDevices.size(); i++) {
                                                if (commonDevices.get(i).getAddress().equals(d.getAddress())) {
                                                    devicesHolder = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!devicesHolder) {
                                            commonDevices.add(d);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    for (int i = 0; i < commonDevices.size(); i++) {
                        BluetoothDevice device = commonDevices.get(i);
                        // 20 goes out as arg1, the RSSI slot of message 1, and since 20 > -70
                        // these devices pass the signal test at once.
                        int arg = 20;
                        resultHandler.obtainMessage(1, arg, arg, device).sendToTarget();
                        EzonLogger.logInfo("BluetoothLESearcher search getConnectedDevice device :" + device.getName() + ",address :" + device.getAddress());
                    }
                    break;
                case 1:
                    try {
                        BluetoothDevice device = (BluetoothDevice) msg.obj;
                        int rssi = msg.arg1;
                        long current = System.currentTimeMillis();
                        EzonLogger.logError("BluetoothLESearcher ScanCallback onScanResult search :" + device.getName() + ",rssi :" + rssi + ",device :" + device.getAddress());
                        // Example: a hit at -80 arriving 5 s after the sweep (elapse 5000) is
                        // dropped, while the same hit at 16 s, or a hit at -60 at any time, goes
                        // on to onDeviceFound.
                        long elapse = current - lastScanTime;
                        // weak signals are accepted only after 15 seconds of scanning
                        if (rssi > -70 || elapse >= 15000L)
                            onDeviceFound(BleSearcher.this, device, msg.arg1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * getAdapter gives null on hardware without Bluetooth; startScan checks for that before
     * scanning.
     */
    public final BluetoothManager bluetoothManager = (BluetoothManager) BleManager.application.getSystemService(Context.BLUETOOTH_SERVICE);
    public final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
    /**
     * Created with the searcher and started by the constructor, so the queue consumer is already
     * waiting before any scan runs.
     */
    public final ConnectThread connectThread = new ConnectThread();

    public BleSearcher() {
        connectThread.start();
    }

    /**
     * Routes one accepted hit in one of three ways: it is re-reported from the cache, queued for
     * ConnectThread, or reported directly. It is called from resultHandler on the main looper,
     * while foundDevices is filled from ConnectThread.
     */
    public static void onDeviceFound(BleSearcher searcher, BluetoothDevice deviceTemp, int rssi) {
        final String deviceAddress = deviceTemp.getAddress();
        // Name and address are both required; the check is repeated below on fresh reads of both.
        if (TextUtils.isEmpty(deviceTemp.getName()) || TextUtils.isEmpty(deviceAddress))
            return;

        DeviceInfo2 deviceInfo = new DeviceInfo2();
        String address = deviceTemp.getAddress();
        String deviceName = deviceTemp.getName();
        boolean deviceInvalid = TextUtils.isEmpty(deviceName);
        if (deviceInvalid || TextUtils.isEmpty(address)) {
            return;
        }

        DeviceInfo2 currentDevice = searcher.foundDevices.get(address);
        // Known address: the cached entry, with the key and type ConnectThread set, is reported
        // again with code 1, and the watch is not connected to a second time.
        if (currentDevice != null) {
            searcher.notifyCallbacks(1, searcher.foundDevices.get(address));
            return;
        }
        // Only names matched by brandKeywords go through the connect handshake; such an entry gets
        // its device and rssi here, and its name later from ConnectThread.
        boolean isWatch = EzonWatchUtils.brandKeywords.contains(deviceTemp.getName());
        if (isWatch) {
            // 将需要连接的信息保存到链接表中，通过线程来挨个链接
            boolean find = false;
            synchronized (searcher.pendingDevices) {
                // Search by address so that a watch already waiting is not queued twice. The check
                // and the add share this lock with ConnectThread's poll.
                for (int i = 0; i < searcher.pendingDevices.size(); i++) {
                    if (searcher.pendingDevices.get(i).device.getAddress().equals(address)) {
                        find = true;
                        break;
                    }
                }

                if (!find) {
                    deviceInfo.device = deviceTemp;
                    deviceInfo.rssi = rssi;
                    searcher.pendingDevices.add(deviceInfo);
                    // 唤醒
                    searcher.pendingDevices.notify();
                }
            }
        } else {
            // Non-matching devices are reported straight away under their advertised name and are
            // not cached, so each later accepted hit reports them again.
            deviceInfo.name = deviceName;
            deviceInfo.rssi = rssi;
            deviceInfo.device = deviceTemp;
            searcher.notifyCallbacks(1, deviceInfo);
        }
    }

    /**
     * Single consumer of pendingDevices. It handles one watch at a time and blocks in
     * waitForSignal after each asynchronous step: connect, setting read, info read.
     */
    public class ConnectThread extends Thread {
        /**
         * Per-device results, set by callbacks on other threads and read after waitForSignal
         * returns; run resets them before each device.
         */
        public String type;
        public String deviceKey;
        public final Object signalLock = new Object();
        public boolean connectResult = false;
        /**
         * Latches a wakeUp that arrives before waitForSignal starts waiting, so a fast callback is
         * not lost; waitForSignal clears it.
         */
        private boolean signalled = false;

        /**
         * Every step's callback has to call this, or the thread stays blocked; an extra call would
         * make the next waitForSignal return at once.
         */
        public static void wakeUp(ConnectThread thread) {
            synchronized (thread.signalLock) {
                thread.signalled = true;
                thread.signalLock.notify();
            }
        }

        @Override
        public void run() {
            while (running) {
                EzonLogger.logError("ConnectThread run .... size:" + pendingDevices.size());
                DeviceInfo2 deviceInf;
                synchronized (pendingDevices) {
                    // pollFirst gives null on an empty queue, which leads to the wait branch
                    // below.
                    deviceInf = pendingDevices.pollFirst();
                }
                if (deviceInf != null) {
                    EzonLogger.logError("device:" + deviceInf.device.getAddress());
                    // Reset per device so a previous device's connect result, type and key do not
                    // carry over.
                    connectResult = false;
                    type = null;
                    deviceKey = null;
                    // strictBluetooth is false. Result 0 marks success and -1 failure; any other
                    // code leaves connectResult false from the reset.
                    BleManager.getInstance().connect(deviceInf, new CompleteCallback() {
                        @Override
                        public void onComplete(int result, DeviceInfo2 deviceInfo) {
                            switch (result) {
                                case -1:
                                    connectResult = false;
                                    break;
                                case 0:
                                    connectResult = true;
                                    break;
                            }
                            ConnectThread.wakeUp(ConnectThread.this);
                        }
                    }, false);
                    waitForSignal();
                    if (connectResult) {
                        // When the connected device fails the name check, requestSetting answers
                        // -4 through this callback, which skips the type lookup but still wakes
                        // the thread.
                        DataRequests.requestSetting(new ResultCallback<ZoneStatus>() {
                            @Override
                            public void onResult(int result, ZoneStatus setting) {
                                if (result == 0) {
                                    // A code missing from errorCodeMap gives a null type, so the
                                    // device is skipped.
                                    type = EzonWatchUtils.errorCodeMap.get(setting.text);
                                    EzonLogger.logError("t :" + setting + ",type :" + type);
                                }
                                ConnectThread.wakeUp(ConnectThread.this);
                            }
                        });
                        waitForSignal();
                    }
                    EzonLogger.logError("before  type :" + type);
                    // An empty type means no connection, no setting, or a code with no mapping;
                    // then nothing is cached or reported.
                    if (!TextUtils.isEmpty(type)) {
                        ResultCallback callback = new ResultCallback<String>() {
                            @Override
                            public void onResult(int result, String s) {
                                if (result == 0 && !TextUtils.isEmpty(s)) {
                                    // Example: type "A" and info "123" give deviceKey "A_123"; a
                                    // failed or empty read leaves deviceKey null, and the entry is
                                    // still cached with a null name.
                                    deviceKey = type + "_" + s;
                                }
                                ConnectThread.wakeUp(ConnectThread.this);
                            }
                        };
                        // When postUnavailable answers -4 through the callback, the thread is
                        // woken without a write; otherwise ReadInfoCommand(1) is written and its
                        // result comes back through the same callback.
                        if (!DataRequests.postUnavailable(callback)) {
                            BaseAction c = new ReadInfoCommand(1);
                            c.callback = callback;
                            BleManager.getInstance().writeToWatch(c);
                        }
                        waitForSignal();
                        // The entry is cached before listeners hear of it, so any later hit for
                        // this address takes the cached path in onDeviceFound.
                        deviceInf.name = deviceKey;
                        deviceInf.type = type;
                        foundDevices.put(deviceInf.device.getAddress(), deviceInf);
                        BleManager manager = BleManager.getInstance();
                        Log.e("watchlink", "ble disconnect");
                        // The disconnect runs 300 ms later on the manager's main handler, the same
                        // way as in NetworkCache.disconnect.
                        manager.mainHandler.postDelayed(new DisconnectRunnable(manager), 300L);
                        notifyCallbacks(1, deviceInf);
                    } else if (connectResult) {
                        BleManager manager = BleManager.getInstance();
                        Log.e("watchlink", "ble disconnect");
                        manager.mainHandler.postDelayed(new DisconnectRunnable(manager), 300L);
                    }
                    EzonLogger.logError(" type:" + type);
                } else {
                    synchronized (pendingDevices) {
                        // Rechecked under the lock that onDeviceFound uses to add and notify, so a
                        // device added between pollFirst and this wait is not missed.
                        if (pendingDevices.isEmpty()) {
                            try {
                                pendingDevices.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        /**
         * Blocks until wakeUp has been called since the last wait, then consumes that signal. On
         * interrupt it stops waiting and still clears the flag, so the step goes on with whatever
         * results are set.
         */
        public final void waitForSignal() {
            synchronized (signalLock) {
                try {
                    while (!signalled) {
                        signalLock.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                signalled = false;
            }
        }
    }

    /**
     * Delivery is asynchronous: listeners run later on BleManager's main handler, not on the
     * caller's thread. The log line reads deviceInfo.device, so a non-null deviceInfo has to carry
     * a device.
     */
    public final void notifyCallbacks(final int resultCode, final DeviceInfo2 deviceInfo) {
        if (deviceInfo != null)
            EzonLogger.logInfo("callbackSearch :" + deviceInfo.name + ",device :" + deviceInfo.device.getAddress());
        BleManager.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (BleSearcher.this.callbacks) {
                    // Iterates a CopyOnWriteArrayList snapshot, so listeners added or removed
                    // during delivery do not disturb this pass; null entries are skipped.
                    for (SearchCallback callback : BleSearcher.this.callbacks) {
                        if (callback != null) {
                            callback.onSearch(resultCode, deviceInfo);
                        }
                    }
                }
            }
        });
    }

    /**
     * Entry point of a scan. If Bluetooth is usable it posts message 2; otherwise it prompts the
     * user or calls itself again, then retries through message 1 after 10 s.
     */
    public final void startScan() {
        // Drops any queued start, restart or stop, so only the step chosen below is pending.
        cancelPendingMessages();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            if (!BleManager.getInstance().isBluetoothEnabled()) {
                // ask the user to turn bluetooth on, at most one request at a time
                BleManager manager = BleManager.getInstance();
                SearchListener listener = new SearchListener(this);
                ConnectState request = manager.state;
                request.device = listener;
                // The connected flag (set while a prompt is open) lets only one enable prompt run
                // at a time. The listener is still replaced on every call.
                if (!request.connected) {
                    request.connected = true;
                    // The request reaches the activity through a static field, set before the
                    // activity starts.
                    AsistActivity.pendingRequest = BleManager.getInstance().state;
                    Intent intent = new Intent(BleManager.application, AsistActivity.class);
                    intent.addFlags(268435456);
                    BleManager.application.startActivity(intent);
                }
            } else {
                startScan();
            }
            // While Bluetooth stays off, the whole check repeats every 10 s; the next startScan
            // cancels this message before it schedules its own.
            controlHandler.sendEmptyMessageDelayed(1, 10000L);
        } else {
            EzonLogger.logInfo("BluetoothLESearcher performStartScan");
            controlHandler.sendEmptyMessage(2);
        }
    }

    /**
     * Runs from message 2 on the main looper. The isStartScan latch makes repeated start requests
     * no-ops until stopScan clears it.
     */
    private void performStartScan() {
        EzonLogger.logInfo("BluetoothLESearcher isStartScan :" + isStartScan);
        synchronized (stateLock) {
            if (isStartScan) {
                return;
            }
            isStartScan = true;
        }
        synchronized (pendingDevices) {
            // Watches queued during the previous scan are discarded; foundDevices is kept.
            pendingDevices.clear();
        }
        // Code 0 with a null device is sent to listeners at every scan start.
        notifyCallbacks(0, null);
        if (scanCallback == null)
            scanCallback = new LeScanCallback(this);

        BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
        // Results are batched with a 500 ms report delay, hardware filtering and callback types
        // are requested, hardware batching is off, and both match options are 10 s. The mode and
        // match values are passed as raw numbers.
        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(2).setCallbackType(1).setReportDelay(500L)
                .setMatchMode(1).setNumOfMatches(3).setUseHardwareFilteringIfSupported(true)
                .setUseHardwareBatchingIfSupported(false).setUseHardwareCallbackTypesIfSupported(true)
                .setMatchOptions(10000L, 10000L).build();
        try {
            ScanCallback callback = scanCallback;
            if (callback == null) {
                throw new IllegalArgumentException("settings or callback is null");
            }
            scanner.startScan(scanFilters, scanSettings, callback.scannerCallback);
            // On success, the scan restarts in 30 s and the connected-device sweep runs in 500 ms.
            controlHandler.sendEmptyMessageDelayed(3, 30000L);
            resultHandler.sendEmptyMessageDelayed(0, 500L);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure isStartScan stays true. Message 3 first runs stopScan, which clears it,
            // and then startScan, 4 s later.
            controlHandler.sendEmptyMessageDelayed(3, 4000L);
        }
    }

    /**
     * Touches only controlHandler; resultHandler messages are cleared by stopScan.
     */
    public final void cancelPendingMessages() {
        controlHandler.removeMessages(1);
        controlHandler.removeMessages(4);
        controlHandler.removeMessages(2);
        controlHandler.removeMessages(3);
    }

    /**
     * Clears the start latch first, so a later startScan can go ahead even if stopping the scanner
     * fails. If no scan was ever started, scanCallback is null and the exception is caught here.
     */
    public static void stopScan(BleSearcher searcher) {
        synchronized (searcher.stateLock) {
            searcher.isStartScan = false;
        }
        try {
            searcher.resultHandler.removeMessages(0);
            searcher.resultHandler.removeMessages(1);
            BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
            scanner.stopScan(searcher.scanCallback.scannerCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
