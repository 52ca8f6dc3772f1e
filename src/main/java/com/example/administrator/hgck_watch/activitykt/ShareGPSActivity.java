/*
 * Shows a finished sport session on a share screen: a Baidu map, plus text fields for distance,
 * duration, times, pace, speed, heart rate, steps and, on one device model, altitude. The
 * constructor only stores Lazy delegates. The layout binding, the BaiduMap, the sharer, the
 * PointConverter and the two marker icons are built when their getters are first called, and the
 * map and the icons come after the binding. onCreate fills the fields from a SportRecord passed in
 * the intent and launches lifecycle-scoped coroutines built from UpdateNameCoroutine,
 * TrackDrawingJob and AltitudeUpdateCoroutine. The MapView's lifecycle follows the activity, and a
 * fully granted permission result asks the map for a snapshot handled by a CallbackDispatcher.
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

import binding.WeightFlowCollector;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.AltitudeView;
import com.zalvelio.protocbuf.entity.GpsTime;

import app.calendar.CoreUtilsKt;

import app.device.SportRecord;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.weather.LocationTool;
import app.weather.PointConverter;
import app.weather.ScreenshotSharer;
import app.weather.ToastHolder;

import app.coroutines.AltitudeUpdateCoroutine;
import app.coroutines.CallbackDispatcher;
import app.coroutines.IntParser;
import app.coroutines.IntRangeParser;
import app.coroutines.PermissionActivity;
import app.coroutines.ShareGpsClickListener;
import app.coroutines.TouchDispatcher;
import app.coroutines.TrackDrawingJob;
import app.coroutines.UpdateNameCoroutineKt;

import app.util.GraphicsUtils;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
public final class ShareGPSActivity extends PermissionActivity {
    public static final int MAP_INDEX;
    /**
     * Each delegate below is assigned once in the constructor and read only through its matching
     * getter, so every access to the binding, map, icons and helpers in this class goes through
     * those getters.
     */
    public final Lazy binding$delegate;
    public final Lazy map$delegate;
    public final Lazy locationTool$delegate;
    public final Lazy sharer$delegate;
    public final Lazy sessionFactory$delegate;
    public final Lazy startIcon$delegate;
    public final Lazy endIcon$delegate;

    static {
        MAP_INDEX = 0;
    }

    // Decodes a drawable and scales it to 30% for use as a map marker icon.
    public static final BitmapDescriptor loadScaledIcon(ShareGPSActivity activity, int resId) {
        // The full-size decoded bitmap is only the source for createBitmap. With a 0.3 scale
        // matrix and filtering on, a 100 by 80 drawable gives a 30 by 24 marker bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(0.3F, 0.3F);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(bitmap, 0, 0, width,
                height, matrix, true));
        Intrinsics.checkNotNullExpressionValue(descriptor, "fromBitmap(\n            \u2026, matrix, true)\n        )");
        return descriptor;
    }

    // Adds a centered marker with the given icon to the map.
    public static final MarkerOptions addMarker(ShareGPSActivity activity, LatLng position, BitmapDescriptor icon) {
        // Calling getMap here resolves the map delegate, which in turn resolves the binding. If
        // nothing has touched them yet, this call also inflates the layout.
        Objects.requireNonNull(activity);
        MarkerOptions options = new MarkerOptions();
        options.position(position);
        options.icon(icon);
        options.anchor(0.5F, 0.5F);
        activity.getMap().addOverlay(options);
        return options;
    }

    /**
     * The constructor does no view, resource or map work itself. It only wraps each factory in a
     * delegate, so decoding drawables and inflating the layout wait until a getter asks for them,
     * normally from onCreate.
     */
    public ShareGPSActivity() {
        // Inflates the share layout and looks up every required child in a fixed order. Before
        // each lookup it stores the ID it is about to search for, so when any lookup returns null,
        // control falls out of the nesting with id naming exactly the view that was missing.
        final class BindingInflater extends Lambda<WeightFlowCollector> implements Function0<WeightFlowCollector> {
            BindingInflater() {
                super(0);
            }

            @Override
            public final WeightFlowCollector invoke() {
                // The layout is inflated with a null parent and attachToRoot false, so the root is
                // a detached view until setContentView attaches it in onCreate.
                View inflate = ShareGPSActivity.this.getLayoutInflater().inflate(R.layout.activity_share_gps, null, false);
                int id = R.id.gps_share;
                ImageView imageView = (ImageView) GraphicsUtils.findViewInTree(inflate, R.id.gps_share);
                if (imageView != null) {
                    id = R.id.share_app_icon;
                    ImageView imageView2 = (ImageView) GraphicsUtils.findViewInTree(inflate, R.id.share_app_icon);
                    if (imageView2 != null) {
                        id = R.id.share_gps_avg_heart;
                        TextView textView = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_avg_heart);
                        if (textView != null) {
                            id = R.id.share_gps_back;
                            ImageView imageView3 = (ImageView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_back);
                            if (imageView3 != null) {
                                id = R.id.share_gps_barrier;
                                Barrier barrier = (Barrier) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_barrier);
                                if (barrier != null) {
                                    id = R.id.share_gps_date;
                                    TextView textView2 = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_date);
                                    if (textView2 != null) {
                                        id = R.id.share_gps_distance;
                                        TextView textView3 = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_distance);
                                        if (textView3 != null) {
                                            id = R.id.share_gps_duration;
                                            TextView textView4 = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_duration);
                                            if (textView4 != null) {
                                                id = R.id.share_gps_end_time;
                                                TextView textView5 = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_end_time);
                                                if (textView5 != null) {
                                                    id = R.id.share_gps_heart_icon;
                                                    ImageView imageView4 = (ImageView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_heart_icon);
                                                    if (imageView4 != null) {
                                                        id = R.id.share_gps_heart_view;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_heart_view);
                                                        if (constraintLayout != null) {
                                                            id = R.id.share_gps_image;
                                                            ImageView imageView5 = (ImageView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_image);
                                                            if (imageView5 != null) {
                                                                id = R.id.share_gps_kcals;
                                                                TextView textView6 = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_kcals);
                                                                if (textView6 != null) {
                                                                    id = R.id.share_gps_map;
                                                                    MapView mapView = (MapView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_map);
                                                                    if (mapView != null) {
                                                                        id = R.id.share_gps_max_heart;
                                                                        TextView textView7 = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_max_heart);
                                                                        if (textView7 != null) {
                                                                            id = R.id.share_gps_message_view;
                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_message_view);
                                                                            if (constraintLayout2 != null) {
                                                                                id = R.id.share_gps_mode;
                                                                                TextView textView8 = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_mode);
                                                                                if (textView8 != null) {
                                                                                    id = R.id.share_gps_name;
                                                                                    TextView textView9 = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_name);
                                                                                    if (textView9 != null) {
                                                                                        id = R.id.share_gps_pace;
                                                                                        TextView textView10 = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_pace);
                                                                                        if (textView10 != null) {
                                                                                            id = R.id.share_gps_scrollView;
                                                                                            ScrollView scrollView = (ScrollView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_scrollView);
                                                                                            if (scrollView != null) {
                                                                                                id = R.id.share_gps_speed;
                                                                                                TextView textView11 = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_speed);
                                                                                                if (textView11 != null) {
                                                                                                    id = R.id.share_gps_speed_icon;
                                                                                                    ImageView imageView6 = (ImageView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_speed_icon);
                                                                                                    if (imageView6 != null) {
                                                                                                        id = R.id.share_gps_speed_view;
                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_speed_view);
                                                                                                        if (constraintLayout3 != null) {
                                                                                                            id = R.id.share_gps_start_time;
                                                                                                            TextView textView12 = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_start_time);
                                                                                                            if (textView12 != null) {
                                                                                                                id = R.id.share_gps_step;
                                                                                                                TextView textView13 = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_step);
                                                                                                                if (textView13 != null) {
                                                                                                                    id = R.id.share_gps_step_freq;
                                                                                                                    TextView textView14 = (TextView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_step_freq);
                                                                                                                    if (textView14 != null) {
                                                                                                                        id = R.id.share_gps_step_icon;
                                                                                                                        ImageView imageView7 = (ImageView) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_step_icon);
                                                                                                                        if (imageView7 != null) {
                                                                                                                            id = R.id.share_gps_step_view;
                                                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) GraphicsUtils.findViewInTree(inflate, R.id.share_gps_step_view);
                                                                                                                            if (constraintLayout4 != null) {
                                                                                                                                id = R.id.shareSportAltitude;
                                                                                                                                AltitudeView altitudeView = (AltitudeView) GraphicsUtils.findViewInTree(inflate, R.id.shareSportAltitude);
                                                                                                                                if (altitudeView != null) {
                                                                                                                                    id = R.id.shareSportAltitudeIcon;
                                                                                                                                    ImageView imageView8 = (ImageView) GraphicsUtils.findViewInTree(inflate, R.id.shareSportAltitudeIcon);
                                                                                                                                    if (imageView8 != null) {
                                                                                                                                        id = R.id.shareSportAltitudeView;
                                                                                                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) GraphicsUtils.findViewInTree(inflate, R.id.shareSportAltitudeView);
                                                                                                                                        if (constraintLayout5 != null) {
                                                                                                                                            // Reached only when all 31 lookups returned a view.
                                                                                                                                            // The root itself must be a LinearLayout, or this
                                                                                                                                            // cast throws ClassCastException.
                                                                                                                                            return new WeightFlowCollector((LinearLayout) inflate, imageView, imageView2, textView, imageView3, barrier, textView2, textView3, textView4, textView5, imageView4, constraintLayout, imageView5, textView6, mapView, textView7, constraintLayout2, textView8, textView9, textView10, scrollView, textView11, imageView6, constraintLayout3, textView12, textView13, textView14, imageView7, constraintLayout4, altitudeView, imageView8, constraintLayout5);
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
                // For example, if share_gps_map is absent, id still holds R.id.share_gps_map when
                // the chain stops, and the exception message ends with that view's full resource
                // name.
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.binding$delegate = CoreUtilsKt.lazy(new BindingInflater());
        final class MapProvider extends Lambda<BaiduMap> implements Function0<BaiduMap> {
            MapProvider() {
                super(0);
            }

            @Override
            public final BaiduMap invoke() {
                // Resolving the map goes through getBinding, so the first getMap call also
                // inflates the layout if onCreate has not done so yet.
                return ShareGPSActivity.this.getBinding().shareGpsMap.getMap();
            }
        }
        this.map$delegate = CoreUtilsKt.lazy(new MapProvider());
        // LocationToolFactory and DefaultSessionFactory are shared singletons with no fields. Each
        // invoke creates a fresh helper object, so sharing the factory objects shares no state
        // between activities.
        this.locationTool$delegate = CoreUtilsKt.lazy(LocationToolFactory.INSTANCE);
        final class ScreenshotSharerFactory extends Lambda<ScreenshotSharer> implements Function0<ScreenshotSharer> {
            ScreenshotSharerFactory() {
                super(0);
            }

            @Override
            public final ScreenshotSharer invoke() {
                // The sharer is constructed with this activity instance as its only argument.
                return new ScreenshotSharer(ShareGPSActivity.this);
            }
        }
        this.sharer$delegate = CoreUtilsKt.lazy(new ScreenshotSharerFactory());
        this.sessionFactory$delegate = CoreUtilsKt.lazy(DefaultSessionFactory.INSTANCE);
        final class StartIconFactory extends Lambda<BitmapDescriptor> implements Function0<BitmapDescriptor> {
            StartIconFactory() {
                super(0);
            }

            @Override
            public final BitmapDescriptor invoke() {
                // Both icons decode a drawable through the activity's resources. Putting the
                // decode behind a delegate keeps it out of the constructor, where the activity's
                // context is not yet attached.
                return ShareGPSActivity.loadScaledIcon(ShareGPSActivity.this, R.drawable.start_point);
            }
        }
        this.startIcon$delegate = CoreUtilsKt.lazy(new StartIconFactory());
        final class EndIconFactory extends Lambda<BitmapDescriptor> implements Function0<BitmapDescriptor> {
            EndIconFactory() {
                super(0);
            }

            @Override
            public final BitmapDescriptor invoke() {
                return ShareGPSActivity.loadScaledIcon(ShareGPSActivity.this, R.drawable.end_point);
            }
        }
        this.endIcon$delegate = CoreUtilsKt.lazy(new EndIconFactory());
    }

    public final WeightFlowCollector getBinding() {
        // The cast matches what BindingInflater returns. Every view reference in onCreate and in
        // the lifecycle methods is read through this getter.
        return (WeightFlowCollector) this.binding$delegate.getValue();
    }

    public final BaiduMap getMap() {
        return (BaiduMap) this.map$delegate.getValue();
    }

    public final LocationTool getLocationTool() {
        return (LocationTool) this.locationTool$delegate.getValue();
    }

    public final ScreenshotSharer getSharer() {
        return (ScreenshotSharer) this.sharer$delegate.getValue();
    }

    public final PointConverter getSessionFactory() {
        return (PointConverter) this.sessionFactory$delegate.getValue();
    }

    public final BitmapDescriptor getStartIcon() {
        return (BitmapDescriptor) this.startIcon$delegate.getValue();
    }

    public final BitmapDescriptor getEndIcon() {
        return (BitmapDescriptor) this.endIcon$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding call inflates the layout, and later calls return the same binding
        // object, so the views set here are the ones filled in below.
        setContentView(getBinding().rootView);
        applyStatusBar(R.color.white, true);
        getBinding().shareGpsMap.showZoomControls(false);
        getBinding().shareGpsMap.showScaleControl(false);
        getMap().setCompassEnable(false);
        // getChildAt returns null when the MapView has fewer than two children, and the not-null
        // check then throws a NullPointerException naming child.
        View logo = getBinding().shareGpsMap.getChildAt(1);
        Intrinsics.checkNotNullExpressionValue(logo, "child");
        // The map's second child is hidden when it is an image
        logo.setVisibility(!(logo instanceof ImageView) ? 0 : 8);
        // The touch listener is put on the MapView's first child, not on the MapView itself. It
        // receives this activity.
        getBinding().shareGpsMap.getChildAt(0).setOnTouchListener(new TouchDispatcher(this));
        // One listener class serves both buttons. It is built with 0 for the back button and 1 for
        // the share button.
        getBinding().shareGpsBack.setOnClickListener(new ShareGpsClickListener(this, 0));
        getBinding().gpsShare.setOnClickListener(new ShareGpsClickListener(this, 1));
        // The share button starts out not clickable, and nothing later in onCreate makes it
        // clickable again.
        getBinding().gpsShare.setClickable(false);
        View constraintLayout = getBinding().shareSportAltitudeView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.shareSportAltitudeView");
        HGApplication.Companion companion = HGApplication.Companion;
        Objects.requireNonNull(companion);
        // 0 is View.VISIBLE and 8 is View.GONE. The altitude section is shown only when the
        // application model equals H839, the same test that later decides whether the altitude
        // coroutine is launched.
        constraintLayout.setVisibility(Intrinsics.areEqual(HGApplication.Companion.getModel(), "H839") ? 0 : 8);
        // This job runs on the main dispatcher in the lifecycle scope whether or not a SportRecord
        // was passed in.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateNameCoroutineKt.UpdateNameCoroutine(this, continuation));
        // When the intent has no trackLocation extra, getSerializableExtra returns null and the
        // whole block is skipped. Every text field then keeps its layout text, and no track or
        // altitude job starts.
        SportRecord sportRecord = (SportRecord) getIntent().getSerializableExtra("trackLocation");
        if (sportRecord != null) {
            TextView textView = getBinding().shareGpsDistance;
            String sportDistance = sportRecord.getSportDistance();
            // Null string fields get placeholders: 0 for distance, 00:00:00 for duration and an
            // empty string for the date.
            if (sportDistance == null) {
                sportDistance = "0";
            }
            textView.setText(sportDistance);
            TextView textView2 = getBinding().shareGpsDuration;
            String sportDuration = sportRecord.getSportDuration();
            if (sportDuration == null) {
                sportDuration = "00:00:00";
            }
            textView2.setText(sportDuration);
            TextView textView3 = getBinding().shareGpsDate;
            String sportDate = sportRecord.getSportDate();
            if (sportDate == null) {
                sportDate = "";
            }
            textView3.setText(sportDate);
            String sportType = sportRecord.getSportType();
            TextView textView4 = getBinding().shareGpsMode;
            String str;
            // A string switch compares hash codes first and then confirms with equals. Each case
            // constant is the hashCode of the name tested inside it; for example, Ride hashes to
            // 2546968. A different string with a colliding hash fails equals and gets the running
            // label, as does any type other than CrossCountry, Ride or Climb.
            switch (sportType.hashCode()) {
                case 509797206:
                    if (sportType.equals("CrossCountry")) {
                        str = "越野";
                        break;
                    }
                    str = "跑步";
                    break;
                case 2546968:
                    if (sportType.equals("Ride")) {
                        str = "骑行";
                        break;
                    }
                    str = "跑步";
                    break;
                case 65197717:
                    if (sportType.equals("Climb")) {
                        str = "登山";
                        break;
                    }
                    str = "跑步";
                    break;
                default:
                    str = "跑步";
                    break;
            }
            textView4.setText(str);
            View constraintLayout2 = getBinding().shareGpsStepView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.shareGpsStepView");
            // (equals Ride ? 1 : 0) ^ 1 is 1 for every type except Ride. The step section is
            // therefore visible (0) for all sports except riding and gone (8) for Ride.
            constraintLayout2.setVisibility(((Intrinsics.areEqual("Ride", sportType) ? 1 : 0) ^ 1) != 0 ? 0 : 8);
            Object sportKcal = sportRecord.getSportKcal();
            // A null kilocalorie value prints as 0. Otherwise the value's own toString is
            // appended, so 250 becomes 250千卡. Max heart rate, average heart rate, step frequency
            // and step count below follow the same pattern with their own unit text.
            StringBuilder append = new StringBuilder().append(sportKcal == null ? Integer.valueOf(0) : sportKcal);
            getBinding().shareGpsKcals.setText(append.append("千卡").toString());
            // Speed prefers the record's string average. Only when that string parses to exactly 0
            // does the numeric getAvgSpeed value replace it. A string that is not a number makes
            // parseFloat throw NumberFormatException before anything is shown.
            boolean z = Float.parseFloat(sportRecord.getSportAvgSpeed()) == 0.0f;
            // The pattern always keeps two decimals and at least one integer digit, so 7.5 prints
            // as 7.50 and 0 as 0.00.
            String format = new DecimalFormat("######0.00").format(z ? sportRecord.getAvgSpeed() : Double.parseDouble(sportRecord.getSportAvgSpeed()));
            getBinding().shareGpsSpeed.setText(Intrinsics.stringPlus(format, "公里/时"));
            StringBuilder sb = new StringBuilder();
            String sportPace = sportRecord.getSportPace();
            Integer paceValue;
            // Pace is split with integer division and remainder by 60. A pace string of 385 gives
            // 385 / 60 = 6 and 385 % 60 = 25, joined by the character 8242 and followed by the
            // unit text. A null or non-integer pace becomes 0 in both parts.
            StringBuilder append2 = sb.append(((sportPace == null || (paceValue = StringsKt.toIntOrNull(sportPace)) == null) ? 0 : paceValue.intValue()) / 60).append((char) 8242);
            String sportPace2 = sportRecord.getSportPace();
            Integer paceValue2;
            String paceText = append2.append(((sportPace2 == null || (paceValue2 = StringsKt.toIntOrNull(sportPace2)) == null) ? 0 : paceValue2.intValue()) % 60).append("″/公里").toString();
            getBinding().shareGpsPace.setText(paceText);
            Object sportMaxHeartRate = sportRecord.getSportMaxHeartRate();
            StringBuilder append3 = new StringBuilder().append(sportMaxHeartRate == null ? Integer.valueOf(0) : sportMaxHeartRate);
            getBinding().shareGpsMaxHeart.setText(append3.append("BPM").toString());
            Object sportAvgHeartRate = sportRecord.getSportAvgHeartRate();
            StringBuilder append4 = new StringBuilder().append(sportAvgHeartRate == null ? Integer.valueOf(0) : sportAvgHeartRate);
            getBinding().shareGpsAvgHeart.setText(append4.append("BPM").toString());
            Object sportStepFreq = sportRecord.getSportStepFreq();
            StringBuilder append5 = new StringBuilder().append(sportStepFreq == null ? Integer.valueOf(0) : sportStepFreq);
            getBinding().shareGpsStepFreq.setText(append5.append("/分钟").toString());
            Object sportStepNum = sportRecord.getSportStepNum();
            StringBuilder append6 = new StringBuilder().append(sportStepNum == null ? Integer.valueOf(0) : sportStepNum);
            // The step count has the character 27493 appended as its unit.
            getBinding().shareGpsStep.setText(append6.append((char) 27493).toString());
            String sportDate2 = sportRecord.getSportDate();
            String str2;
            if (sportDate2 == null) {
                str2 = "00:00:00";
            } else {
                // substring(11) keeps everything from index 11 on, and the result is parsed below
                // as hours, minutes and seconds. A non-null date shorter than 11 characters throws
                // StringIndexOutOfBoundsException. Unlike null, an empty date, which showed as
                // blank above, does not fall back to 00:00:00.
                str2 = sportDate2.substring(11);
                Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String).substring(startIndex)");
            }
            getBinding().shareGpsStartTime.setText(str2);
            TextView textView13 = getBinding().shareGpsEndTime;
            String str3 = sportRecord.getSportDuration();
            if (str3 == null) {
                str3 = "00:00:00";
            }
            // End time = start time of day plus the sport duration
            int parseInt = IntParser.parseIntSlice(str2, 0, 2, "this as java.lang.String…ing(startIndex, endIndex)");
            // The start time is cut at the slice arguments 0–2 and 3–5 and from index 6 to the
            // end, and the duration is cut the same way. Both strings therefore need the two-digit
            // hh:mm:ss layout, or the integer parsing throws.
            int parseInt2 = IntParser.parseIntSlice(str2, 3, 5, "this as java.lang.String…ing(startIndex, endIndex)");
            String substring = str2.substring(6);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            int parseInt3 = Integer.parseInt(substring);
            int parseInt4 = IntParser.parseIntSlice(str3, 0, 2, "this as java.lang.String…ing(startIndex, endIndex)");
            int parseInt5 = IntParser.parseIntSlice(str3, 3, 5, "this as java.lang.String…ing(startIndex, endIndex)");
            String substring2 = str3.substring(6);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            int parseInt6 = Integer.parseInt(substring2);
            // getInstance starts from the current date and time. Hour, minute and second are
            // overwritten, but the milliseconds stay, and the HH:mm:ss pattern does not print
            // them.
            Calendar calendar = Calendar.getInstance();
            // The time is set on today's date. Adding wraps past midnight, and only the time is
            // printed: 23:30:00 plus 01:15:10 shows 00:45:10.
            calendar.set(Calendar.HOUR_OF_DAY, parseInt);
            calendar.set(Calendar.MINUTE, parseInt2);
            calendar.set(Calendar.SECOND, parseInt3);
            // Calendar.add carries overflow into the next larger field: 08:50:40 plus 00:20:30
            // gives 09:11:10.
            calendar.add(Calendar.HOUR_OF_DAY, parseInt4);
            calendar.add(Calendar.MINUTE, parseInt5);
            calendar.add(Calendar.SECOND, parseInt6);
            String format2 = new SimpleDateFormat("HH:mm:ss", Locale.CHINESE).format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(format2, "SimpleDateFormat(\"HH:mm:…SE).format(calendar.time)");
            textView13.setText(format2);
            // No extra context is added, so the job uses the lifecycle scope's own dispatcher, the
            // main thread. It receives the whole SportRecord, not only the track list.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TrackDrawingJob(this, sportRecord).run(continuation));
            String sportDuration3 = sportRecord.getSportDuration();
            // This repeats the duration fallback, so a null duration counts as 00:00:00, that is
            // zero seconds.
            String str4 = sportDuration3 != null ? sportDuration3 : "00:00:00";
            // Total duration in seconds
            Integer parseIntRange = IntRangeParser.parseIntRange(0, 1, str4);
            // Each field that parseIntRange returns as null counts as 0. Assuming each range
            // covers its two digits, 01:15:10 gives 1 × 3600 + 15 × 60 + 10 = 4510 seconds.
            int intValue = (parseIntRange != null ? parseIntRange.intValue() : 0) * 3600;
            Integer parseIntRange2 = IntRangeParser.parseIntRange(3, 4, str4);
            int intValue2 = intValue + ((parseIntRange2 != null ? parseIntRange2.intValue() : 0) * 60);
            Integer parseIntRange3 = IntRangeParser.parseIntRange(6, 7, str4);
            int intValue3 = intValue2 + (parseIntRange3 != null ? parseIntRange3.intValue() : 0);
            ArrayList<Integer> altitudeList = new ArrayList<>();
            // One altitude per track point, kept in track order, with each int boxed into the
            // list. An empty track list gives an empty list, which is still handed on.
            for (GpsTime.GPSLocationInfo gPSLocationInfo : sportRecord.getTrackPositionList()) {
                altitudeList.add(Integer.valueOf(gPSLocationInfo.getAltitude()));
            }
            HGApplication.Companion companion2 = HGApplication.Companion;
            Objects.requireNonNull(companion2);
            // This is the same H839 test that set the altitude section's visibility, so the
            // altitude coroutine is launched only when that section is visible.
            if (Intrinsics.areEqual(HGApplication.Companion.getModel(), "H839")) {
                // The coroutine gets the altitude list, the total duration in seconds and this
                // activity.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AltitudeUpdateCoroutine(altitudeList, intValue3, this).invoke(continuation));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the lifecycle scope ends any coroutine launched in onCreate that is still
        // running. That cancel happens before the MapView's own onDestroy.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
        // The Baidu MapView needs the activity's lifecycle passed on. This call and the ones in
        // onPause and onResume keep the map in step with the activity.
        getBinding().shareGpsMap.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().shareGpsMap.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().shareGpsMap.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as from a cancelled request, counts as denied.
        int i = 0;
        boolean z = grantResults.length == 0;
        int length = grantResults.length;
        // z is set when any permission was denied
        while (true) {
            // The loop stops at the first entry that is not granted. For GRANTED, DENIED, GRANTED
            // it sets z at index 1 and never reads index 2.
            if (i >= length) {
                break;
            } else if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                z = true;
                break;
            } else {
                i++;
            }
        }
        // requestCode is not checked, so every permission result delivered to this activity is
        // handled the same way.
        if (Intrinsics.areEqual(Boolean.valueOf(z), true)) {
            HGApplication.Companion appCompanion = HGApplication.Companion;
            Objects.requireNonNull(appCompanion);
            // In silent mode no toast is shown. In both branches a denial returns without taking a
            // snapshot.
            if (!HGApplication.Companion.getSilentMode()) {
                // ToastHolder.toast is one slot shared across the app. The previous toast is
                // cancelled and cleared before the new one is stored, so only the latest message
                // stays queued.
                Toast previousToast = ToastHolder.toast;
                if (previousToast != null) {
                    previousToast.cancel();
                }
                ToastHolder.toast = null;
                // The toast is built from the application context taken from the HGApplication
                // companion, not from this activity.
                Toast toast = Toast.makeText(appCompanion.getAppContext(), "权限不足，无法进行分享，请到设置中开启权限", Toast.LENGTH_SHORT);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
                return;
            }
            return;
        }
        // Reached only when grantResults is non-empty and every entry is granted. The map
        // snapshot's result goes to a CallbackDispatcher built with this activity.
        getMap().snapshot(new CallbackDispatcher(this));
    }
}
