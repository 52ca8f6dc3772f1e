/*
 * A general-purpose holder whose type number tells what data contains: a map, a cached thread
 * pool, an OkHttp connection pool, a set, an application Context, a String or a reflection Field.
 * Each method relies on one of these kinds: hasApp needs a map, the cache-file methods need a
 * Context, and toString needs a String. The static instances are created on first use. Its
 * Bluetooth helpers ignore data and act only through BleManager's singleton: they start a
 * connection, return the current device, schedule a disconnect and read the OTA characteristic.
 * The file methods name and write Lottie network cache files under the app cache directory.
 */
package ezon.ble;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import watch.CompleteCallback;
import watch.DeviceInfo2;
import share.ShareTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class NetworkCache {
    public static NetworkCache mainInstance;
    public static NetworkCache appsInstance;
    public static NetworkCache executorInstance;

    /**
     * Untyped payload whose class is fixed by the constructor used; calling a method that expects
     * another kind fails on the cast.
     */
    public Object data;
    /**
     * Tag set by the constructors: 2 and 7 maps, 8 thread pool, 11 connection pool, 12 set, 5
     * Context, 10 String, 9 Field; other ints leave data null.
     */
    public int type;

    public static String buildCacheName(String url, com.airbnb.lottie.network.FileExtension extension, boolean isTemp) {
        url = url.replaceAll("\\W+", "");
        if (!isTemp) {
            return "lottie_cache_" + url + extension.extension;
        } else {
            return "lottie_cache_" + url + extension.tempExtension();
        }
    }

    public NetworkCache(Field field) {
        type = 9;
        data = field;
    }

    public NetworkCache(int type) {
        this.type = type;
        switch (type) {
            case 2:
                data = new HashMap();
                break;
            // Seeds two share targets keyed by package name, which are the keys hasApp tests.
            case 7:
                data = new HashMap();
                ((HashMap) data).put("com.tencent.mobileqq", new ShareTarget("com.tencent.mobileqq", 3, 2));
                ((HashMap) data).put("com.tencent.mm", new ShareTarget("com.tencent.mm", 5, 2));
                break;
            case 8:
                // The pool that DataRequests.postResult uses through executorInstance.
                data = Executors.newCachedThreadPool();
                break;
            case 11:
                // same as NetworkCache(5, 5L, TimeUnit.MINUTES)
                data = new okhttp3.internal.connection.RealConnectionPool(okhttp3.internal.concurrent.TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
                break;
            case 12:
                this.data = new LinkedHashSet<>();
                break;
        }
    }

    public NetworkCache(int maxIdle, long keepAlive, TimeUnit timeUnit) {
        this.type = 11;
        this.data = new okhttp3.internal.connection.RealConnectionPool(okhttp3.internal.concurrent.TaskRunner.INSTANCE, maxIdle, keepAlive, timeUnit);
    }

    public NetworkCache(Context context) {
        this.type = 5;
        this.data = context.getApplicationContext();
    }

    @NonNull
    public static NetworkCache getAppsInstance() {
        if (appsInstance == null) appsInstance = new NetworkCache(7);
        return appsInstance;
    }

    public NetworkCache(String type) {
        this.type = 10;
        this.data = type;
    }

    public NetworkCache(okhttp3.internal.connection.RealConnectionPool type) {
        this.type = 11;
        this.data = type;
    }

    /**
     * Type 0 matches no switch case, so this shared instance has a null data; only methods that
     * ignore data can be used on it.
     */
    @NonNull
    public static synchronized NetworkCache getMainInstance() {
        if (mainInstance == null) mainInstance = new NetworkCache(0);
        else return mainInstance;
        return mainInstance;
    }

    /**
     * Only for instances whose data is a HashMap (types 2 and 7).
     */
    public boolean hasApp(String app) {
        return ((HashMap) this.data).containsKey(app);
    }

    /**
     * A null device is ignored without calling the callback.
     */
    public void startFetch(DeviceInfo2 deviceInfo, CompleteCallback callback, boolean strictBluetooth) {
        if (deviceInfo == null) return;
        BleManager.getInstance().connect(deviceInfo, callback, strictBluetooth);
    }

    /**
     * Looks for a finished JSON file first, then a ZIP. Files from writeToCache carry the temp
     * suffix and are not matched.
     */
    @Nullable
    public File findCachedFile(String url) {
        File file = new File(getCacheDir2(), buildCacheName(url, com.airbnb.lottie.network.FileExtension.JSON, false));
        if (file.exists()) return file;

        file = new File(getCacheDir2(), buildCacheName(url, com.airbnb.lottie.network.FileExtension.ZIP, false));
        if (file.exists()) return file;

        return null;
    }

    public DeviceInfo2 currentDevice() {
        return BleManager.getInstance().connector.deviceInfo;
    }

    /**
     * Needs a Context in data (type 5). A plain file at this path is deleted so the directory can
     * be created in its place.
     */
    public File getCacheDir2() {
        File file = new File(((Context) data).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) file.delete();
        if (!file.exists()) file.mkdirs();
        return file;
    }

    /**
     * Schedules the same delayed disconnect as ConnectThread: a DisconnectRunnable runs 300 ms
     * later on the manager's main handler.
     */
    public void disconnect() {
        BleManager manager = BleManager.getInstance();
        Log.e("watchlink", "ble disconnect");
        manager.mainHandler.postDelayed(new DisconnectRunnable(manager), 300L);
    }

    /**
     * Points otaCallback at connectListener, then uses the value cached in serviceValueMaps under
     * the characteristic's UUID if there is one, otherwise a GATT read.
     */
    public void readOtaCharacteristic() {
        BleManager bleManager = BleManager.getInstance();
        bleManager.connector.otaCallback = bleManager.connectListener;
        if (bleManager.connector.gatt == null || bleManager.connector.otaCharacteristic == null) {
            // With no GATT or no OTA characteristic, message 0 goes to callbackHandler at once and
            // no read is made.
            bleManager.connector.callbackHandler.sendEmptyMessage(0);
            return;
        }
        String string = bleManager.connector.serviceValueMaps.get(bleManager.connector.otaCharacteristic.getUuid().toString());
        if (TextUtils.isEmpty(string)) {
            Log.i("watchlink", "mBluetoothGatt :" + bleManager.connector.gatt + ",otaGattCharacteristic :" + bleManager.connector.otaCharacteristic);
            // Message 0 is also scheduled 3 s ahead, before the read is issued.
            bleManager.connector.callbackHandler.sendEmptyMessageDelayed(0, 3000);
            Log.i("watchlink", "readCharacteristic otaGattCharacteristic ----------------->> " + bleManager.connector.otaCharacteristic);
            if (bleManager.connector.otaCharacteristic != null) {
                Log.i("watchlink", "readCharacteristic otaGattCharacteristic ----------------- pro :" + bleManager.connector.otaCharacteristic.getProperties());
                bleManager.connector.gatt.readCharacteristic(bleManager.connector.otaCharacteristic);
            }
        } else {
            // A cached value goes to notifyOta without any GATT traffic.
            bleManager.connector.notifyOta(string);
        }
    }

    @Override
    public String toString() {
        // Only type 10, from the String constructor, returns its text; other types fall back to
        // Object.toString.
        switch (type) {
            case 10:
                return (String) data;
            default:
                return super.toString();
        }
    }

    @NonNull
    public File writeToCache(String url, @NonNull InputStream stream, @NonNull com.airbnb.lottie.network.FileExtension extension) throws IOException {
        String tempCacheName = buildCacheName(url, extension, true);
        File temporaryFile = new File(this.getCacheDir2(), tempCacheName);
        try {
            OutputStream output = new FileOutputStream(temporaryFile);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return temporaryFile;
    }
}
