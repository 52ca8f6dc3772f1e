/*
 * Shows a map screen for location footprints. Views, the map controller, district search and the
 * list holders are created lazily on first access, and the binding is first created when onCreate
 * sets the content view. onCreate wires five buttons to one listener class and asks for fine
 * location; only a granted result reaches loadData, which starts the live-location and
 * stored-history jobs. City names in cityNameList are searched one at a time through drawNextCity,
 * which advances the shared drawCount cursor and hands each name to searchDistrict. onDestroy
 * cancels the coroutine scope and releases the search and map.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.binding.FootprintBinding;
import app.coroutines.FootprintClickListener;
import app.coroutines.FootprintDistrictListener;
import app.coroutines.FootprintLoadTaskKt;
import app.coroutines.FootprintLocationCoroutineKt;
import app.coroutines.FootprintPermissionRightAction;
import app.coroutines.PermissionActivity;
import app.device.LocationRecord;
import app.weather.PointConverter;
import app.weather.LocationTool;
import app.weather.ToastHolder;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FootprintActivity extends PermissionActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Inflated on the first getBinding call. In onCreate that call is setContentView, so every
     * later binding access reuses the same views.
     */
    public final Lazy<FootprintBinding> binding;
    /**
     * Taken from the binding's MapView, so reading it also inflates the binding if that has not
     * happened yet.
     */
    public final Lazy<BaiduMap> baiduMap;
    /**
     * Created on the first searchDistrict call, so a screen that never searches never creates one.
     */
    public final Lazy<DistrictSearch> districtSearch;
    /**
     * One option object is reused for every search, and its city name is overwritten before each
     * request.
     */
    public final Lazy<DistrictSearchOption> districtSearchOption;
    public final Lazy<LocationTool> locationTool;
    public double lastLatitude;
    public double lastLongitude;
    public ArrayList<LocationRecord> records;
    public final Lazy<ArrayList<String>> cityNameList;
    public int drawCount;
    public final Lazy<ArrayList<LatLng>> latLngList;
    public final Lazy<PointConverter> helper;

    public FootprintActivity() {
        super();
        this.binding = LazyKt.lazy(this::inflateBinding);
        this.baiduMap = LazyKt.lazy(this::createBaiduMap);
        this.districtSearch = LazyKt.lazy(DistrictSearch::newInstance);
        this.districtSearchOption = LazyKt.lazy(DistrictSearchOption::new);
        this.locationTool = LazyKt.lazy(LocationTool::new);
        // 999 lies outside every valid latitude and longitude, so these starting values cannot
        // equal a real position.
        this.lastLatitude = 999.0;
        this.lastLongitude = 999.0;
        this.records = new ArrayList<>();
        this.cityNameList = LazyKt.lazy(ArrayList<String>::new);
        // Starts one below the first index because drawNextCity increments before reading, so its
        // first call reads index 0.
        this.drawCount = -1;
        this.latLngList = LazyKt.lazy(ArrayList<LatLng>::new);
        this.helper = LazyKt.lazy(PointConverter::new);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        this.applyStatusBar(R.color.white, true);
        this.getBinding().map.showScaleControl(false);
        this.getBinding().map.showZoomControls(false);
        // The listener dispatches on the index: back, share, zoom in, save, zoom out
        this.getBinding().back.setOnClickListener(new FootprintClickListener(this, 0));
        this.getBinding().share.setOnClickListener(new FootprintClickListener(this, 1));
        this.getBinding().zoomIn.setOnClickListener(new FootprintClickListener(this, 2));
        this.getBinding().save.setOnClickListener(new FootprintClickListener(this, 3));
        this.getBinding().zoomOut.setOnClickListener(new FootprintClickListener(this, 4));
        // FootprintPermissionRightAction receives this activity. A request that comes back through
        // onRequestPermissionsResult loads data only if every permission was granted.
        this.requestPermissionsIfNeeded(CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION"), new FootprintPermissionRightAction(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean anyDenied = grantResults.length == 0;
        for (int result : grantResults) {
            // Any code other than PERMISSION_GRANTED counts as a denial. An empty result array (a
            // cancelled request) counts as a denial too.
            if (result != PackageManager.PERMISSION_GRANTED) {
                anyDenied = true;
                break;
            }
        }
        if (anyDenied) {
            String content = "权限未开启，无法进行位置获取，请至设置中开启位置权限";
            HGApplication.Companion companion = HGApplication.Companion;
            // In silent mode a denial shows nothing and loadData is not called, so the screen
            // stays without location data.
            if (!HGApplication.Companion.getSilentMode()) {
                // Replace any toast that is still showing
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                // Cleared before the new toast is made so the holder never points at the cancelled
                // one.
                ToastHolder.toast = null;
                // The toast is built on the application context
                // held by HGApplication.
                Toast toast = Toast.makeText(companion.getAppContext(), content, Toast.LENGTH_SHORT);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        } else {
            this.loadData();
        }
    }

    public final void loadData() {
        // Both jobs start at once and neither waits for the other. This one inherits the lifecycle
        // scope's dispatcher, the other runs on IO. Both end when the scope is cancelled.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FootprintLocationCoroutineKt.footprintLocationCoroutine(this, scope, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> FootprintLoadTaskKt.readHistoryLocation(this, continuation));
    }

    public final void searchDistrict(String cityName) {
        // An empty name issues no search, so the district listener gets no result for that entry.
        if (cityName.length() == 0) {
            return;
        }
        this.districtSearchOption.getValue().cityName(cityName);
        // A new listener bound to this activity is set on every search rather than once at
        // creation.
        this.districtSearch.getValue().setOnDistrictSearchListener(new FootprintDistrictListener(this));
        this.districtSearch.getValue().searchDistrict(this.districtSearchOption.getValue());
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops both loadData jobs before the map view below is destroyed.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
        // isInitialized keeps teardown from creating a DistrictSearch only to destroy it at once.
        if (this.districtSearch.isInitialized()) {
            this.districtSearch.getValue().destroy();
        }
        // The MapView is told of each lifecycle step, here and in onPause and onResume, because
        // this activity owns it.
        this.getBinding().map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.getBinding().map.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getBinding().map.onResume();
    }

    public final void drawNextCity() {
        // With three names, three calls read indices 0, 1 and 2. The fourth call makes the count
        // 3, fails the check and does nothing. The count keeps rising on later calls and never
        // wraps back.
        ++this.drawCount;
        if (this.drawCount < this.getCityNameList().size()) {
            Object cityName = this.getCityNameList().get(this.drawCount);
            // Throws if the list holds a null at this index, so only non-null names reach
            // searchDistrict.
            Intrinsics.checkNotNullExpressionValue(cityName, "cityNameList[drawCount]");
            this.searchDistrict((String) cityName);
        }
    }

    /**
     * With no stored check-in, the map is centred on the given position (none: the map stays as
     * it is).
     */
    public final void showLocationForDefault(LatLng location) {
        if (location != null) {
            this.getBaiduMap().setMapStatus(MapStatusUpdateFactory.newLatLng(location));
        }
    }

    public final BaiduMap getBaiduMap() {
        return this.baiduMap.getValue();
    }

    public final FootprintBinding getBinding() {
        return this.binding.getValue();
    }

    public final ArrayList<String> getCityNameList() {
        return this.cityNameList.getValue();
    }

    public final LocationTool getLocationTool() {
        return this.locationTool.getValue();
    }

    private FootprintBinding inflateBinding() {
        // Inflated without a parent. The root must be a LinearLayout because it is cast to one
        // when the binding is built.
        View view = this.getLayoutInflater().inflate(R.layout.activity_footprint, null, false);
        // id always holds the view being looked up, so a failed lookup stops the chain with id
        // naming that view. For example, if footprint_date is missing, the checks for back and
        // constraint pass and id is footprint_date when the chain stops.
        int id = R.id.footprint_back;
        ImageView back = ViewBindings.findChildViewById(view, R.id.footprint_back);
        if (back != null) {
            id = R.id.footprint_constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(view, R.id.footprint_constraint);
            if (constraint != null) {
                id = R.id.footprint_date;
                TextView date = ViewBindings.findChildViewById(view, R.id.footprint_date);
                if (date != null) {
                    id = R.id.footprint_latlon;
                    TextView latLon = ViewBindings.findChildViewById(view, R.id.footprint_latlon);
                    if (latLon != null) {
                        id = R.id.footprint_map;
                        MapView map = ViewBindings.findChildViewById(view, R.id.footprint_map);
                        if (map != null) {
                            id = R.id.footprint_save;
                            TextView save = ViewBindings.findChildViewById(view, R.id.footprint_save);
                            if (save != null) {
                                id = R.id.footprint_share;
                                ImageView share = ViewBindings.findChildViewById(view, R.id.footprint_share);
                                if (share != null) {
                                    id = R.id.footprint_zoom_in;
                                    ImageView zoomIn = ViewBindings.findChildViewById(view, R.id.footprint_zoom_in);
                                    if (zoomIn != null) {
                                        id = R.id.footprint_zoom_out;
                                        ImageView zoomOut = ViewBindings.findChildViewById(view, R.id.footprint_zoom_out);
                                        if (zoomOut != null) {
                                            // Built only when all nine child views were found. Any
                                            // null skips to the exception below.
                                            return new FootprintBinding((LinearLayout) view, back, constraint, date, latLon,
                                                    map, save, share, zoomIn, zoomOut);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private BaiduMap createBaiduMap() {
        // Reading the map inflates the binding if needed, so the lazy map never exists before its
        // MapView.
        return this.getBinding().map.getMap();
    }
}
