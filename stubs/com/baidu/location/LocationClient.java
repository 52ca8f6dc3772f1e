// Stand-in for the Baidu location SDK's LocationClient: reports the position the host's
// LocationManager has (last known fix of the GPS and/or network provider, the newer one), converted
// to the option's coordinate system, on the main thread; once on start, then every scanSpan ms
// (when scanSpan >= 1000) until stop. Without a fix (or without permission) it reports null.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.utils.CoordMath;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the host device's last known Android position instead of running its own positioning,
 * taking the newer of the GPS and network fixes the option allows and converting it to the
 * option's coordinate type.
 */
public final class LocationClient {
    private static boolean agreePrivacy;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                mainHandler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(locateTask);
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(locateTask);
    }

    public boolean isStarted() {
        return started;
    }

    private BDLocation currentLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        boolean useGps = option.openGps && option.locationMode != LocationClientOption.LocationMode.Battery_Saving;
        boolean useNetwork = option.locationMode != LocationClientOption.LocationMode.Device_Sensors;
        if (useGps) {
            best = newer(best, lastKnown(manager, LocationManager.GPS_PROVIDER));
        }
        if (useNetwork) {
            best = newer(best, lastKnown(manager, LocationManager.NETWORK_PROVIDER));
        }
        // If neither provider has a fix, or the call is refused, listeners receive null. The SDK
        // instead hands over a BDLocation whose type code marks the failure.
        if (best == null) {
            return null;
        }
        double lat = best.getLatitude();
        double lng = best.getLongitude();
        String type = option.coorType == null ? "gcj02" : option.coorType.toLowerCase();
        double[] converted;
        if (type.equals("wgs84")) {
            converted = new double[]{lat, lng};
        } else if (type.startsWith("bd09")) {
            converted = CoordMath.wgsToBd(lat, lng);
        } else {
            converted = CoordMath.wgsToGcj(lat, lng);
        }
        return new BDLocation(converted[0], converted[1]);
    }

    private static Location lastKnown(LocationManager manager, String provider) {
        try {
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Location newer(Location a, Location b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        return b.getTime() > a.getTime() ? b : a;
    }
}
