/*
 * Displays one location, read from the intent's latitude and longitude extras, on a Baidu map with
 * a single marker, together with its formatted coordinates, an address, the current date and user
 * details. onCreate wires up the views and fills them, then starts background coroutines for a
 * missing address and for the user info. The view binding, map, location helper, marker icon and
 * screenshot helper are all created lazily on first use; the map and the marker both depend on the
 * binding. A permission result either starts a map snapshot handled by CallbackDispatcher or shows
 * a denial toast. The MapView also receives this activity's pause, resume and destroy calls.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityShareLocationBinding;
import app.coroutines.PermissionActivity;
import app.coroutines.ShareLocationAddressTaskKt;
import app.coroutines.ShareLocationClickListener;
import app.coroutines.ShowUserInfoCoroutine;
import app.coroutines.CallbackDispatcher;
import app.coroutines.TouchDispatcher;
import app.weather.LocationTool;
import app.weather.ScreenshotSharer;
import app.weather.ToastHolder;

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

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
public final class ShareLocationActivity extends PermissionActivity {
    public static final int ZERO;

    /**
     * Before each lookup, id is set to the view about to be checked, so that on failure it names
     * the first missing view. If share_location_date is absent, for example, every check before it
     * passes, id equals R.id.share_location_date, and the exception below reports that resource
     * name. The lookup never reaches the views after it.
     */
    public final Lazy binding = LazyKt.lazy((Function0<ActivityShareLocationBinding>) new Function0<ActivityShareLocationBinding>() {
        @Override
        public final ActivityShareLocationBinding invoke() {
            View view = getLayoutInflater().inflate(R.layout.activity_share_location, null, false);
            int id = R.id.share_footprint_line;
            View footprintLine = ViewBindings.findChildViewById(view, R.id.share_footprint_line);
            if (footprintLine != null) {
                id = R.id.share_location;
                ImageView shareButton = (ImageView) ViewBindings.findChildViewById(view, R.id.share_location);
                if (shareButton != null) {
                    id = R.id.share_location_address;
                    TextView address = (TextView) ViewBindings.findChildViewById(view, R.id.share_location_address);
                    if (address != null) {
                        id = R.id.share_location_address_view;
                        ConstraintLayout addressView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.share_location_address_view);
                        if (addressView != null) {
                            id = R.id.share_location_back;
                            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.share_location_back);
                            if (backButton != null) {
                                id = R.id.share_location_barrier;
                                Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.share_location_barrier);
                                if (barrier != null) {
                                    id = R.id.share_location_date;
                                    TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.share_location_date);
                                    if (date != null) {
                                        id = R.id.share_location_icon;
                                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.share_location_icon);
                                        if (icon != null) {
                                            id = R.id.share_location_latitude;
                                            TextView latitude = (TextView) ViewBindings.findChildViewById(view, R.id.share_location_latitude);
                                            if (latitude != null) {
                                                id = R.id.share_location_latlng_view;
                                                ConstraintLayout latLngView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.share_location_latlng_view);
                                                if (latLngView != null) {
                                                    id = R.id.share_location_longitude;
                                                    TextView longitude = (TextView) ViewBindings.findChildViewById(view, R.id.share_location_longitude);
                                                    if (longitude != null) {
                                                        id = R.id.share_location_map;
                                                        MapView map = (MapView) ViewBindings.findChildViewById(view, R.id.share_location_map);
                                                        if (map != null) {
                                                            id = R.id.share_location_map_image;
                                                            ImageView mapImage = (ImageView) ViewBindings.findChildViewById(view, R.id.share_location_map_image);
                                                            if (mapImage != null) {
                                                                id = R.id.share_location_name;
                                                                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.share_location_name);
                                                                if (name != null) {
                                                                    id = R.id.share_location_scrollView;
                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.share_location_scrollView);
                                                                    if (scrollView != null) {
                                                                        return new ActivityShareLocationBinding((LinearLayout) view, footprintLine,
                                                                                shareButton, address, addressView, backButton, barrier,
                                                                                date, icon, latitude, latLngView, longitude,
                                                                                map, mapImage, name, scrollView);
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
            }
            // Report the first view that could not be found
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });
    public final Lazy baiduMap = LazyKt.lazy((Function0<BaiduMap>) new Function0<BaiduMap>() {
        @Override
        public final BaiduMap invoke() {
            // The first call to getBaiduMap forces the binding to inflate if it has not done so
            // yet, because the map comes from the bound MapView.
            return getBinding().map.getMap();
        }
    });
    /**
     * The LocationTool comes from LocationToolFactory.INSTANCE the first time getLocationTool is
     * called, and every later call reuses it.
     */
    public final Lazy locationTool = LazyKt.lazy(LocationToolFactory.INSTANCE);
    public final Lazy markerIcon = LazyKt.lazy((Function0<BitmapDescriptor>) new Function0<BitmapDescriptor>() {
        @Override
        public final BitmapDescriptor invoke() {
            // The marker drawable is scaled to 30% in both directions with filtering on. A 100x100
            // source, for example, becomes a 30x30 bitmap before it is wrapped as a map icon.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.location_point);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(0.3f, 0.3f);
            BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true));
            return fromBitmap;
        }
    });
    public final Lazy screenshotSharer = LazyKt.lazy((Function0<ScreenshotSharer>) new Function0<ScreenshotSharer>() {
        @Override
        public final ScreenshotSharer invoke() {
            // The sharer is built with this activity, so it lives no longer than the activity that
            // owns the field.
            return new ScreenshotSharer(ShareLocationActivity.this);
        }
    });
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reading the binding here inflates the layout. If any required view is missing, onCreate
        // fails at this point with the NullPointerException from the binding initializer.
        setContentView(getBinding().root);
        applyStatusBar(R.color.white, true);
        BaiduMap aMap = getBaiduMap();
        
        // 禁用百度地图的缩放控制
        MapView map = getBinding().map;
        map.showScaleControl(false);
        map.showZoomControls(false);
        aMap.setCompassEnable(false);
        // Hide the second map child when it is an image
        View child = map.getChildAt(1);
        // The values 8 and 0 are View.GONE and View.VISIBLE. A second child that is an ImageView
        // is removed from layout, and any other child is made visible.
        child.setVisibility(child instanceof ImageView ? 8 : 0);
        // Touches on the map's first child go to TouchDispatcher, which receives this activity.
        map.getChildAt(0).setOnTouchListener(new TouchDispatcher(this));
        // Both buttons use the same listener class, and the second argument picks the action: 0
        // for the back button and 1 for the share button.
        getBinding().backButton.setOnClickListener(new ShareLocationClickListener(this, 0));
        getBinding().shareButton.setOnClickListener(new ShareLocationClickListener(this, 1));
        
        // A missing extra reads as 0.0. The lookup check below treats that value as having no
        // location.
        double latitude = getIntent().getDoubleExtra("latitude", 0.0);
        double longitude = getIntent().getDoubleExtra("longitude", 0.0);
        
        TextView text = getBinding().longitude;
        LocationTool locationTool = getLocationTool();
        // The text fields show the raw intent values. Only the map marker and camera use the
        // converted coordinate.
        text.setText(locationTool.formatDegrees(longitude));
        getBinding().latitude.setText(locationTool.formatDegrees(latitude));
        
        // The converted point is used for both the marker and the camera, so the two always match.
        LatLng changeCability = locationTool.convertToCommon(new LatLng(latitude, longitude));
        // Clearing first leaves exactly one marker on the map after this block.
        aMap.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(changeCability);
        markerOptions.icon((BitmapDescriptor) markerIcon.getValue());
        // An anchor of (0.5, 0.5) puts the centre of the icon on the point rather than its corner.
        markerOptions.anchor(0.5f, 0.5f);
        aMap.addOverlay(markerOptions);
        // This only recentres the map and leaves the zoom level as it is.
        aMap.setMapStatus(MapStatusUpdateFactory.newLatLng(changeCability));
        
        boolean isLocationInvalid = (latitude == 0.0);
        // The address lookup runs only when both coordinates are non-zero. A latitude of 0.0 with
        // a longitude of 116.4 skips it, and so does the reverse, and the address view keeps its
        // layout text.
        if (!isLocationInvalid && (!(longitude == 0.0))) {
            String addressString = locationTool.getAddressString(latitude, longitude);
            // An empty result from getAddressString starts shareLocationAddressTask in the
            // background. A non-empty one is shown at once.
            if (addressString.length() == 0){
                // The task runs on the IO dispatcher within the activity's lifecycle scope, so it
                // stops when that scope is cancelled.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ShareLocationAddressTaskKt.shareLocationAddressTask(this, latitude, longitude, continuation));
            }else{
                getBinding().address.setText(addressString);
            }
        }
        TextView text2 = getBinding().date;
        // The pattern gives a four-digit year and a two-digit, zero-padded month and day, each
        // followed by its Chinese unit character. The date is taken when the activity is created
        // and does not change after that.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
        text2.setText(sdf.format(new Date()));
        
        // The user info load runs on the IO dispatcher whether or not a usable location arrived.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ShowUserInfoCoroutine.INSTANCE.showUserInfo(this, continuation));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission blocks the share snapshot
        boolean denied = grantResults.length == 0;
        // An empty grantResults array, as from a dismissed dialog, counts as denied.
        for (int result : grantResults) {
            // Any value other than PERMISSION_GRANTED counts as a denial.
            if (result != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                break;
            }
        }
        if (!denied) {
            // The snapshot callback goes to CallbackDispatcher, which holds this activity, so
            // whatever follows the snapshot happens outside this method.
            getBaiduMap().snapshot(new CallbackDispatcher(this));
            return;
        }
        // In silent mode a denial is dropped without any message.
        if (!HGApplication.Companion.getSilentMode()) {
            // ToastHolder keeps a single shared toast. The old one is cancelled and cleared before
            // the new one is stored, so a second denial replaces the first message instead of
            // queuing behind it.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            // The application context keeps the toast from holding this
            // activity.
            Toast toast = Toast.makeText(HGApplication.Companion.getAppContext(), "权限不足，无法进行分享，请到设置中开启权限", Toast.LENGTH_SHORT);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the lifecycle scope stops any address or user-info coroutine still running
        // before the MapView is destroyed.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
        // The MapView does not observe the activity itself, so the activity's destroy, pause and
        // resume calls are passed on here and in the two methods below.
        getBinding().map.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calling onPause on the bound MapView here, and onResume below, keeps the map's state in
        // step with the activity.
        getBinding().map.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().map.onResume();
    }
    
    public final BaiduMap getBaiduMap() {
        // The Kotlin lazy default is synchronized, so the map is fetched once and every call
        // returns the same instance.
        return (BaiduMap) this.baiduMap.getValue();
    }

    public final ActivityShareLocationBinding getBinding() {
        // Every binding access goes through here, so the first caller, normally onCreate, pays for
        // inflation and the view lookups.
        return (ActivityShareLocationBinding) this.binding.getValue();
    }

    public final LocationTool getLocationTool() {
        // The cast is needed because the Lazy field is untyped. It returns the single instance
        // built by LocationToolFactory.
        return (LocationTool) this.locationTool.getValue();
    }
    static {ZERO = 0;}
}
