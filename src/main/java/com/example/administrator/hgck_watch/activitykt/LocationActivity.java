/*
 * Shows a location on a Baidu map in one of two modes, chosen by whether the launching intent
 * carries a "location" LocationRecord extra. With a record, onCreate swaps the live panel for the
 * map panel, fills in the record's date and coordinates, and places one marker. Without a record,
 * it asks for fine-location permission, and onRequestPermissionsResult calls startLocation when
 * the permission is granted; after that, each fix from the Baidu LocationClient updates the
 * timestamp, the coordinates, the text and the marker. The binding, map, LocationTool and client
 * are created lazily on first access. latitude and longitude are shared state: onCreate or the
 * listener writes them, and updateCoordinateText and showMarker read them.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityLocationBinding;
import app.coroutines.LocationClickListener;
import app.coroutines.LocationOptionAction;
import app.coroutines.PermissionActivity;
import app.coroutines.SpannableFactory;
import app.coroutines.SpannableHelper;
import app.device.LocationRecord;
import app.weather.LocationTool;
import app.weather.ToastHolder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
public final class LocationActivity extends PermissionActivity {
    /**
     * Built on the first getBinding call, which onCreate makes through setContentView; every later
     * view access reuses this same binding.
     */
    public final Lazy binding$delegate;
    /**
     * Scaled marker icon, assigned in onCreate; while it is still null, showMarker clears the map
     * but draws nothing.
     */
    public BitmapDescriptor locationIcon;
    public final Lazy locationTool$delegate;
    /**
     * Taken from the binding's MapView, so the first access also inflates the binding if that has
     * not happened yet.
     */
    public final Lazy baiduMap$delegate;
    /**
     * Built by LocationClientFactory with the application context, the first time
     * getLocationClient is called.
     */
    public final Lazy locationClient$delegate;
    /**
     * Coordinates in degrees, taken from the history record or from each live fix.
     */
    public double latitude;
    public double longitude;

    public LocationActivity() {
        // Inflates activity_location with no parent and looks up each required child in a fixed
        // order; id always holds the view being checked, so the first missing view is the one
        // reported.
        final class BindingInflater extends Lambda<ActivityLocationBinding> implements Function0<ActivityLocationBinding> {
            @Override
            public final ActivityLocationBinding invoke() {
                View view = LocationActivity.this.getLayoutInflater().inflate(R.layout.activity_location, null, false);
                int id = R.id.barrier;
                Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier);
                if (barrier != null) {
                    id = R.id.history_location_date;
                    TextView historyLocationDate = (TextView) ViewBindings.findChildViewById(view, R.id.history_location_date);
                    if (historyLocationDate != null) {
                        id = R.id.history_location_latlon;
                        TextView historyLocationLatLon = (TextView) ViewBindings.findChildViewById(view, R.id.history_location_latlon);
                        if (historyLocationLatLon != null) {
                            id = R.id.location_back;
                            ImageView locationBack = (ImageView) ViewBindings.findChildViewById(view, R.id.location_back);
                            if (locationBack != null) {
                                id = R.id.location_constraint;
                                ConstraintLayout locationConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.location_constraint);
                                if (locationConstraint != null) {
                                    id = R.id.location_date;
                                    TextView locationDate = (TextView) ViewBindings.findChildViewById(view, R.id.location_date);
                                    if (locationDate != null) {
                                        id = R.id.location_history;
                                        TextView locationHistory = (TextView) ViewBindings.findChildViewById(view, R.id.location_history);
                                        if (locationHistory != null) {
                                            id = R.id.location_latlon;
                                            TextView locationLatLon = (TextView) ViewBindings.findChildViewById(view, R.id.location_latlon);
                                            if (locationLatLon != null) {
                                                id = R.id.location_map;
                                                MapView locationMap = (MapView) ViewBindings.findChildViewById(view, R.id.location_map);
                                                if (locationMap != null) {
                                                    id = R.id.location_map_linear;
                                                    LinearLayout locationMapLinear = (LinearLayout) ViewBindings.findChildViewById(view, R.id.location_map_linear);
                                                    if (locationMapLinear != null) {
                                                        id = R.id.location_share;
                                                        ImageView locationShare = (ImageView) ViewBindings.findChildViewById(view, R.id.location_share);
                                                        if (locationShare != null) {
                                                            id = R.id.location_title;
                                                            TextView locationTitle = (TextView) ViewBindings.findChildViewById(view, R.id.location_title);
                                                            if (locationTitle != null) {
                                                                id = R.id.location_zoom_in;
                                                                ImageView locationZoomIn = (ImageView) ViewBindings.findChildViewById(view, R.id.location_zoom_in);
                                                                if (locationZoomIn != null) {
                                                                    id = R.id.location_zoom_out;
                                                                    ImageView locationZoomOut = (ImageView) ViewBindings.findChildViewById(view, R.id.location_zoom_out);
                                                                    if (locationZoomOut != null) {
                                                                        // Reached only when all fourteen children were
                                                                        // found; the inflated root is cast to LinearLayout.
                                                                        return new ActivityLocationBinding((LinearLayout) view, barrier,
                                                                                historyLocationDate, historyLocationLatLon, locationBack,
                                                                                locationConstraint, locationDate, locationHistory,
                                                                                locationLatLon, locationMap, locationMapLinear,
                                                                                locationShare, locationTitle, locationZoomIn,
                                                                                locationZoomOut);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if location_date is absent, id was last set to R.id.location_date,
                // so the exception message ends with that view's full resource name.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                // super(0) gives the Kotlin Lambda an arity of zero, which matches Function0; the
                // other lambda classes here pass the same value.
                super(0);
            }
        }
        binding$delegate = LazyKt.lazy(new BindingInflater());
        // The factory is a shared singleton, but its invoke builds a new LocationTool, so each
        // activity gets its own instance.
        locationTool$delegate = LazyKt.lazy(MapHelperFactory.INSTANCE);
        final class BaiduMapProvider extends Lambda<BaiduMap> implements Function0<BaiduMap> {
            @Override
            public final BaiduMap invoke() {
                return LocationActivity.this.getBinding().locationMap.getMap();
            }

            public BaiduMapProvider() {
                super(0);
            }
        }
        baiduMap$delegate = LazyKt.lazy(new BaiduMapProvider());
        // Both coordinates start at 999.0; onCreate or the location listener overwrites them
        // before updateCoordinateText first runs.
        longitude = 999.0d;
        latitude = 999.0d;
        locationClient$delegate = LazyKt.lazy(LocationClientFactory.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so inflation happens here, along with any
        // missing-view exception it throws.
        setContentView(getBinding().rootView);
        applyStatusBar(R.color.white, true);
        getBinding().locationMap.showZoomControls(false);
        getBinding().locationMap.showScaleControl(false);
        // All five buttons share one listener class; the integer 0 to 4 passed with the activity
        // tells them apart.
        getBinding().locationBack.setOnClickListener(new LocationClickListener(this, 0));
        getBinding().locationZoomIn.setOnClickListener(new LocationClickListener(this, 1));
        getBinding().locationZoomOut.setOnClickListener(new LocationClickListener(this, 2));
        getBinding().locationHistory.setOnClickListener(new LocationClickListener(this, 3));
        getBinding().locationShare.setOnClickListener(new LocationClickListener(this, 4));
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.location_point);
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Scales the marker drawable to 30% with filtering; for example, a 100x100 bitmap becomes
        // a 30x30 icon.
        Matrix matrix = new Matrix();
        matrix.postScale(0.3f, 0.3f);
        Bitmap resizeBm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        this.locationIcon = BitmapDescriptorFactory.fromBitmap(resizeBm);
        // A LocationRecord extra selects history mode; without one, the activity stays in live
        // mode and returns before the history setup below.
        LocationRecord record = (LocationRecord) getIntent().getSerializableExtra("location");
        if (record == null) {
            // Only fine location is requested here; tracking itself starts from
            // onRequestPermissionsResult, not from this call.
            requestPermissionsIfNeeded(CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION"), new LocationOptionAction(this));
            return;
        }
        ConstraintLayout locationConstraint = getBinding().locationConstraint;
        Intrinsics.checkNotNullExpressionValue(locationConstraint, "binding.locationConstraint");
        // The live panel is hidden and the map panel shown.
        locationConstraint.setVisibility(View.GONE);
        LinearLayout locationMapLinear = getBinding().locationMapLinear;
        Intrinsics.checkNotNullExpressionValue(locationMapLinear, "binding.locationMapLinear");
        locationMapLinear.setVisibility(View.VISIBLE);
        getBinding().locationTitle.setText("历史位置");
        TextView textView = getBinding().historyLocationDate;
        String locationDate = record.getLocationDate();
        if (locationDate == null) {
            locationDate = "";
        }
        textView.setText(locationDate);
        // Coordinates that are missing or not numeric fall back to 999.0
        String locationLat = record.getLocationLat();
        // For example, "22.5" gives 22.5, while "abc" or a null value leaves 999.0.
        Double parsedLat = locationLat != null ? StringsKt.toDoubleOrNull(locationLat) : null;
        this.latitude = parsedLat != null ? parsedLat : 999.0d;
        String locationLon = record.getLocationLon();
        Double parsedLon = locationLon != null ? StringsKt.toDoubleOrNull(locationLon) : null;
        this.longitude = parsedLon != null ? parsedLon : 999.0d;
        // History mode draws the text and the marker once; the location client is never started on
        // this path, so they stay fixed.
        updateCoordinateText();
        // The coordinates go through LocationTool.convertToCommon before marking, just as they do
        // in the live listener.
        showMarker(getLocationTool().convertToCommon(new LatLng(this.latitude, this.longitude)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean denied = grantResults.length == 0;
        // Any value other than PERMISSION_GRANTED counts as a denial. An empty array, as from a
        // cancelled request, also counts as a denial and does not start location.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                break;
            }
        }
        if (denied) {
            String message = "权限未开启，无法进行位置获取，请至设置中开启位置权限";
            // Cancels the toast still showing so messages replace each other instead of queueing;
            // silentMode turns them off entirely.
            if (!HGApplication.Companion.getSilentMode()) {
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                // The toast uses the application context, and its reference is kept in ToastHolder
                // so the next message can cancel it.
                Toast toast = Toast.makeText(HGApplication.Companion.getAppContext(), message, Toast.LENGTH_SHORT);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        } else {
            // Reached only when the array is non-empty and every entry is PERMISSION_GRANTED.
            startLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes destruction on to the MapView, just as onPause and onResume below pass on theirs.
        getBinding().locationMap.onDestroy();
        // Stops the client only if it was started; calling getLocationClient here creates the
        // client even if location was never started.
        if (getLocationClient().isStarted()) {
            getLocationClient().stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().locationMap.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().locationMap.onResume();
    }

    /**
     * Each accessor builds its value on the first call and returns the same object on every later
     * call.
     */
    public final ActivityLocationBinding getBinding() {
        return (ActivityLocationBinding) this.binding$delegate.getValue();
    }

    public final LocationTool getLocationTool() {
        return (LocationTool) this.locationTool$delegate.getValue();
    }

    public final BaiduMap getBaiduMap() {
        return (BaiduMap) this.baiduMap$delegate.getValue();
    }

    public final LocationClient getLocationClient() {
        return (LocationClient) this.locationClient$delegate.getValue();
    }

    /**
     * Sets up the client for high-accuracy, GPS-enabled fixes in GCJ-02 coordinates, then
     * registers a listener before start so that no fix is missed.
     */
    public final void startLocation() {
        LocationClient locationClient = getLocationClient();
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.coorType = "gcj02";
        // scanSpan is in milliseconds, so 10000 asks for a fix every 10 seconds.
        option.scanSpan = 10000;
        option.openGps = true;
        option.isIgnoreKillProcess = false;
        // 5 * 60 * 1000 = 300000 ms, which is five minutes.
        option.wifiCacheTimeOut = 5 * 60 * 1000;
        option.setLocationNotify(false);
        option.enableSimulateGps = false;
        option.isNeedNewVersionRgc = true;
        locationClient.setLocOption(option);
        getLocationClient().registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // The shown time is the device clock when the callback runs, not a time taken from
                // the fix.
                String str = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date());
                LocationActivity.this.getBinding().locationDate.setText(str);
                // The timestamp changes even for a null fix; only a non-null fix changes the
                // coordinates, the text and the marker.
                if (location != null) {
                    LocationActivity locationActivity = LocationActivity.this;
                    locationActivity.latitude = location.getLatitude();
                    locationActivity.longitude = location.getLongitude();
                    locationActivity.updateCoordinateText();
                    locationActivity.showMarker(locationActivity.getLocationTool().convertToCommon(new LatLng(locationActivity.latitude, locationActivity.longitude)));
                }
            }
        });
        getLocationClient().start();
    }

    public final void showMarker(LatLng location) {
        // Clearing first removes every overlay, so only the newest marker is left on the map.
        getBaiduMap().clear();
        BitmapDescriptor bitmapDescriptor = this.locationIcon;
        // When the icon is null, the map is still cleared, but no marker is added and the map does
        // not move.
        if (bitmapDescriptor != null) {
            MarkerOptions locationMark = new MarkerOptions();
            locationMark.position(location);
            locationMark.icon(bitmapDescriptor);
            // An anchor of (0.5, 0.5) centres the icon over the point.
            locationMark.anchor(0.5f, 0.5f);
            getBaiduMap().addOverlay(locationMark);
            // Moves the map centre to the marker and leaves the zoom level unchanged.
            getBaiduMap().setMapStatus(MapStatusUpdateFactory.newLatLng(location));
        }
    }

    /**
     * Builds label-and-value text for both coordinates with alternating styles, then sets it on
     * both the live and history text views so either panel shows it.
     */
    public final void updateCoordinateText() {
        // Zero and positive values take the north and east labels; for example, latitude -12.5
        // with longitude 130.0 gives the south-latitude and east-longitude labels.
        String northSouth = this.latitude < 0.0d ? "南纬" : "北纬";
        String eastWest = this.longitude < 0.0d ? "西经" : "东经";
        SpannableStringBuilder builder = SpannableFactory.createBuilder(northSouth);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later does not take on
        // this style; here it covers everything the builder holds so far.
        builder.setSpan(new TextAppearanceSpan(this, R.style.stepCharacter), 0, builder.length(), 33);
        // Each start offset is recorded before its append, so the next span covers exactly the
        // appended value.
        int latitudeStart = builder.length();
        builder.append(getLocationTool().formatDegrees(this.latitude));
        // Styles the latitude value and appends the east/west label, returning where the label starts
        int eastWestStart = SpannableHelper.appendSpan(builder, new TextAppearanceSpan(this, R.style.stepNum),
                latitudeStart, 33, eastWest);
        builder.setSpan(new TextAppearanceSpan(this, R.style.stepCharacter), eastWestStart, builder.length(), 33);
        int longitudeStart = builder.length();
        builder.append(getLocationTool().formatDegrees(this.longitude));
        builder.setSpan(new TextAppearanceSpan(this, R.style.stepNum), longitudeStart, builder.length(), 33);
        // The same builder goes to both views, so the history and live coordinate lines always
        // match.
        getBinding().locationLatLon.setText(builder);
        getBinding().historyLocationLatLon.setText(builder);
    }
}
