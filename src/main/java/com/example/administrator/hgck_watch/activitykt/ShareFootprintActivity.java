/*
 * Turns intent extras into a footprint card: the city list and its count, optional coordinates
 * with a reverse city lookup, an optional photo, and today's date. While doing so it starts a
 * user-info update in the background. Views come from a binding that BindingFactory builds lazily,
 * and coordinates go through a LocationTool that FootprintHelperHolder creates lazily. When a
 * permission request returns, onRequestPermissionsResult either shows a toast or starts the
 * screenshot coroutine. Both coroutines run in the lifecycle scope, and onDestroy cancels that
 * scope.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityShareFootprintBinding;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.weather.LocationTool;
import app.weather.ScreenshotSharer;
import app.weather.ToastHolder;

import app.coroutines.PermissionActivity;
import app.coroutines.ShareFootprintCityUpdater;
import app.coroutines.ShareFootprintClickListener;
import app.coroutines.ShareFootprintScreenshotCoroutineKt;
import app.coroutines.UpdateUserInfoCoroutineKt;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
/**
 * Share card for a footprint. It fills the views from the launching intent. Once permissions are
 * granted, it launches shareFootprintScreenshot.
 */
public final class ShareFootprintActivity extends PermissionActivity {

    /**
     * Inflated on the first getBinding() call, the setContentView in onCreate. Later calls return
     * the same binding, so every view reference points into the content view on screen.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new BindingFactory());

    /**
     * Builds a ScreenshotSharer tied to this activity only on the first getValue(), then reuses
     * it.
     */
    public final Lazy helper = LazyKt.lazy(new HelperFactory());

    /**
     * FootprintHelperHolder.INSTANCE is a shared factory, but this Lazy keeps its own result, so
     * each activity gets a separate LocationTool, created on the first getGeoCoder().
     */
    public final Lazy geoCoder = LazyKt.lazy(FootprintHelperHolder.INSTANCE);

    /**
     * Base code for the click listeners: the back view gets this value and the share view gets the
     * next one.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = DEFAULT_VALUE;

        super.onCreate(savedInstanceState);

        // 设置视图
        setContentView(getBinding().root);

        // 设置状态栏
        applyStatusBar(R.color.white, true);

        // 监听点击事件
        getBinding().shareFootprintBack.setOnClickListener(new ShareFootprintClickListener(this, i));
        // i+1 makes the two listeners distinct codes, 0 for back and 1 for share.
        getBinding().shareFootprint.setOnClickListener(new ShareFootprintClickListener(this, i+1));


        // 获取 足迹 数据
        ArrayList<String> cityName = (ArrayList<String>)getIntent().getSerializableExtra("cityName");
        // Everything below depends on the cityName extra. Without it, coordinates and photo are
        // ignored as well, and only the date is filled.
        if (cityName != null) {
            /*
                这里经纬度默认传入的是 999，我们设置一个 latAndLonIsDefaultValue
                用于判断经纬度是否存在，存在的话就记录经纬度
             */
            double dLat = getIntent().getDoubleExtra("lat", 999);
            double dLon = getIntent().getDoubleExtra("lon", 999);
            // Either coordinate alone at 999 counts as missing. 999 lies outside any valid
            // latitude (±90) or longitude (±180), so a real position never matches it. For
            // example, a lat extra of 31.2 with no lon extra gives dLon 999 and skips the
            // coordinate views.
            boolean latAndLonIsDefaultValue = (dLat == 999 || dLon == 999);

            // 如果数据中含有 城市 则显示城市数据
            if (!cityName.isEmpty()) {
                // Each name is followed by a tab, so ["A","B"] becomes "A\tB\t" with a trailing
                // tab, and the count shows 2.
                StringBuilder builder = new StringBuilder();
                // 更新城市名称、数量
                for (Object s : cityName) { builder.append(s + "\t"); }
                getBinding().shareFootprintCities.setText(builder.toString());
                getBinding().shareFootprintCityCount.setText(String.valueOf(cityName.size()));
            } else {
                // An empty list falls back to the application's current city with a fixed count of
                // 1, so the card still shows one city.
                getBinding().shareFootprintCities.setText(HGApplication.Companion.getCity());
                getBinding().shareFootprintCityCount.setText("1");
            }


            // 如果经纬度存在，则记录经纬度
            if (!latAndLonIsDefaultValue) {
                // 获取经纬度
                Location location = new Location(LocationManager.GPS_PROVIDER);
                // The Location exists only to carry these coordinates into requestCityName below.
                // The GPS provider string is just a label on it.
                location.setLatitude(dLat);
                location.setLongitude(dLon);

                // 更新经度、纬度
                getBinding().shareFootprintLongitude.setText(getGeoCoder().formatDegrees(dLon));
                // Both coordinates are formatted before the lookup starts, so they appear even if
                // the city lookup never answers. ShareFootprintCityUpdater receives this activity
                // for the lookup's result.
                getBinding().shareFootprintLatitude.setText(getGeoCoder().formatDegrees(dLat));

                // 解析经纬度
                getGeoCoder().requestCityName(location, new ShareFootprintCityUpdater(this));
            }

            // 获取照片
            byte[] info = getIntent().getByteArrayExtra("photo");
            // The photo extra is optional encoded image bytes. decodeByteArray returns null for
            // bytes it can't decode, and passing that null clears the image view.
            if (info != null) {
                getBinding().shareFootprintImage.setImageBitmap(BitmapFactory.decodeByteArray(info, 0, info.length));
            }
        }


        // 获取日期
        getBinding().shareFootprintDate.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(new Date()));

        // updateUserInfo runs on the IO dispatcher inside the lifecycle scope, so it stays off the
        // main thread and is tied to this activity's lifetime.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateUserInfoCoroutineKt.updateUserInfo(scope, this, continuation));
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);

        // 是否有权限被拒绝
        boolean g=iArr.length == 0;
        // A single denial blocks sharing. An empty result array, as from a cancelled request,
        // blocks it too.
        for (int b: iArr) {
            if (b != PackageManager.PERMISSION_GRANTED) {
                g=true;
                break;
            }
        }
        if (g) {
            HGApplication.Companion companion = HGApplication.Companion;
            // Silent mode only suppresses the message; sharing stays blocked either way.
            if (!HGApplication.Companion.getSilentMode()) {
                // ToastHolder keeps one toast for the whole app. The previous one is cancelled
                // before it is replaced, so repeated denials don't queue several messages.
                Toast previous = ToastHolder.toast;
                if (previous != null) { previous.cancel(); }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(companion.getAppContext(), "权限不足，无法进行分享，请到设置中开启权限", Toast.LENGTH_SHORT);
                Toast toast = ToastHolder.toast;
                if (toast != null) { toast.show(); }
            }
        } else {
            // All permissions granted: the screenshot-and-share coroutine starts with no extra
            // context, so it runs on the lifecycle scope's main dispatcher.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShareFootprintScreenshotCoroutineKt.shareFootprintScreenshot(this, continuation));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels whatever still runs in the lifecycle scope, such as the user-info update or a
        // pending screenshot share.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
    }


    public final ActivityShareFootprintBinding getBinding() {
        // The first call runs BindingFactory. The cast is needed because the Lazy field is
        // declared without a type argument.
        return (ActivityShareFootprintBinding) this.binding$delegate.getValue();
    }

    public final LocationTool getGeoCoder() {
        // Same pattern as getBinding: the first call creates the LocationTool, and later calls
        // reuse it.
        return (LocationTool) this.geoCoder.getValue();
    }

    /**
     * Hand-written equivalent of a generated view binding. It inflates the layout and fetches each
     * required view in a fixed order before building the binding.
     */
    private final class BindingFactory extends Lambda<ActivityShareFootprintBinding> implements Function0<ActivityShareFootprintBinding> {

        BindingFactory() {
            super(0);
        }

        @Override
        public final ActivityShareFootprintBinding invoke() {
            // Inflated with a null parent and attachToRoot false, because setContentView attaches
            // the root afterwards.
            View inflate = ShareFootprintActivity.this.getLayoutInflater().inflate(R.layout.activity_share_footprint, (ViewGroup) null, false);
            // i always holds the ID being looked up, so a null lookup leaves it pointing at the
            // missing view. For example, a layout without share_footprint_date fails with that
            // view's resource name.
            int i = R.id.share_footprint;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share_footprint);
            if (imageView != null) {
                i = R.id.share_footprint_app_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_app_icon);
                if (imageView2 != null) {
                    i = R.id.share_footprint_back;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_back);
                    if (imageView3 != null) {
                        i = R.id.share_footprint_cities;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_cities);
                        if (textView != null) {
                            i = R.id.share_footprint_city_count;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_city_count);
                            if (textView2 != null) {
                                i = R.id.share_footprint_city_view;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.share_footprint_city_view);
                                if (constraintLayout != null) {
                                    i = R.id.share_footprint_date;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_date);
                                    if (textView3 != null) {
                                        i = R.id.share_footprint_image;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_image);
                                        if (imageView4 != null) {
                                            i = R.id.share_footprint_last_city;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_last_city);
                                            if (textView4 != null) {
                                                i = R.id.share_footprint_last_view;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_last_view);
                                                if (textView5 != null) {
                                                    i = R.id.share_footprint_latitude;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_latitude);
                                                    if (textView6 != null) {
                                                        i = R.id.share_footprint_latlng_icon;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_latlng_icon);
                                                        if (imageView5 != null) {
                                                            i = R.id.share_footprint_latlng_view;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.share_footprint_latlng_view);
                                                            if (constraintLayout2 != null) {
                                                                i = R.id.share_footprint_line;
                                                                View findViewById = ViewBindings.findChildViewById(inflate, R.id.share_footprint_line);
                                                                if (findViewById != null) {
                                                                    i = R.id.share_footprint_longitude;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_longitude);
                                                                    if (textView7 != null) {
                                                                        i = R.id.share_footprint_name;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_name);
                                                                        if (textView8 != null) {
                                                                            i = R.id.share_footprint_scrollView;
                                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_scrollView);
                                                                            if (scrollView != null) {
                                                                                i = R.id.share_footprint_text;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_footprint_text);
                                                                                if (textView9 != null) {
                                                                                    // Reached only when all eighteen child views exist.
                                                                                    // The root is cast to LinearLayout, so the layout's
                                                                                    // top element must be one, and the argument order
                                                                                    // must match the binding constructor.
                                                                                    return new ActivityShareFootprintBinding((LinearLayout)inflate, imageView, imageView2, imageView3, textView, textView2, constraintLayout, textView3, imageView4, textView4, textView5, textView6, imageView5, constraintLayout2, findViewById, textView7, textView8, scrollView, textView9);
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
                    }
                }
            }
            // Reached after the first failed lookup. getResourceName turns the stored ID into a
            // readable name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    private final class HelperFactory extends Lambda<ScreenshotSharer> implements Function0<ScreenshotSharer> {

        HelperFactory() {
            super(0);
        }

        @Override
        public final ScreenshotSharer invoke() {
            // Built around the enclosing activity, so each ShareFootprintActivity gets its own
            // sharer.
            return new ScreenshotSharer(ShareFootprintActivity.this);
        }
    }


    private static final class FootprintHelperHolder extends Lambda<LocationTool> implements Function0<LocationTool> {
        /**
         * Holds no state, so one shared instance serves as the factory, while each invoke still
         * returns a new LocationTool.
         */
        public static final FootprintHelperHolder INSTANCE = new FootprintHelperHolder();

        FootprintHelperHolder() {
            super(0);
        }

        @Override
        public LocationTool invoke() {
            return new LocationTool();
        }
    }
}
