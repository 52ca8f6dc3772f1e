/*
 * Runs one Bluetooth LE GATT session with a watch: it connects, discovers services, finds the
 * characteristics it needs, enables their notifications, reads a few values, and then reports
 * success or failure to the listeners. Each connection step is a message on a main-looper handler,
 * in this order: MSG_CONNECT_GATT, then onConnectionStateChange, MSG_DISCOVER_SERVICES,
 * onServicesDiscovered, MSG_GET_CHANNEL, the descriptor-write queue, the read queue, then
 * notifyConnected and MSG_CONNECT_SUCCESS_CALLBACK. Outgoing data goes through a chunked write
 * queue whose head advances only when a write is acknowledged. Incoming notifications are sorted
 * by characteristic UUID and passed to the BleManager parser or to runnables on
 * BleManager.mainHandler. The handler fields are static and are reassigned by every constructor
 * call.
 */
package ezon.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import channel.ChannelUuids;
import app.util.GraphicsUtils;
import device.action.DefaultConfig;
import ezon.EzonLogger;
import ezon.EzonWatchUtils;
import watch.CompleteCallback;
import watch.DeviceInfo2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Fields are public and mutable, and both handlers and GATT callbacks read and write them.
 * deviceInfo must be set before a MSG_CONNECT_GATT message is handled.
 */
public class BluetoothleConnector {
    /**
     * Single byte that the bond request writes to the link-loss Alert Level characteristic once
     * the device reports it is bonded.
     */
    public static final byte[] bondTrigger = {1};
    /**
     * Standard Bluetooth SIG UUIDs for Immediate Alert (0x1802), Link Loss (0x1803) and Alert
     * Level (0x2A06). MSG_BOND_REQUEST is their only user, and it checks that both services expose
     * an Alert Level characteristic.
     */
    public static final UUID immediateAlertServiceUuid =
            UUID.fromString("00001802-0000-1000-8000-00805f9b34fb");
    public static final UUID linkLossServiceUuid =
            UUID.fromString("00001803-0000-1000-8000-00805f9b34fb");
    public static final UUID alertLevelCharacteristicUuid =
            UUID.fromString("00002A06-0000-1000-8000-00805f9b34fb");
    /**
     * Client Characteristic Configuration descriptor (0x2902). queueNotify only queues
     * characteristics that carry it, and writeNextDescriptor writes ENABLE_NOTIFICATION_VALUE into
     * it.
     */
    public static String clientConfigDescriptorUuid = "00002902-0000-1000-8000-00805f9b34fb";
    public DeviceInfo2 deviceInfo;
    public BluetoothGatt gatt;
    /**
     * Set only by enableNotifications when a vendor watch is found. Notifications on it go to the
     * shared data parser, and while it is null onCharacteristicWrite stops advancing the write
     * queue.
     */
    public BluetoothGattCharacteristic mainCharacteristic;
    /**
     * Optional characteristics found by lookupChannels through UUID prefixes. Each stays null when
     * the device lacks it, and each is cleared again on every new connection.
     */
    public BluetoothGattCharacteristic heartRateCharacteristic;
    public BluetoothGattCharacteristic rriCharacteristic;
    public BluetoothGattCharacteristic msgNotifyCharacteristic;
    public BluetoothGattCharacteristic msgAttrCharacteristic;
    public BluetoothGattCharacteristic e2DfuCharacteristic;
    public BluetoothGattCharacteristic otaCharacteristic;
    public BluetoothGattCharacteristic ecgCharacteristic;
    public BluetoothGattCharacteristic mtuSizeCharacteristic;
    public BluetoothGattCharacteristic batteryCharacteristic;
    /**
     * Receives onComplete(0, deviceInfo) when the connection is ready and onComplete(-1,
     * deviceInfo) when it is torn down.
     */
    public CompleteCallback connectListener;
    /**
     * Iterated while holding the list's own monitor, so code that adds or removes entries
     * concurrently should synchronize on the same list.
     */
    public List<CompleteCallback> globalConnectListeners = new ArrayList<>();
    public boolean notifyGlobalListeners = true;
    /**
     * Holds one of the STATE_* codes below. handleState sets it even for intermediate steps, so
     * isConnected stays false until STATE_CONNECTED is reached.
     */
    public int connectState;
    /**
     * One-shot: notifyOta clears it after a single delivery, so each OTA read needs a freshly set
     * callback.
     */
    public ValueCallback otaCallback;
    public ValueCallback batteryCallback;
    /**
     * GATT events arrive from the Bluetooth stack. Results meant for the app are handed to
     * BleManager.mainHandler or to this class's main-looper handlers and are not delivered inline.
     */
    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            Log.i("acme", "xyz BluetoothleConnector onCharacteristicChanged uuid :" + characteristic.getUuid() + " data.length:" + data.length + " 接收数据:" + GraphicsUtils.bytesToSpacedHexNullable(characteristic.getValue()));
            // UUIDs are compared as strings. Data from the main channel is parsed while holding
            // the BleManager singleton's monitor, so parsing does not interleave with other code
            // that locks the manager.
            if (mainCharacteristic != null && characteristic.getUuid().toString().equals(mainCharacteristic.getUuid().toString())) {
                BleManager manager = BleManager.getInstance();
                byte[] response = characteristic.getValue();
                synchronized (manager) {
                    manager.dataParser.handleParseResponse(response);
                }
            } else {
                String uuid = characteristic.getUuid().toString();
                byte[] value = characteristic.getValue();
                if (uuid.startsWith(ChannelUuids.heartRatePrefix)) {
                    Log.i("acme", "xyz callbackAnohterCharacteristicDataChanged isHeartRateChannel");
                    try {
                        // Byte 0 is skipped and byte 1 is read as an unsigned heart rate. For
                        // example, {0x00, 0x48} gives 72 and {0x00, 0x9C} gives 156.
                        if (value.length >= 2) {
                            int heartRate = characteristic.getValue()[1] & 0xff;
                            BleManager manager = BleManager.getInstance();
                            BleManager.mainHandler.post(new NotifyRssiRunnable(manager, deviceInfo, heartRate));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (uuid.startsWith("0000ffb5")) {
                    Log.i("acme", "xyz callbackAnohterCharacteristicDataChanged isMsgAttrChannel");
                    // Drops any pending what=1 message on messageHandler, then queues what=0
                    // carrying the raw bytes. BleMessageHandler does the actual handling.
                    messageHandler.removeMessages(1);
                    messageHandler.obtainMessage(0, value).sendToTarget();
                } else if (uuid.startsWith(ChannelUuids.batteryPrefix)) {
                    Log.i("acme", "xyz callbackAnohterCharacteristicDataChanged isBatteryChannel");
                    // Only the first byte is used, as an unsigned decimal string. For example,
                    // 0x5A becomes "90".
                    if (value.length > 0) {
                        notifyBattery("" + (value[0] & 0xff));
                    }
                } else if (uuid.startsWith("0000ffb8")) {
                    Log.i("acme", "xyz callbackAnohterCharacteristicDataChanged isSportHRIntervalChannel");
                    // the packet starts with the ASCII marker "HEART"
                    boolean isHeartPacket = false;
                    // The isEmpty test on a literal is always false, so in practice only the
                    // length matters. At least 7 bytes are required so that indexes 5 and 6 exist
                    // after the 5-byte marker.
                    if (!TextUtils.isEmpty("HEART") && value.length > 6) {
                        boolean matches = true;
                        for (int i = 0; i < 5; i++) {
                            if (value[i] != "HEART".charAt(i)) {
                                matches = false;
                            }
                        }
                        isHeartPacket = matches;
                    }
                    if (isHeartPacket) {
                        // The two bytes after the marker are unsigned. For example, "HEART"
                        // followed by 0x3C 0x50 gives 60 and 80, which are posted through
                        // NotifyDeviceRunnable.
                        int firstValue = value[5] & 0xff;
                        int secondValue = value[6] & 0xff;
                        BleManager manager = BleManager.getInstance();
                        BleManager.mainHandler.post(new NotifyDeviceRunnable(manager, deviceInfo, firstValue, secondValue));
                    }
                } else if (uuid.startsWith("0000ffb7")) {
                    Log.i("acme", "xyz callbackAnohterCharacteristicDataChanged isMTUSizeChannel");
                    // "MTU" marker followed by the size
                    if (value.length >= 5 && value[0] == 77 && value[1] == 84 && value[2] == 85) {
                        short mtuSize = GraphicsUtils.readShortLittleEndian(value, 3);
                        Log.i("acme", "xyz callbackAnohterCharacteristicDataChanged mtuSize :" + (int) mtuSize);
                        DefaultConfig.defaultTimeout = mtuSize;
                    }
                } else if (uuid.startsWith("0000ffb3")) {
                    Log.i("acme", "xyz BluetoothleConnector isHrRRIChannel data.length:" + value.length);
                    // Only exact 17-byte packets are decoded. Bytes 0-3 are little-endian seconds,
                    // 4-5 little-endian milliseconds, 6-13 four 16-bit little-endian intervals,
                    // and 14, 15 and 16 are single bytes logged as hr, cadence and step.
                    if (value.length == 17) {
                        byte[] secondsBytes = new byte[4];
                        byte[] millisBytes = new byte[2];
                        secondsBytes[0] = value[0];
                        secondsBytes[1] = value[1];
                        secondsBytes[2] = value[2];
                        secondsBytes[3] = value[3];
                        millisBytes[0] = value[4];
                        millisBytes[1] = value[5];
                        long seconds = (secondsBytes[3] & 0xff) << 24 | (secondsBytes[2] & 0xff) << 16 | (secondsBytes[1] & 0xff) << 8
                                | (secondsBytes[0] & 0xff) << 0;
                        short millis = GraphicsUtils.readShortLittleEndian(millisBytes, 0);
                        // Combines the two parts into milliseconds. For example, seconds 100 and
                        // millis 250 give 100250.
                        long totalMillis = 1000L * seconds + millis;
                        System.out.println("xyz BluetoothleConnector totalMil:" + totalMillis + " seconds:" + seconds + " mils:" + (int) millis);
                        ArrayList<Integer> intervals = new ArrayList<>();
                        // The loop visits i = 6, 8, 10 and 12, giving four intervals. For example,
                        // bytes 0x20 0x03 give 0x0320, which is 800.
                        for (int i = 6; i < 14; i += 2) {
                            int interval = value[i] & 0xff | (value[i + 1] & 0xff) << 8;
                            intervals.add(Integer.valueOf(interval));
                            System.out.println("xyz x (" + i + "):" + interval);
                        }
                        System.out.println("xyz x hr:" + value[14]);
                        System.out.println("xyz x cadence:" + value[15]);
                        System.out.println("xyz x step:" + value[16]);
                        BleManager manager = BleManager.getInstance();
                        // Bytes 14 to 16 are passed as raw byte values without the 0xff mask, so
                        // values above 127 arrive as negative numbers.
                        BleManager.mainHandler.post(new NotifyScanRunnable(manager, intervals, value[14], value[15], value[16], totalMillis));
                    }
                } else if (uuid.startsWith("0000ffb9")) {
                    Log.i("acme", "xyz BluetoothleConnector callbackAnohterCharacteristicDataChanged isEcgChannel");
                    try {
                        ArrayList<Integer> ecgValues = new ArrayList<>();
                        ArrayList<Long> timestamps = new ArrayList<>();
                        ecgValues.clear();
                        System.out.println("xyz BluetoothleConnector isEcgChannel data.length:" + value.length);
                        // Packets shorter than 20 bytes are ignored. Bytes 0-1 are skipped, and
                        // each following pair is a signed little-endian sample. A 20-byte packet
                        // yields 9 samples, and an odd trailing byte is dropped.
                        if (value.length >= 20) {
                            for (int i = 2; i + 1 < value.length; i += 2) {
                                short ecgValue = GraphicsUtils.readShortLittleEndian(new byte[]{value[i], value[i + 1]}, 0);
                                long currentTimeMillis = System.currentTimeMillis();
                                System.out.println("xyz BluetoothleConnector isEcgChannel value:" + ecgValue);
                                ecgValues.add(Integer.valueOf(ecgValue));
                                timestamps.add(Long.valueOf(currentTimeMillis));
                            }
                            BleManager manager = BleManager.getInstance();
                            BleManager.mainHandler.post(new NotifyDataRunnable(manager, deviceInfo, ecgValues));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.i("acme", "BluetoothleConnector onCharacteristicRead 接收 status :" + status + " characteristic:" + characteristic.toString());
            Log.i("acme", "BluetoothleConnector onCharacteristicRead status :" + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.i("acme", "-------------------------------------");
                String target = characteristic.getUuid().toString();
                Log.i("acme", "uuid :" + target);
                byte[] data = characteristic.getValue();
                // The value is stored under its UUID string, decoded as text with the platform
                // default charset. For the battery characteristic that text is then replaced by
                // the decimal form of byte 0.
                if (data != null && data.length > 0) {
                    String str = new String(data);
                    Log.i("acme", "onCharacteristicRead serviceValueMaps put key: " + target + " , value :" + str + ", data :" + GraphicsUtils.bytesToSpacedHexNullable(data));
                    serviceValueMaps.put(target, str);
                    // OTA reads pass the decoded text to the one-shot otaCallback, and battery
                    // reads pass the unsigned first byte to batteryCallback.
                    if (target.startsWith(ChannelUuids.otaPrefix)) {
                        notifyOta(str);
                    } else if (target.startsWith(ChannelUuids.batteryPrefix)) {
                        serviceValueMaps.put(target, "" + (data[0] & 0xff));
                        notifyBattery("" + (data[0] & 0xff));
                    }
                }
                // A finished read advances the read queue only while connectState is
                // STATE_CONNECTED. The retry message is cancelled first, so the same read is not
                // reissued after it has completed.
                if (connectState == STATE_CONNECTED) {
                    String uuid = characteristic.getUuid().toString();
                    synchronized (readLock) {
                        gattOpHandler.removeMessages(MSG_READ_CHARACTERISTIC);
                        if (pendingReads.containsKey(uuid)) {
                            pendingReads.remove(uuid);
                        }
                    }
                    // Issues the next queued read. Once the queue is empty, readNextCharacteristic
                    // calls notifyConnected instead.
                    readNextCharacteristic();
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A failed write does nothing here: the chunk stays at the head of the queue and is
            // only sent again when writeNextChunk next runs, for example from queueWrite.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.i("acme", "*************************************");
                Log.i("acme", "BluetoothleConnector uuid :" + characteristic.getUuid().toString() + ", write GATT_SUCCESS");
                byte[] writtenData = characteristic.getValue();
                if (writtenData != null && writtenData.length > 0) {
                    // Counts the bytes of every acknowledged chunk, including the zero padding
                    // that queueWrite adds to the last chunk.
                    writtenBytes += writtenData.length;
                    Log.i("acme", "BluetoothleConnector onCharacteristicWrite : " + GraphicsUtils.bytesToSpacedHex(writtenData));
                }
                if (mainCharacteristic == null) {
                    return;
                }
                Log.i("acme", "BluetoothleConnector removeAndWriteNextData size :" + writeQueue.size());
                synchronized (writeLock) {
                    // The head of the queue is the chunk that was just acknowledged.
                    // writeNextChunk never removes anything, so this removal is the only thing
                    // that moves the queue forward.
                    if (writeQueue.size() > 0) {
                        writeQueue.remove(0);
                    }
                }
                writeNextChunk();
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.i("acme", "xyz BluetoothleConnector onConnectionStateChange status:" + status + ",newState :" + newState + ", BluetoothProfile.STATE_CONNECTED =" + BluetoothProfile.STATE_CONNECTED);
            // A fresh connection discards the characteristics, cached values and queues left over
            // from any earlier session. The maps are replaced with new objects rather than
            // cleared, and the chunk size goes back to 20 until the device reports a new one.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                otaCharacteristic = null;
                heartRateCharacteristic = null;
                msgNotifyCharacteristic = null;
                msgAttrCharacteristic = null;
                e2DfuCharacteristic = null;
                Log.i("acme", "xyz e2DfuGattCharacteristic clearNotice e2DfuGattCharacteristic = null");
                ecgCharacteristic = null;
                mtuSizeCharacteristic = null;
                rriCharacteristic = null;
                heartRateCharacteristic = null;
                batteryCharacteristic = null;
                otaCharacteristic = null;
                mainCharacteristic = null;
                serviceValueMaps = new HashMap<>();
                pendingDescriptorWrites = new HashMap<>();
                pendingReads = new HashMap<>();
                synchronized (writeLock) {
                    writeQueue.clear();
                }
                DefaultConfig.defaultTimeout = 20;
                // Service discovery starts 600 ms after the link is up, through connectHandler, so
                // that it runs on the main looper.
                connectHandler.sendEmptyMessageDelayed(MSG_DISCOVER_SERVICES, 600);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Teardown is posted through sendDisconnect so it runs on the main looper. The
                // gatt passed to the callback is then disconnected and closed at once, and
                // handleState closes it again through disconnectGatt.
                EzonLogger.logError("STATE_DISCONNECTED ..");
                sendDisconnect();
                gatt.disconnect();
                gatt.close();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Log.i("acme", "xyz BluetoothleConnector writeDescriptor onDescriptorWrite  status:" + status + ",descriptor.toString:" + descriptor.toString() + ",Characteristic:" + descriptor.getCharacteristic().getUuid().toString());
            // Both success and failure remove the request and move to the next descriptor, so a
            // rejected write is not retried. The retry timer is cancelled first so that it cannot
            // write the same descriptor again.
            BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
            if (characteristic == null) {
                writeNextDescriptor();
            } else {
                String uuid = characteristic.getUuid().toString();
                synchronized (descriptorLock) {
                    gattOpHandler.removeMessages(MSG_WRITE_DESCRIPTOR);
                    if (pendingDescriptorWrites.containsKey(uuid)) {
                        pendingDescriptorWrites.remove(uuid);
                    }
                    writeNextDescriptor();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            EzonLogger.logInfo("xyz BluetoothleConnector writeDescriptor onServicesDiscovered status :" + status + ", BluetoothGatt.GATT_SUCCESS = " + BluetoothGatt.GATT_SUCCESS);
            // After a successful discovery, MSG_GET_CHANNEL runs 200 ms later. A failed discovery
            // tears the connection down.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connectHandler.sendEmptyMessageDelayed(MSG_GET_CHANNEL, 200);
            } else {
                EzonLogger.logError("BluetoothleConnector onServicesDiscovered fail ..");
                sendDisconnect();
            }
        }
    };
    /**
     * Incremented on the GATT callback thread for each acknowledged chunk. This class only ever
     * adds to it.
     */
    public volatile int writtenBytes = 0;
    /**
     * Last read value per characteristic UUID string. It is replaced on each connection, and
     * lookupChannels removes the OTA entry so an earlier OTA read is not reused.
     */
    public Map<String, String> serviceValueMaps = new HashMap<>();
    /**
     * FIFO of chunks waiting to be written, where the head is the chunk in flight. Operations that
     * check the size and then read or remove an element also hold writeLock.
     */
    public List<WriteChunk> writeQueue = Collections.synchronizedList(new ArrayList<>());
    public Object writeLock = new Object();
    /**
     * Keyed by characteristic UUID string, so each characteristic is queued at most once. HashMap
     * iteration order decides which request goes next, so processing order does not follow
     * insertion order.
     */
    public Map<String, CharacteristicRequest> pendingDescriptorWrites = new HashMap<String, CharacteristicRequest>();
    /**
     * Same keying and ordering as pendingDescriptorWrites, but for reads. An entry is removed on a
     * successful read or once its attempts run out.
     */
    public Map<String, CharacteristicRequest> pendingReads = new HashMap<String, CharacteristicRequest>();
    public Object descriptorLock = new Object();
    public Object readLock = new Object();
    public int retryCount = 0;
    public List<byte[]> pendingPayloads = new ArrayList<>();
    public final Object connectLock = new Object();
    /**
     * Connect timeout
     */
    public static Handler timeoutHandler;
    /**
     * Fallback delivery: MSG_CALLBACK_OTA passes "" to notifyOta and MSG_CALLBACK_BATTERY passes
     * "-1" to notifyBattery. Both notify methods cancel their pending fallback first, so a real
     * value that arrives first suppresses it.
     */
    public Handler callbackHandler = new Handler(BleManager.application.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CALLBACK_OTA:
                    notifyOta("");
                    break;
                case MSG_CALLBACK_BATTERY:
                    notifyBattery("-1");
                    break;
            }
        }
    };
    /**
     * gatt事务处理
     */
    private static final int MSG_CALLBACK_OTA = 0;
    private static final int MSG_CALLBACK_BATTERY = 1;
    /**
     * Its messages act as retry timers for descriptor writes and reads. If a GATT callback has not
     * removed one within 600 ms, the next attempt is issued.
     */
    public static Handler gattOpHandler;
    public static Handler connectHandler;
    /**
     * MSG_CONNECT_TIME_OUT and MSG_DISCONNECTED share the value -1, and MSG_DISCOVER_SERVICES and
     * MSG_CALLBACK_OTA share 0. They are posted to different handlers, so the codes never collide.
     */
    private static final int MSG_WRITE_DESCRIPTOR = 8;
    private static final int MSG_READ_CHARACTERISTIC = 9;
    private static final int MSG_CONNECT_TIME_OUT = -1;
    private static final int MSG_DISCOVER_SERVICES = 0;
    private static final int MSG_CONNECT_GATT = 1;
    private static final int MSG_GET_CHANNEL = 2;
    private static final int MSG_CLOSE_GATT = 3;
    private static final int MSG_CONNECT_SUCCESS_CALLBACK = 4;
    private static final int MSG_BOND_REQUEST = 5;
    private static final int MSG_DISCONNECTED = -1;
    private static final int MSG_DISCONNECT_GATT = -2;
    public Handler messageHandler;

    /**
     * Builds the handlers on the main looper, so connection steps, timeouts and GATT operation
     * retries all run on the main thread. BleManager.application must already be set.
     */
    public BluetoothleConnector() {
        // Starts disconnected, so isConnected is false until STATE_CONNECTED is reached.
        connectState = STATE_DISCONNECTED;
        timeoutHandler = new Handler(BleManager.application.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_CONNECT_TIME_OUT:
                        // After 25 seconds the connection attempt is abandoned unless the state
                        // has already become STATE_CONNECTED.
                        if (!isConnected()) {
                            Log.i("acme", "connectTimeOut connect fail 25s............");
                            sendDisconnect();
                        }
                        break;
                }
            }
        };
        connectHandler = new Handler(BleManager.application.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_DISCOVER_SERVICES:
                        handleState(BluetoothleConnector.this, BluetoothleConnector.STATE_DISCOVER_SERVICES);
                        break;
                    case MSG_CONNECT_GATT: {
                        BluetoothleConnector connector = BluetoothleConnector.this;
                        BluetoothDevice device = connector.deviceInfo.device;
                        // autoConnect is false, so the stack makes one direct connection attempt
                        // and does not wait for the device to show up later.
                        connector.gatt = device.connectGatt(BleManager.application, false, connector.gattCallback);
                        Log.i("acme", "xyz connectGatt :" + connector.gatt + " device-name:" + device.getName());
                        // If no GATT object could be created, the connection fails straight away
                        // and no timeout is armed.
                        if (connector.gatt == null) {
                            Log.i("acme", "xyz connectGatt mBluetoothGatt == null sendDisConnectMsg");
                            connector.sendDisconnect();
                            return;
                        }
                        Log.i("acme", "xyz connectGatt mBluetoothGatt != null Connect MSG_CONNECT_TIME_OUT");
                        // The timeout is cancelled in handleState on both STATE_CONNECTED and
                        // STATE_DISCONNECTED.
                        timeoutHandler.sendEmptyMessageDelayed(MSG_CONNECT_TIME_OUT, 25000);
                        break;
                    }
                    case MSG_GET_CHANNEL:
                        handleState(BluetoothleConnector.this, BluetoothleConnector.STATE_GET_CHANNEL);
                        break;
                    case MSG_CLOSE_GATT:
                        handleState(BluetoothleConnector.this, BluetoothleConnector.STATE_CLOSE_GATT);
                        break;
                    case MSG_CONNECT_SUCCESS_CALLBACK:
                        handleState(BluetoothleConnector.this, BluetoothleConnector.STATE_CONNECTED);
                        break;
                    // Bond trigger: it needs Alert Level under both Link Loss and Immediate Alert.
                    // Once bonded, the trigger byte is queued to the link-loss characteristic;
                    // until then the check repeats every 5 seconds. If either characteristic is
                    // missing, it stops without retrying.
                    case MSG_BOND_REQUEST: {
                        BluetoothGatt gatt = BluetoothleConnector.this.gatt;
                        if (gatt == null) {
                            return;
                        }
                        BluetoothGattService linkLossService = gatt.getService(linkLossServiceUuid);
                        BluetoothGattCharacteristic alertLevel = null;
                        if (linkLossService != null) {
                            alertLevel = linkLossService
                                    .getCharacteristic(alertLevelCharacteristicUuid);
                        }
                        if (alertLevel != null) {
                            BluetoothGattService immediateAlertService = gatt.getService(immediateAlertServiceUuid);
                            BluetoothGattCharacteristic immediateAlertLevel = null;
                            if (immediateAlertService != null) {
                                immediateAlertLevel = immediateAlertService
                                        .getCharacteristic(alertLevelCharacteristicUuid);
                            }
                            if (immediateAlertLevel != null) {
                                if (gatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED) {
                                    BluetoothleConnector.this.queueWrite(bondTrigger, alertLevel);
                                } else {
                                    connectHandler.sendEmptyMessageDelayed(MSG_BOND_REQUEST, 5000);
                                }
                            }
                        }
                        break;
                    }
                    case MSG_DISCONNECTED:
                        handleState(BluetoothleConnector.this, BluetoothleConnector.STATE_DISCONNECTED);
                        break;
                    case MSG_DISCONNECT_GATT:
                        BluetoothleConnector.this.disconnectGatt();
                        break;
                }
            }
        };
        // Both cases restart their queue's selection step. That step drops requests whose attempts
        // are used up and issues the next eligible one.
        gattOpHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case BluetoothleConnector.MSG_WRITE_DESCRIPTOR:
                        writeNextDescriptor();
                        break;
                    case BluetoothleConnector.MSG_READ_CHARACTERISTIC:
                        readNextCharacteristic();
                        break;
                }
            }
        };
        messageHandler = new BleMessageHandler(this, BleManager.application.getMainLooper());
    }

    /**
     * Connection phases stored in connectState. Only STATE_CONNECTED (0) counts as connected.
     */
    private static final int STATE_CONNECTED = 0;
    private static final int STATE_DISCOVER_SERVICES = 2;
    private static final int STATE_GET_CHANNEL = 3;
    private static final int STATE_CLOSE_GATT = 1;
    private static final int STATE_DISCONNECTED = -1;


    /**
     * Stores the phase and then runs its action. STATE_DISCONNECTED closes the GATT, cancels the
     * timeout and every queued step, and reports -1. STATE_CONNECTED cancels the timeout and
     * reports 0.
     */
    public static void handleState(BluetoothleConnector connectorV2, int type) {
        connectorV2.connectState = type;
        switch (type) {
            case STATE_DISCONNECTED:
                connectorV2.disconnectGatt();
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(MSG_CONNECT_TIME_OUT);
                }
                connectorV2.removeAllMessages();
                connectorV2.notifyConnectResult(-1);
                break;
            case STATE_CONNECTED:
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(MSG_CONNECT_TIME_OUT);
                }
                EzonLogger.logInfo("callbackDeviceConnect DEVICE_CONNECTED");
                connectorV2.notifyConnectResult(0);
                break;
            case STATE_GET_CHANNEL:
                Log.i("acme", "BluetoothleConnector onServicesDiscovered gatt :" + connectorV2.gatt);
                if (connectorV2.gatt == null) {
                    Log.i("acme", "BluetoothleConnector getConnectWriteableChannel mBluetoothGatt == null");
                }
                Log.i("acme", "BluetoothleConnector getConnectWriteableChannel gatt :" + connectorV2.gatt);
                List<BluetoothGattService> services = connectorV2.gatt.getServices();
                Log.i("acme", "BluetoothleConnector getConnectWriteableChannel services.size :" + services.size());
                Log.i("acme", "xyz getConnectWriteableChannel =======================print Services start==========================size:" + services.size());
                for (BluetoothGattService service : services) {
                    Log.i("acme", "xyz getConnectWriteableChannel service.uuid start--------" + service.getUuid().toString());
                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                    if (characteristics.size() > 0) {
                        for (BluetoothGattCharacteristic bluetoothGattCharacteristic : characteristics) {
                            Log.i("acme", " |-" + bluetoothGattCharacteristic.getUuid().toString());
                            List<BluetoothGattDescriptor> descriptors = bluetoothGattCharacteristic.getDescriptors();
                            if (descriptors.size() > 0) {
                                for (BluetoothGattDescriptor descriptor : descriptors) {
                                    Log.i("acme", "   |-" + descriptor.getUuid().toString());
                                }
                            }
                        }
                    }
                    Log.i("acme", "service.uuid end--------------------------------------------------------");
                }
                Log.i("acme", "=======================print Services end=========================\n");
                // For vendor watches, the first characteristic whose UUID passes isVendorChannel,
                // searched service by service, becomes the main channel. The search returns as
                // soon as one is found, and the connection is dropped if there is none.
                if (EzonWatchUtils.isVendorWatch(connectorV2.deviceInfo.getModel())) {

                    Log.d("BluetoothleConnector", "xyz isAcmeWatch 是Acme设备");

                    connectorV2.lookupChannels(services);

                    for (BluetoothGattService service : services) {
                        boolean isVendorChannel = ChannelUuids.isVendorChannel(service.getUuid().toString());
                        Log.e("BluetoothleConnector", "getConnectWriteableChannel: " + service.getUuid().toString() + " isAcmeChanel:" + isVendorChannel);
                        if (isVendorChannel) {
                            List<BluetoothGattCharacteristic> chanels = service.getCharacteristics();
                            for (BluetoothGattCharacteristic item : chanels) {
                                boolean isValidChannel = ChannelUuids.isVendorChannel(item.getUuid().toString());
                                Log.e("BluetoothleConnector", "getConnectWriteableChannel item.getUuid: " + item.getUuid().toString() + " isAcmeChanel: " + isValidChannel);
                                if (isValidChannel) {
                                    Log.d("BluetoothleConnector", "是Acme蓝牙通道 去连接此通道 :" + item.getUuid().toString());
                                    connectorV2.enableNotifications(item);
                                    return;
                                }
                            }
                        }
                    }
                    Log.d("BluetoothleConnector", "xyz sendDisConnectMsg");
                    connectorV2.sendDisconnect();

                } else {
                    Log.d("BluetoothleConnector", "xyz isAcmeWatch 不是Acme设备");

                    // Other devices must expose a heart rate characteristic. Passing null leaves
                    // mainCharacteristic as it is, which is null after the reset done on connect.
                    connectorV2.lookupChannels(services);
                    if (connectorV2.heartRateCharacteristic != null) {
                        connectorV2.enableNotifications(null);
                        return;
                    }
                    Log.d("BluetoothleConnector", "xyz sendDisConnectMsg");
                    connectorV2.sendDisconnect();
                }


                break;
            case STATE_CLOSE_GATT:
                // Closes the GATT and empties the write queue without notifying any listener or
                // changing other state.
                EzonLogger.logError("closeBluetoothGatt");
                if (connectorV2.gatt != null) {
                    connectorV2.gatt.close();
                }
                synchronized (connectorV2.writeLock) {
                    connectorV2.writeQueue.clear();
                }
                break;
            case STATE_DISCOVER_SERVICES:
                // Assumes gatt was set by MSG_CONNECT_GATT. A connection state callback only
                // arrives after that.
                EzonLogger.logInfo("xyz BluetoothleConnector discoverServices ");
                connectorV2.gatt.discoverServices();
                break;
            default:
        }
    }


    /**
     * Takes the model text before the first underscore, so "ABC_12" gives "ABC", and uses it to
     * choose the request. connectState is set to STATE_CONNECTED before the request, so the
     * pending 25-second timeout no longer disconnects while it runs.
     */
    public static void checkDeviceType(BluetoothleConnector connectorV2) {
        connectorV2.connectState = STATE_CONNECTED;
        String model = connectorV2.deviceInfo.getModel().split("_")[0];
        if (EzonWatchUtils.isNewProtocolType(model)) {
            Log.i("acme", "xyz BluetoothleConnector setE2SyncMode 发送设置非高速模式指令 before");
            DataRequests.requestDeviceInfo(false, new SyncModeCallback(connectorV2, model));
        } else {
            Log.i("acme", "xyz BluetoothleConnector getDeviceTypeAndStatus before");
            DataRequests.requestSetting(new ConnectCallback(connectorV2));
        }
    }

    /**
     * Sends the head chunk without removing it. The chunk is removed when its write is
     * acknowledged, and each call while a chunk is still queued sends that head again.
     */
    public final void writeNextChunk() {
        Log.i("acme", "xyz BluetoothleConnector startWriteNextData size :" + writeQueue.size());
        synchronized (writeLock) {
            if (writeQueue.size() > 0) {
                WriteChunk chunk = writeQueue.get(0);
                writeData(chunk.data, chunk.characteristic);
            }
        }
    }

    /**
     * The direct listener is called first, then each non-null global listener in list order, but
     * only while notifyGlobalListeners is set.
     */
    public final void notifyConnectResult(int connectResult) {
        Log.i("acme", "callbackDeviceConnect :" + connectResult);
        if (connectListener != null) {
            connectListener.onComplete(connectResult, deviceInfo);
        }
        Log.i("acme", "mGlobalConnectListeners: " + globalConnectListeners);
        if (notifyGlobalListeners) {
            synchronized (globalConnectListeners) {
                for (int i = 0; i < globalConnectListeners.size(); i++) {
                    CompleteCallback connectListener = globalConnectListeners.get(i);
                    if (connectListener != null) {
                        connectListener.onComplete(connectResult, deviceInfo);
                    }
                }
            }
        }
    }


    /**
     * Schedules the bond check after delay ms and the success report 300 ms after that. With delay
     * 100 they run at 100 ms and 400 ms. Pending copies are cancelled first, so repeated calls
     * collapse into one schedule. gatt must be non-null.
     */
    public final void notifyConnected(long delay) {
        Log.i("acme", "callbackConnect : " + gatt.getDevice().getAddress() + " is connectd");
        connectHandler.removeMessages(MSG_BOND_REQUEST);
        connectHandler.removeMessages(MSG_CONNECT_SUCCESS_CALLBACK);
        connectHandler.sendEmptyMessageDelayed(MSG_BOND_REQUEST, delay);
        connectHandler.sendEmptyMessageDelayed(MSG_CONNECT_SUCCESS_CALLBACK, 300 + delay);
    }

    /**
     * Cancels the pending "-1" fallback so that the real level wins. The callback stays registered
     * for later values.
     */
    public final void notifyBattery(String d) {
        Log.i("acme", "mBatteryCallback :" + batteryCallback + " , callbackBattery >>>" + d);
        callbackHandler.removeMessages(MSG_CALLBACK_BATTERY);
        if (batteryCallback != null) {
            batteryCallback.onValue(ChannelUuids.batteryPrefix, d);
        }
    }

    /**
     * Resets every optional characteristic and then reclassifies. Vendor services are matched by
     * characteristic prefix, 0x180D by heart rate prefix, the battery service by the first
     * matching characteristic, and 0x180A by OTA prefix. Finding the ffb6 channel sets
     * EzonWatchUtils.isInitialized, which writeNextDescriptor reads.
     */
    public final void lookupChannels(List<BluetoothGattService> services) {
        if (otaCharacteristic != null) {
            serviceValueMaps.remove(otaCharacteristic.getUuid().toString());
        }
        otaCharacteristic = null;
        heartRateCharacteristic = null;
        msgNotifyCharacteristic = null;
        msgAttrCharacteristic = null;
        e2DfuCharacteristic = null;
        Log.i("acme", "xyz e2DfuGattCharacteristic lookupOptionChannel e2DfuGattCharacteristic = null");
        ecgCharacteristic = null;
        mtuSizeCharacteristic = null;
        rriCharacteristic = null;
        heartRateCharacteristic = null;
        batteryCharacteristic = null;
        otaCharacteristic = null;

        for (BluetoothGattService item : services) {
            Log.i("acme", "xyz lookupOptionChannel  uuid:" + item.getUuid().toString());
            if (ChannelUuids.isVendorChannel(item.getUuid().toString())) {
                for (BluetoothGattCharacteristic characteristic : item.getCharacteristics()) {
                    Log.i("acme", "xyz lookupOptionChannel item uuid:" + characteristic.getUuid().toString());
                    if (characteristic.getUuid().toString().startsWith("0000ffb4")) {
                        Log.i("acme", "xyz lookupOptionChannel msgNotifyGattCharacteristic");
                        this.msgNotifyCharacteristic = characteristic;
                    } else if (characteristic.getUuid().toString().startsWith("0000ffb5")) {
                        Log.i("acme", "xyz lookupOptionChannel msgAttrGattCharacteristic");
                        this.msgAttrCharacteristic = characteristic;
                    } else if (characteristic.getUuid().toString().startsWith("0000ffb6")) {
                        Log.i("acme", "xyz lookupOptionChannel e2DfuGattCharacteristic");
                        Log.i("acme", "xyz e2DfuGattCharacteristic 必须要有0000ffb6这个专用通道写入配对码信息 uuid:" + characteristic.getUuid().toString());
                        this.e2DfuCharacteristic = characteristic;
                        Log.i("acme", "xyz e2DfuGattCharacteristic  e2DfuGattCharacteristic = item");
                        EzonWatchUtils.isInitialized = true;
                    } else if (characteristic.getUuid().toString().startsWith("0000ffb8")) {
                        BleManager.getInstance();
                    } else if (characteristic.getUuid().toString().startsWith("0000ffb9")) {
                        Log.i("acme", "xyz lookupOptionChannel ecgCharacteristic");
                        this.ecgCharacteristic = characteristic;
                    } else if (characteristic.getUuid().toString().startsWith("0000ffb7")) {
                        Log.i("acme", "xyz lookupOptionChannel mtuSizeGattCharacteristic");
                        this.mtuSizeCharacteristic = characteristic;
                    } else if (characteristic.getUuid().toString().startsWith("0000ffb3")) {
                        Log.i("acme", "xyz lookupOptionChannel isHrRRIChannel");
                        this.rriCharacteristic = characteristic;
                    }
                }
            } else if (item.getUuid().toString().startsWith("0000180d")) {
                for (BluetoothGattCharacteristic characteristic : item.getCharacteristics()) {
                    if (characteristic.getUuid().toString().startsWith(ChannelUuids.heartRatePrefix)) {
                        Log.i("acme", "xyz lookupOptionChannel heartRateGattCharacteristic");
                        this.heartRateCharacteristic = characteristic;
                    }
                }
            } else {
                if (item.getUuid().toString().startsWith(ChannelUuids.batteryServicePrefix)) {
                    for (BluetoothGattCharacteristic characteristic : item.getCharacteristics()) {
                        if (ChannelUuids.isBatteryCharacteristic(characteristic.getUuid().toString())) {
                            Log.i("acme", "xyz lookupOptionChannel batteryGattCharacteristic");
                            this.batteryCharacteristic = characteristic;
                            break;
                        }
                    }
                } else if (item.getUuid().toString().startsWith("0000180a")) {
                    for (BluetoothGattCharacteristic characteristic : item.getCharacteristics()) {
                        if (characteristic.getUuid().toString().startsWith(ChannelUuids.otaPrefix)) {
                            Log.i("acme", "xyz lookupOptionChannel otaGattCharacteristic");
                            this.otaCharacteristic = characteristic;
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns without writing when the data, the GATT or the characteristic is null. A chunk
     * skipped this way stays at the head of the queue because no acknowledgement removes it.
     */
    public final void writeData(byte[] data, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        if (data == null) {
            Log.i("acme", "BluetoothleConnector performwriteData data == null return");
            return;
        }
        if (gatt == null) {
            Log.i("acme", "BluetoothleConnector performwriteData mBluetoothGatt == null return");
            return;
        }
        if (bluetoothGattCharacteristic == null) {
            Log.i("acme", "BluetoothleConnector performwriteData bluetoothGattCharacteristic == null return");
            return;
        }
        Log.i("acme", "xyz BluetoothleConnector writeData :" + GraphicsUtils.bytesToSpacedHexNullable(data));
        bluetoothGattCharacteristic.setValue(data);
        gatt.writeCharacteristic(bluetoothGattCharacteristic);
    }


    public final void notifyOta(String d) {
        Log.i("acme", "mOTACallback :" + otaCallback + " , callbackOTA >>>" + d);
        callbackHandler.removeMessages(MSG_CALLBACK_OTA);
        if (otaCallback != null) {
            otaCallback.onValue(ChannelUuids.otaPrefix, d);
        }
        // Cleared after every delivery, so any later OTA value is dropped until a caller sets a
        // new callback.
        otaCallback = null;
    }

    /**
     * data must be non-null. Payloads up to 20 bytes are queued whole. Longer ones are cut into
     * chunks of the current size (at least 20), each in a full-size array. For example, 45 bytes
     * at size 20 gives 3 chunks holding 20, 20 and 5 bytes, the last padded with 15 zeros.
     */
    public final void queueWrite(byte[] data, BluetoothGattCharacteristic characteristic) {
        synchronized (writeLock) {
            if (data.length <= 20) {
                System.out.println("xyz data.length <= 20");
                writeQueue.add(new WriteChunk(data, characteristic));
            } else {
                // split into packets of at most the current packet size (never below 20)
                int itemWriteCount = DefaultConfig.defaultTimeout;
                if (itemWriteCount <= 20) {
                    itemWriteCount = 20;
                }
                Log.i("acme", "xyz BluetoothleConnector  original data:" + GraphicsUtils.bytesToSpacedHexNullable(data));
                Log.i("acme", "BluetoothleConnector data.length :" + data.length + ",itemWriteCount :" + itemWriteCount);
                int size = 0;
                // Rounds the chunk count up. For example, 45 / 20 is 2 with a remainder, so 3
                // chunks; 40 / 20 gives exactly 2.
                if (data.length % itemWriteCount == 0) {
                    size = data.length / itemWriteCount;
                } else {
                    size = data.length / itemWriteCount + 1;
                }
                int i = 0;
                while (i < size) {
                    byte[] copy = new byte[itemWriteCount];
                    // Full chunks copy itemWriteCount bytes and the last copies only what remains.
                    // For example, for i = 2 with 45 bytes that is 45 - 40 = 5.
                    int copylen = ((i + 1) * itemWriteCount <= data.length) ? itemWriteCount : data.length - i * itemWriteCount;
                    Log.i("acme", "BluetoothleConnector size :" + size + ",copylen :" + copylen);
                    System.arraycopy(data, i * itemWriteCount, copy, 0, copylen);
                    Log.i("acme", "BluetoothleConnector data copy :" + GraphicsUtils.bytesToSpacedHexNullable(copy));
                    writeQueue.add(new WriteChunk(copy, characteristic));
                    i++;
                }

            }
        }
        // Called outside the lock. It sends the head of the queue, which may be a chunk queued
        // earlier rather than this payload.
        writeNextChunk();
    }

    /**
     * Queues a notification enable for every characteristic that was found, plus reads of OTA and
     * battery; battery gets both. It then starts the descriptor chain, and that chain starts the
     * reads when it finishes.
     */
    public final void enableNotifications(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        if (bluetoothGattCharacteristic != null) {
            mainCharacteristic = bluetoothGattCharacteristic;
            Log.i("acme", "BluetoothleConnector notify mBluetoothGattCharacteristic ----------------->> " + mainCharacteristic.toString());
            queueNotify(mainCharacteristic);
        }
        if (heartRateCharacteristic != null) {
            Log.i("acme", "notify heartRateGattCharacteristic ----------------->> " + heartRateCharacteristic);
            Log.i("acme", "xyz 使能心率通道 pushNeedWriteDescriptor heartRateGattCharacteristic ----------------->> " + heartRateCharacteristic.getUuid().toString());
            queueNotify(heartRateCharacteristic);
        }
        if (msgAttrCharacteristic != null) {
            Log.i("acme", "BluetoothleConnector notify msgAttrGattCharacteristic ----------------->> " + msgAttrCharacteristic.toString());
            queueNotify(msgAttrCharacteristic);
        }
        if (otaCharacteristic != null) {
            Log.i("acme", "BluetoothleConnector notify otaGattCharacteristic ----------------->> " + otaCharacteristic.toString());
            queueRead(otaCharacteristic);
        }

        if (mtuSizeCharacteristic != null) {
            Log.i("acme", "notify mtuSizeGattCharacteristic ----------------->> " + mtuSizeCharacteristic);
            Log.i("acme", "pushNeedWriteDescriptor mtuSizeGattCharacteristic ----------------->> " + mtuSizeCharacteristic.getUuid().toString());
            queueNotify(mtuSizeCharacteristic);
        }
        if (e2DfuCharacteristic != null) {
            Log.i("acme", "notify e2DfuGattCharacteristic ----------------->> " + e2DfuCharacteristic);
            Log.i("acme", "pushNeedWriteDescriptor e2DfuGattCharacteristic ----------------->> " + e2DfuCharacteristic.getUuid().toString());
            queueNotify(e2DfuCharacteristic);
        }
        if (rriCharacteristic != null) {
            Log.i("acme", "notify isHrCharacteristic ----------------->> " + rriCharacteristic);
            Log.i("acme", "pushNeedWriteDescriptor isHrCharacteristic ----------------->> " + rriCharacteristic.getUuid().toString());
            queueNotify(rriCharacteristic);
        }
        if (batteryCharacteristic != null) {
            Log.i("acme", "notify batteryGattCharacteristic ----------------->> " + batteryCharacteristic);
            Log.i("acme", "pushNeedWriteDescriptor batteryGattCharacteristic ----------------->> " + batteryCharacteristic.getUuid().toString());
            queueNotify(batteryCharacteristic);

            queueRead(batteryCharacteristic);
        }
        if (ecgCharacteristic != null) {
            Log.i("acme", "notify ecgCharacteristic ----------------->> " + ecgCharacteristic);
            Log.i("acme", "pushNeedWriteDescriptor ecgCharacteristic ----------------->> " + ecgCharacteristic.getUuid().toString());
            queueNotify(ecgCharacteristic);
        }

        writeNextDescriptor();

    }

    /**
     * Picks the first request, in map order, that still has attempts left and drops the exhausted
     * ones. It reads 100 ms later and arms a 600 ms retry. With maxAttempts 2, an unanswered read
     * is sent at 100 ms and 700 ms and dropped at 1200 ms. An empty queue leads to
     * notifyConnected(100).
     */
    public void readNextCharacteristic() {
        synchronized (readLock) {
            if (pendingReads.size() > 0) {
                Iterator<String> iterator = pendingReads.keySet().iterator();
                // Perform a read for the first available operation.
                CharacteristicRequest reader = null;
                List<String> needReadCharacteristicList = new ArrayList<>();
                while (iterator.hasNext()) {
                    String identifier = iterator.next();
                    CharacteristicRequest queue = pendingReads.get(identifier);
                    boolean canQueue = queue.attempts < queue.maxAttempts;
                    if (!canQueue) {
                        needReadCharacteristicList.add(identifier);
                    } else {
                        if (reader == null) {
                            reader = queue;
                        }
                    }
                }
                for (int i = 0; i < needReadCharacteristicList.size(); i++) {
                    Log.d("BluetoothleConnector", "xyz BluetoothleConnector needReadCharacteristicList.remove");
                    pendingReads.remove(needReadCharacteristicList.get(i));
                }

                if (gatt != null && reader != null) {
                    final CharacteristicRequest request = reader;
                    gattOpHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("BluetoothleConnector", "xyz BluetoothleConnector readCharacteristic uuid:" + request.characteristic.getUuid().toString());
                            gatt.readCharacteristic(request.characteristic);
                            // Attempts are counted when the read is issued, not when it is
                            // answered, so two silent attempts are enough to drop a request.
                            request.attempts++;
                        }
                    }, 100);

                    gattOpHandler.sendEmptyMessageDelayed(MSG_READ_CHARACTERISTIC, 600);
                } else {
                    // Runs when no eligible request was left after pruning; that is, when the map
                    // has just become empty, it reaches the notifyConnected branch.
                    readNextCharacteristic();
                }
            } else {
                Log.d("BluetoothleConnector", "xyz BluetoothleConnector startReadCharacteristic 直到remove完后 callbackConnect 连接成功");
                notifyConnected(100);
            }
        }
    }

    /**
     * Uses the same selection, 100 ms delay and 600 ms retry as readNextCharacteristic, but for
     * enabling notifications. When nothing is left, it optionally sends the pairing command and,
     * 200 ms later, hands over to the device-type check or to the read queue.
     */
    public void writeNextDescriptor() {

        CharacteristicRequest writer = null;
        synchronized (descriptorLock) {
            if (pendingDescriptorWrites.size() > 0) {

                Iterator<String> iterator = pendingDescriptorWrites.keySet().iterator();
                // Perform a write for the first available operation.
                List<String> needWritDescriptorCharacteristicList = new ArrayList<>();

                while (iterator.hasNext()) {
                    String identifier = iterator.next();
                    CharacteristicRequest queue = pendingDescriptorWrites.get(identifier);
                    boolean canQueue = queue.attempts < queue.maxAttempts;
                    if (!canQueue) {
                        needWritDescriptorCharacteristicList.add(identifier);
                    } else {
                        if (writer == null) {
                            writer = queue;
                        }
                    }
                }
                for (int i = 0; i < needWritDescriptorCharacteristicList.size(); i++) {
                    pendingDescriptorWrites.remove(needWritDescriptorCharacteristicList.get(i));
                }
            }
        }
        if (gatt != null && writer != null) {

            Log.i("acme", "xyz BluetoothleConnector startWriteDescriptor mBluetoothGatt != null ..... ");
            final CharacteristicRequest request = writer;
            gattOpHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.i("acme", "BluetoothleConnector startWriteDescriptor setNotifycation ..... ");
                    BluetoothGattCharacteristic characteristic = request.characteristic;
                    if (gatt != null) {
                        Log.i("acme", "xyz BluetoothleConnector writeDescriptor mBluetoothGatt.writeDescriptor uuid:" + characteristic.getUuid());
                        // Android needs both steps: setCharacteristicNotification routes
                        // notifications locally, and the descriptor write asks the remote device
                        // to send them.
                        gatt.setCharacteristicNotification(characteristic, true);
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(clientConfigDescriptorUuid));
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(descriptor);
                    }
                    request.attempts++;
                }
            }, 100);
            gattOpHandler.sendEmptyMessageDelayed(MSG_WRITE_DESCRIPTOR, 600);
        } else {

            Log.i("acme", "xyz BluetoothleConnector startWriteDescriptor mBluetoothGatt == null ..... ");
            // The command is queued only for new-protocol devices whose ffb6 channel was found,
            // which sets isInitialized, and whose model does not contain "839". The 20-byte array
            // is zero-filled after the marker.
            if (EzonWatchUtils.isNewDeviceProtocol(deviceInfo)) {
                boolean isPaired = EzonWatchUtils.isInitialized;
                Log.i("acme", "xyz BluetoothleConnector startWriteDescriptor writeNoPair before 是否需要发送配对码指令:" + isPaired + " 是否是839设备：" + deviceInfo.getModel().contains("839"));
                if (deviceInfo.device == null) {
                    Log.i("acme", "xyz getBluetoothDevice().getDevice() == null");
                } else if (TextUtils.isEmpty(deviceInfo.device.getName())) {
                    Log.i("acme", "xyz getBluetoothDevice().getDevice().getName() == null");
                }
                if (isPaired && !deviceInfo.getModel().contains("839")) {
                    // "NOPAIR" command on the DFU channel
                    byte[] data = new byte[20];
                    data[0] = (byte) 78;
                    data[1] = (byte) 79;
                    data[2] = (byte) 80;
                    data[3] = (byte) 65;
                    data[4] = (byte) 73;
                    data[5] = (byte) 82;
                    this.queueWrite(data, this.e2DfuCharacteristic);
                    if (this.e2DfuCharacteristic == null) {
                        Log.i("acme", "xyz e2DfuGattCharacteristic writeNoPair e2DfuGattCharacteristic == null");
                    }
                    Log.i("acme", "xyz e2DfuGattCharacteristic writeNoPair 发送需要配对码指令");
                }
            }

            gattOpHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Vendor watches go through checkDeviceType. Other devices are marked
                    // connected first so that onCharacteristicRead keeps advancing the read queue.
                    if (EzonWatchUtils.isVendorWatch(deviceInfo.getModel())) {
                        Log.i("acme", "xyz BluetoothleConnector startWriteDescriptor getType ..... ");
                        checkDeviceType(BluetoothleConnector.this);
                    } else {
                        Log.i("acme", "xyz BluetoothleConnector startWriteDescriptor mBluetoothGatt == null STATE_FULL_CONNECTED ..... ");
                        connectState = STATE_CONNECTED;
                        readNextCharacteristic();
                    }
                }
            }, 200);
        }
    }

    /**
     * Disconnects and then closes the GATT, with any exception swallowed. It also runs after the
     * disconnect callback has already closed the same GATT.
     */
    public final void disconnectGatt() {
        try {
            if (gatt != null) {
                gatt.disconnect();
                Log.i("acme", "xyz mBluetoothGatt.disconnect()");
                gatt.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels a pending discovery step and posts teardown to connectHandler, so the
     * STATE_DISCONNECTED handling always runs on the main looper.
     */
    public final void sendDisconnect() {
        connectHandler.removeMessages(MSG_DISCOVER_SERVICES);
        connectHandler.sendEmptyMessage(MSG_DISCONNECTED);
    }

    /**
     * Queues a read with 2 attempts, ignoring a UUID that is already queued. It does not start
     * reading; readNextCharacteristic does that.
     */
    public void queueRead(BluetoothGattCharacteristic characteristic) {
        if (characteristic == null) {
            return;
        }
        String uuid = characteristic.getUuid().toString();
        synchronized (readLock) {
            if (!pendingReads.containsKey(uuid)) {
                pendingReads.put(uuid, new CharacteristicRequest(characteristic, 2));
            }
        }
    }


    /**
     * Only characteristics that have the configuration descriptor are queued, each UUID once, with
     * 2 attempts. Others are silently skipped.
     */
    public void queueNotify(BluetoothGattCharacteristic characteristic) {
        if (characteristic == null) {
            return;
        }
        String uuid = characteristic.getUuid().toString();
        synchronized (descriptorLock) {
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(clientConfigDescriptorUuid));
            if (!pendingDescriptorWrites.containsKey(uuid) && null != descriptor) {
                pendingDescriptorWrites.put(uuid, new CharacteristicRequest(characteristic, 2));
            }
        }
    }

    public boolean isConnected() {
        return connectState == STATE_CONNECTED;
    }

    /**
     * One queued descriptor write or read. attempts is raised each time the operation is issued,
     * and the request is dropped once attempts reaches maxAttempts.
     */
    public class CharacteristicRequest {
        public int attempts;
        public BluetoothGattCharacteristic characteristic;
        public int maxAttempts;

        public CharacteristicRequest(BluetoothGattCharacteristic characteristic,
                                     int maxAttempts) {
            this.characteristic = characteristic;
            this.maxAttempts = maxAttempts;
        }
    }


    /**
     * Cancels every queued step on connectHandler, the OTA fallback and both GATT retry timers.
     * The connect timeout is cancelled separately by handleState.
     */
    public final void removeAllMessages() {

        if (connectHandler != null) {
            connectHandler.removeMessages(MSG_DISCONNECT_GATT);
            connectHandler.removeMessages(MSG_DISCONNECTED);
            connectHandler.removeMessages(MSG_DISCOVER_SERVICES);
            connectHandler.removeMessages(MSG_CONNECT_GATT);
            connectHandler.removeMessages(MSG_GET_CHANNEL);
            connectHandler.removeMessages(MSG_CLOSE_GATT);
            connectHandler.removeMessages(MSG_CONNECT_SUCCESS_CALLBACK);
            connectHandler.removeMessages(MSG_BOND_REQUEST);
        }
        if (callbackHandler != null) {
            callbackHandler.removeMessages(MSG_CALLBACK_OTA);
        }

        if (gattOpHandler != null) {
            gattOpHandler.removeMessages(MSG_WRITE_DESCRIPTOR);
            gattOpHandler.removeMessages(MSG_READ_CHARACTERISTIC);
        }


    }

    /**
     * type is ChannelUuids.otaPrefix or batteryPrefix. d holds the value, or "" for the OTA
     * fallback and "-1" for the battery fallback.
     */
    public interface ValueCallback {
        void onValue(String type, String d);
    }

    /**
     * One entry in the write queue: the exact bytes to write, already split and padded by
     * queueWrite, and the characteristic they go to.
     */
    public class WriteChunk {
        public byte[] data;
        public BluetoothGattCharacteristic characteristic;

        public WriteChunk(byte[] data, BluetoothGattCharacteristic characteristic) {
            this.data = data;
            this.characteristic = characteristic;
        }
    }
}
