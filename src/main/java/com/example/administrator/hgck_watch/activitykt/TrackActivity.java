/*
 * Shows one sport record as styled summary text and as a route on a Baidu map. onCreate takes the
 * record from the "historyTrack" extra or from HGApplication, shows the views for that case, then
 * calls showTrackInfo; with neither record it launches TrackLocationCoroutine on the IO
 * dispatcher. showTrackInfo fills the text views through setSpannedText and converts each GPS
 * degree and minute pair to a LatLng. It then picks sampleInterval from the point count and model
 * and launches UpdateTrackCoroutine with the points. The binding, map, icons and converters are
 * lazy fields built on first getter call.
 */
package com.example.administrator.hgck_watch.activitykt;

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

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.device.SportRecord;
import app.binding.TrackBinding;
import app.weather.LocationTool;
import app.coroutines.PermissionActivity;
import app.coroutines.IntRangeParser;
import app.coroutines.TrackClickListener;
import app.coroutines.TrackLocationCoroutine;
import app.coroutines.UpdateTrackCoroutineKt;
import app.weather.PointConverter;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.database.MyDataBase;
import com.zalvelio.protocbuf.entity.GpsTime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class TrackActivity extends PermissionActivity {
    /**
     * Assigned 0 once in the static initializer below.
     */
    public static final int DEFAULT_STATE;
    /**
     * Inflated by BindingInitializer on the first getBinding call; setContentView in onCreate is
     * that first call, so later calls reuse the same views.
     */
    public final Lazy binding$delegate;
    /**
     * Built by MapProvider from the binding's o view, so asking for the map also inflates the
     * binding if that has not happened yet.
     */
    public final Lazy baiduMap$delegate;
    /**
     * Created on the first point converted in showTrackInfo and then reused for every later point.
     */
    public final Lazy converter$delegate;
    /**
     * Decoded and scaled to 30% only when first requested, then cached for the life of the
     * activity.
     */
    public final Lazy startIcon$delegate;
    public final Lazy endIcon$delegate;
    public final Lazy pointHelper$delegate;
    /**
     * Starts at 100 and is replaced in showTrackInfo from the number of converted points, before
     * UpdateTrackCoroutine is launched with this activity.
     */
    public long sampleInterval;
    /**
     * Null until onCreate assigns it from the intent extra or from HGApplication; showTrackInfo
     * does nothing while it is null.
     */
    public SportRecord track;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * LazyKt.lazy only stores each initializer here, so no view, map or bitmap is touched until
     * its getter runs, which for the binding is inside onCreate.
     */
    public TrackActivity() {
        binding$delegate = LazyKt.lazy(new BindingInitializer());
        baiduMap$delegate = LazyKt.lazy(new MapProvider());
        converter$delegate = LazyKt.lazy(LocationToolFactory.INSTANCE);
        startIcon$delegate = LazyKt.lazy(new StartIconProvider());
        endIcon$delegate = LazyKt.lazy(new EndIconProvider());
        pointHelper$delegate = LazyKt.lazy(PointHelper.INSTANCE);
        this.sampleInterval = 100;
    }

    /**
     * Static with an explicit activity parameter so the icon providers can call it. Both axes are
     * scaled by 0.3 with filtering, so a 100x80 bitmap becomes 30x24 before it is wrapped as a map
     * icon. A resource that cannot be decoded makes decodeResource return null and getWidth throw.
     */
    public static final BitmapDescriptor loadScaledIcon(TrackActivity self, int iconRes) {
        Bitmap original = BitmapFactory.decodeResource(self.getResources(), iconRes);
        int width = original.getWidth();
        int height = original.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(0.3f, 0.3f);
        Bitmap scaled = Bitmap.createBitmap(original, 0, 0, width, height, matrix, true);
        BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(scaled);
        return fromBitmap;
    }

    // Reads the date and time fields at fixed positions of the string
    public static final long parseTimestamp(TrackActivity self, String str) {
        // IntRange(0, 3) is inclusive, so the first four characters form the year; a non-numeric
        // result becomes 0, and a string shorter than four characters makes substring throw.
        Integer yearValue = StringsKt.toIntOrNull(StringsKt.substring(str, new IntRange(0, 3)));
        int year = yearValue == null ? 0 : yearValue.intValue();
        // The later fields are read by IntRangeParser from the inclusive ranges 5-6, 8-9, 11-12,
        // 14-15 and 17-18, which fits a yyyy-MM-dd HH:mm:ss layout with one separator between
        // fields.
        Integer monthValue = IntRangeParser.parseIntRange(5, 6, str);
        // Calendar months start at zero, so a parsed 1 is stored as 0. A missing month already
        // becomes 0 without the subtraction.
        int month = monthValue == null ? 0 : monthValue.intValue() - 1;
        Integer dayValue = IntRangeParser.parseIntRange(8, 9, str);
        int day = dayValue == null ? 0 : dayValue.intValue();
        Integer hourValue = IntRangeParser.parseIntRange(11, 12, str);
        int hour = hourValue == null ? 0 : hourValue.intValue();
        Integer minuteValue = IntRangeParser.parseIntRange(14, 15, str);
        int minute = minuteValue == null ? 0 : minuteValue.intValue();
        Integer secondValue = IntRangeParser.parseIntRange(17, 18, str);
        int second = secondValue != null ? secondValue.intValue() : 0;
        // The fields are interpreted in the device's default time zone. Calendar is lenient by
        // default, so a day of 0 falls back to the last day of the previous month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    /**
     * An anchor of 0.5, 0.5 centres the icon on the point. The returned Overlay is what a caller
     * needs to remove the marker later, and getBaiduMap may build the map on this call.
     */
    public static final Overlay addMarker(TrackActivity self, LatLng point, BitmapDescriptor icon) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);
        markerOptions.icon(icon);
        markerOptions.anchor(0.5f, 0.5f);
        return self.getBaiduMap().addOverlay(markerOptions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This first getBinding call inflates the layout, so every binding access below uses the
        // same views.
        setContentView(getBinding().a);
        applyStatusBar(R.color.white, true);
        // Both map controls are turned off on the binding's o view before any track is drawn.
        getBinding().o.showScaleControl(false);
        getBinding().o.showZoomControls(false);
        // Five views get separate TrackClickListener instances that differ only by the integer
        // from 0 to 4 passed with this activity.
        getBinding().i.setOnClickListener(new TrackClickListener(this, 0));
        getBinding().l.setOnClickListener(new TrackClickListener(this, 1));
        getBinding().f.setOnClickListener(new TrackClickListener(this, 2));
        getBinding().g.setOnClickListener(new TrackClickListener(this, 3));
        getBinding().q.setOnClickListener(new TrackClickListener(this, 4));
        // A record passed by the caller takes priority over the one held by HGApplication.
        Object obj = getIntent().getSerializableExtra("historyTrack");
        if (obj == null) {
            // Without an extra, the record comes from HGApplication.Companion.getBluetoothService,
            // which returns a SportRecord here.
            SportRecord sportRecord = HGApplication.Companion.getBluetoothService();
            if (sportRecord == null) {
                MyDataBase myDataBase = HGApplication.Companion.getDatabase();
                if (myDataBase != null) {
                    // Neither source gave a record, so TrackLocationCoroutine receives the
                    // database and this activity and runs on the IO dispatcher in the lifecycle
                    // scope. track stays null, and the return skips showTrackInfo. With no
                    // database, nothing is loaded.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                            CoroutineStart.DEFAULT, (scope, continuation) -> new TrackLocationCoroutine(myDataBase, this).invoke(continuation));
                    return;
                }
                return;
            }
            // In this case n is hidden and j, r and k are shown before the values are filled in.
            this.track = sportRecord;
            View view = getBinding().n;
            view.setVisibility(View.GONE);
            View view2 = getBinding().j;
            view2.setVisibility(View.VISIBLE);
            View view3 = getBinding().r;
            view3.setVisibility(View.VISIBLE);
            View view4 = getBinding().k;
            view4.setVisibility(View.VISIBLE);
            showTrackInfo();
            return;
        }
        // The extra must be a SportRecord or this cast throws. The history case changes the title
        // text and hides n and m, and shows p instead.
        this.track = (SportRecord) obj;
        getBinding().h.setText("历史运动记录");
        View view5 = getBinding().n;
        view5.setVisibility(View.GONE);
        View view6 = getBinding().m;
        view6.setVisibility(View.GONE);
        View view7 = getBinding().p;
        view7.setVisibility(View.VISIBLE);
        showTrackInfo();
    }

    /**
     * Every write below depends on track being non-null. A null track leaves the views and
     * sampleInterval unchanged and launches no drawing coroutine.
     */
    public final void showTrackInfo() {
        long j;
        SportRecord track = this.track;
        if (track != null) {
            // A missing distance is shown as "0". The same fallback string is reused for the
            // second distance view b.
            String valueOf2 = track.getSportDistance();
            String str = "0";
            if (valueOf2 == null) {
                valueOf2 = str;
            }
            TextView textView = getBinding().j;
            setSpannedText(null, valueOf2, "公里", null, null, textView);
            String valueOf3 = track.getSportDistance();
            if (valueOf3 != null) {
                str = valueOf3;
            }
            TextView textView2 = getBinding().b;
            setSpannedText(null, str, "公里", null, null, textView2);
            // The string speed is used unless it parses to zero, in which case getAvgSpeed is
            // used. parseFloat throws on a null or non-numeric string.
            double avgSpeed = Float.parseFloat(track.getSportAvgSpeed()) == 0.0f ? track.getAvgSpeed() : Double.parseDouble(track.getSportAvgSpeed());
            // "######0.00" always gives two decimals and at least one integer digit: 3.456 becomes
            // "3.46" and 0.5 becomes "0.50".
            String format = new DecimalFormat("######0.00").format(avgSpeed);
            TextView textView3 = getBinding().r;
            setSpannedText("平均速度", format, "km/h", null, null, textView3);
            String str2 = new DecimalFormat("######0.00").format(avgSpeed);
            TextView textView4 = getBinding().d;
            setSpannedText("平均速度", str2, "km/h", null, null, textView4);
            // With an hour of 0 the text shows minutes and seconds; otherwise it shows hours and
            // minutes, and seconds are dropped. The local named sportTimeHour holds the minute
            // string and sportTimeMinute holds the second string.
            if (Integer.parseInt(track.getSportTimeHour()) == 0) {
                String sportTimeHour = track.getSportTimeMinute();
                String sportTimeMinute = track.getSportTimeSecond();
                TextView textView5 = getBinding().k;
                setSpannedText(null, sportTimeHour, "分", sportTimeMinute, "秒", textView5);
            } else {
                String hour = track.getSportTimeHour();
                String min = track.getSportTimeMinute();
                TextView textView6 = getBinding().k;
                setSpannedText(null, hour, "时", min, "分", textView6);
            }
            // The duration and the date are passed in the unit slot of setSpannedText, so they
            // take the stepCharacter style rather than stepNum. A null duration is shown as
            // "00:00:00" and a null date as empty text.
            String t = track.getSportDuration();
            if (t == null) {
                t = "00:00:00";
            }
            TextView mTime3 = getBinding().c;
            setSpannedText(null, null, t, null, null, mTime3);
            String sportDate = track.getSportDate();
            if (sportDate == null) {
                sportDate = "";
            }
            TextView mTime4 = getBinding().e;
            setSpannedText(null, null, sportDate, null, null, mTime4);
            ArrayList<LatLng> locations = new ArrayList<>();
        
            // 直接处理 SportRecord 中的轨迹点数据
            List<GpsTime.GPSLocationInfo> trackPositions = track.getTrackPositionList();
            // For each point, the minute field divided by 600000 is added to the degree's size,
            // keeping the degree's sign. A degree of 31 with a minute of 300000 gives 31.5; a
            // degree of -31 with the same minute gives -31.5.
            for (GpsTime.GPSLocationInfo loc : trackPositions) {
                // 判断是否需要添加负号
                double latitude = loc.getLatDegree() >= 0 
                    ? loc.getLatDegree() + loc.getLatMinute()/600000.0 
                    : loc.getLatDegree() - loc.getLatMinute()/600000.0;
                    
                // Longitude follows the same degree, minute and sign rule as latitude.
                double longitude = loc.getLonDegree() >= 0
                    ? loc.getLonDegree() + loc.getLonMinute()/600000.0
                    : loc.getLonDegree() - loc.getLonMinute()/600000.0;
        
                // Points with latitude above 90 or longitude above 180 are skipped, so they never
                // reach the converter or the list.
                if (latitude > 90.0 || longitude > 180.0) {
                    continue;
                }
                
                // Each kept point goes through LocationTool.convertFromGps, and the results are
                // added in recording order, so the list order is the route order.
                LatLng converted = ((LocationTool) converter$delegate.getValue()).convertFromGps(new LatLng(latitude, longitude));
                locations.add(converted);
            }

            // More points give a smaller sampleInterval. For 500 points the H839 branch and the
            // other branch both give 25, while 200 points give 50 on either branch.
            int size = locations.size();
            // H839 ranges: under 150 gives 100, under 300 gives 50, 300 to 449 gives 40, 450 to
            // 599 gives 25, 600 to 899 gives 20, 900 to 1799 gives 10, 1800 to 3599 gives 5, and
            // 3600 or more gives 1.
            if (Intrinsics.areEqual(HGApplication.Companion.getModel(), "H839")) {
                if (size < 150) {
                    j = 100;
                } else {
                    if (size < 300) {
                        j = 50;
                    } else {
                        // The 450 test comes before the 300 to 449 case, which lands in the else
                        // branch with 40.
                        if (size >= 450) {
                            if (size < 600) {
                                j = 25;
                            } else if (size < 900) {
                                j = 20;
                            } else if (size < 1800) {
                                j = 10;
                            } else if (size < 3600) {
                                j = 5;
                            } else {
                                j = 1;
                            }
                        } else {
                            j = 40;
                        }
                    }
                }
            } else if (size < 180) {
                j = 100;
            } else {
                if (size >= 360) {
                    j = 25;
                } else {
                    j = 50;
                }
            }
            // This is assigned before the launch below, so the value is already set when the
            // coroutine starts.
            this.sampleInterval = j;
            // The lifecycle scope runs on the main dispatcher, so the coroutine can touch the map.
            // It gets the converted points and this activity, and it is cancelled when the
            // activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> UpdateTrackCoroutineKt.UpdateTrackCoroutine(locations, this, continuation));
        }
    }

    // 在Activity销毁时清理资源
    @Override
    public void onDestroy() {
        // Any running coroutine is cancelled before the map view is destroyed, which stops further
        // drawing on a released map.
        super.onDestroy();
        // 取消协程
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
        // 清理地图
        getBinding().o.onDestroy();
    }

    // 在 onPause() 和 onResume() 中处理地图生命周期
    @Override
    public void onPause() {
        super.onPause();
        // The map view does not follow the activity lifecycle by itself, so each pause and resume
        // is passed on to it here.
        getBinding().o.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().o.onResume();
    }

    /**
     * Each getter runs its lazy initializer on the first call only and returns the cached object
     * after that.
     */
    public final BaiduMap getBaiduMap() {
        return (BaiduMap)baiduMap$delegate.getValue();
    }

    public final BitmapDescriptor getStartIcon() {
        return (BitmapDescriptor) startIcon$delegate.getValue();
    }

    public final BitmapDescriptor getEndIcon() {
        return (BitmapDescriptor) endIcon$delegate.getValue();
    }

    public final PointConverter getPointHelper() {
        return (PointConverter) pointHelper$delegate.getValue();
    }

    /**
     * The first call inflates and checks the layout through BindingInitializer and may throw if a
     * required view is absent.
     */
    public final TrackBinding getBinding() {
        return (TrackBinding)binding$delegate.getValue();
    }

    /**
     * Builds one styled string from up to five segments: text1 as a label, param1 as a number,
     * param2 as a unit, text2 as a number and unit2 as a unit. Each span covers only its own
     * segment. For example, "平均速度", "3.46" and "km/h" get spans over 0 to 4, 4 to 8 and 8 to 12.
     */
    public final void setSpannedText(String text1, String param1, String param2, 
                                    String text2, String unit2, TextView placeholder) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (text1 != null) {
            builder.append(text1);
            TextAppearanceSpan charSpan = new TextAppearanceSpan(this, R.style.stepCharacter);
            // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later does not
            // take on this style.
            builder.setSpan(charSpan, 0, builder.length(), 33);
        }
        
        // 添加第一个数字
        int startPos = builder.length();
        if (param1 != null) {
            builder.append(param1);
            TextAppearanceSpan numSpan = new TextAppearanceSpan(this, R.style.stepNum);
            builder.setSpan(numSpan, startPos, builder.length(), 33);
        }
        
        // 添加第一个单位
        startPos = builder.length();
        // param2 is appended without a null check, and every caller in this class passes a
        // non-null value.
        builder.append(param2);
        TextAppearanceSpan unitSpan1 = new TextAppearanceSpan(this, R.style.stepCharacter);
        builder.setSpan(unitSpan1, startPos, builder.length(), 33);
        
        // 添加第二个数字
        startPos = builder.length();
        if (text2 != null) {
            builder.append(text2);
            TextAppearanceSpan numSpan2 = new TextAppearanceSpan(this, R.style.stepNum);
            builder.setSpan(numSpan2, startPos, builder.length(), 33);
        }
        
        // 添加第二个单位
        startPos = builder.length();
        if (unit2 != null) {
            builder.append(unit2);
            TextAppearanceSpan unitSpan2 = new TextAppearanceSpan(this, R.style.stepCharacter);
            builder.setSpan(unitSpan2, startPos, builder.length(), 33);
        }
        
        // The view replaces its previous text with the built string.
        placeholder.setText(builder);
    }

   /**
    * Inflates activity_track with no parent and looks up each required child in turn. viewId
    * always holds the ID last searched for, so when a lookup returns null the nested ifs fall
    * through to the end, where that ID is reported.
    */
   final class BindingInitializer extends Lambda<TrackBinding> implements Function0<TrackBinding> {
    BindingInitializer() {
        super(0);
    }

    @Override
    public final TrackBinding invoke() {
        // Inflate layout并创建Binding
        View inflate = getLayoutInflater().inflate(R.layout.activity_track, null, false);
        int viewId = R.id.history_track_distance;
        
        // 手动查找每个视图并处理缺失情况
        TextView historyTrackDistance = ViewBindings.<TextView>findChildViewById(inflate, viewId);
        if (historyTrackDistance != null) {
            viewId = R.id.history_track_duration;
            TextView historyTrackDuration = ViewBindings.<TextView>findChildViewById(inflate, viewId);
            if (historyTrackDuration != null) {
                viewId = R.id.history_track_speed;
                TextView historyTrackSpeed = ViewBindings.<TextView>findChildViewById(inflate, viewId);
                if (historyTrackSpeed != null) {
                    viewId = R.id.history_track_time;
                    TextView historyTrackTime = ViewBindings.<TextView>findChildViewById(inflate, viewId);
                    if (historyTrackTime != null) {
                        viewId = R.id.map_zoom_in;
                        ImageView mapZoomIn = ViewBindings.<ImageView>findChildViewById(inflate, viewId);
                        if (mapZoomIn != null) {
                            viewId = R.id.map_zoom_out;
                            ImageView mapZoomOut = ViewBindings.<ImageView>findChildViewById(inflate, viewId);
                            if (mapZoomOut != null) {
                                viewId = R.id.title;
                                TextView title = ViewBindings.<TextView>findChildViewById(inflate, viewId);
                                if (title != null) {
                                    viewId = R.id.track_back;
                                    ImageView trackBack = ViewBindings.<ImageView>findChildViewById(inflate, viewId);
                                    if (trackBack != null) {
                                        viewId = R.id.track_barrier;
                                        Barrier trackBarrier = ViewBindings.<Barrier>findChildViewById(inflate, viewId);
                                        if (trackBarrier != null) {
                                            viewId = R.id.track_distance;
                                            TextView trackDistance = ViewBindings.<TextView>findChildViewById(inflate, viewId);
                                            if (trackDistance != null) {
                                                viewId = R.id.track_duration;
                                                TextView trackDuration = ViewBindings.<TextView>findChildViewById(inflate, viewId);
                                                if (trackDuration != null) {
                                                    viewId = R.id.track_history;
                                                    TextView trackHistory = ViewBindings.<TextView>findChildViewById(inflate, viewId);
                                                    if (trackHistory != null) {
                                                        viewId = R.id.track_info;
                                                        ConstraintLayout trackInfo = ViewBindings.<ConstraintLayout>findChildViewById(inflate, viewId);
                                                        if (trackInfo != null) {
                                                            viewId = R.id.track_info_null;
                                                            TextView trackInfoNull = ViewBindings.<TextView>findChildViewById(inflate, viewId);
                                                            if (trackInfoNull != null) {
                                                                viewId = R.id.track_map;
                                                                MapView trackMap = ViewBindings.<MapView>findChildViewById(inflate, viewId);
                                                                if (trackMap != null) {
                                                                    viewId = R.id.track_map_constraint_info;
                                                                    ConstraintLayout trackMapConstraintInfo = ViewBindings.<ConstraintLayout>findChildViewById(inflate, viewId);
                                                                    if (trackMapConstraintInfo != null) {
                                                                        viewId = R.id.track_share;
                                                                        ImageView trackShare = ViewBindings.<ImageView>findChildViewById(inflate, viewId);
                                                                        if (trackShare != null) {
                                                                            viewId = R.id.track_speed;
                                                                            TextView trackSpeed = ViewBindings.<TextView>findChildViewById(inflate, viewId);
                                                                            if (trackSpeed != null) {
                                                                                // The root view must be a LinearLayout or this cast
                                                                                // throws. The views are passed in lookup order to
                                                                                // the TrackBinding constructor.
                                                                                return new TrackBinding(
                                                                                    (LinearLayout) inflate,
                                                                                    historyTrackDistance,
                                                                                    historyTrackDuration,
                                                                                    historyTrackSpeed,
                                                                                    historyTrackTime,
                                                                                    mapZoomIn,
                                                                                    mapZoomOut,
                                                                                    title,
                                                                                    trackBack,
                                                                                    trackBarrier,
                                                                                    trackDistance,
                                                                                    trackDuration,
                                                                                    trackHistory,
                                                                                    trackInfo,
                                                                                    trackInfoNull,
                                                                                    trackMap,
                                                                                    trackMapConstraintInfo,
                                                                                    trackShare,
                                                                                    trackSpeed
                                                                                );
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

        // getResourceName turns the failing ID into its resource name, so the exception names the
        // view that is missing.
        String missingId = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/**
 * Returns the map of the binding's o view; calling getBinding here inflates the binding if it has
 * not been inflated yet.
 */
final class MapProvider extends Lambda<BaiduMap> implements Function0<BaiduMap> {
    MapProvider() {
        super(0);
    }

    @Override
    public final BaiduMap invoke() {
        TrackActivity activity = TrackActivity.this;
        int state = TrackActivity.DEFAULT_STATE;
        return activity.getBinding().o.getMap();
    }
}

/**
 * The start_point drawable is loaded at 30% size once, the first time getStartIcon is called.
 */
final class StartIconProvider extends Lambda<BitmapDescriptor> implements Function0<BitmapDescriptor> {
    StartIconProvider() {
        super(0);
    }

    @Override
    public final BitmapDescriptor invoke() {
        return loadScaledIcon(TrackActivity.this, R.drawable.start_point);
    }
}

/**
 * The end_point drawable is loaded the same way at 30% size, once, the first time getEndIcon is
 * called.
 */
final class EndIconProvider extends Lambda<BitmapDescriptor> implements Function0<BitmapDescriptor> {
    EndIconProvider() {
        super(0);
    }

    @Override
    public final BitmapDescriptor invoke() {
        return loadScaledIcon(TrackActivity.this, R.drawable.end_point);
    }
}
}
