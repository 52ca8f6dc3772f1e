/*
 * Shows the details of one recorded sport session passed in the launching intent and lets the user
 * share a screenshot of it. onCreate inflates the lazily built view binding and wires the back and
 * share buttons. It then fills each text field from the SportRecord, deriving the end time from
 * the start time plus the duration. When a permission request returns, a denial shows a toast
 * unless silent mode is on. A full grant launches a screen-view coroutine in the activity's
 * lifecycle scope.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RoomSportBinding;
import app.coroutines.IntParser;
import app.coroutines.PermissionActivity;
import app.coroutines.RoomSportClickListener;
import app.coroutines.RoomSportScreenViewCoroutine;
import app.device.SportRecord;
import app.weather.ScreenshotSharer;
import app.weather.ToastHolder;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
public final class RoomSportActivity extends PermissionActivity {
    public static final int REQUEST_NONE = 0;
    /**
     * Built on first access through getBinding, so the layout is inflated once and every later
     * call returns the same binding.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingFactory());
    /**
     * Holds a ScreenshotSharer for this activity, created only when first read.
     */
    public final Lazy helperLazy = LazyKt.lazy(new ScreenshotSharerFactory());

    /**
     * Inflates activity_room_sport and looks up every child view the binding needs. It returns the
     * binding only when all nineteen lookups succeed.
     */
    private final class BindingFactory extends Lambda<RoomSportBinding> implements Function0<RoomSportBinding> {
        BindingFactory() {
            super(0);
        }

        @Override
        public final RoomSportBinding invoke() {
            View view = getLayoutInflater().inflate(R.layout.activity_room_sport, null, false);
            // id is updated before each lookup, so when one fails it still names the view that was
            // missing and the exception message can report it.
            int id = R.id.endTimeBlock;
            View endTimeBlock = ViewBindings.findChildViewById(view, R.id.endTimeBlock);
            if (endTimeBlock != null) {
                id = R.id.iconView;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconView);
                if (iconView != null) {
                    id = R.id.realHeartView;
                    ConstraintLayout realHeartView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.realHeartView);
                    if (realHeartView != null) {
                        id = R.id.roomSportArc;
                        ImageView roomSportArc = (ImageView) ViewBindings.findChildViewById(view, R.id.roomSportArc);
                        if (roomSportArc != null) {
                            id = R.id.roomSportAvgHeart;
                            TextView roomSportAvgHeart = (TextView) ViewBindings.findChildViewById(view, R.id.roomSportAvgHeart);
                            if (roomSportAvgHeart != null) {
                                id = R.id.roomSportBack;
                                ImageView roomSportBack = (ImageView) ViewBindings.findChildViewById(view, R.id.roomSportBack);
                                if (roomSportBack != null) {
                                    id = R.id.roomSportEndTime;
                                    TextView roomSportEndTime = (TextView) ViewBindings.findChildViewById(view, R.id.roomSportEndTime);
                                    if (roomSportEndTime != null) {
                                        id = R.id.roomSportKcal;
                                        TextView roomSportKcal = (TextView) ViewBindings.findChildViewById(view, R.id.roomSportKcal);
                                        if (roomSportKcal != null) {
                                            id = R.id.roomSportMaxHeart;
                                            TextView roomSportMaxHeart = (TextView) ViewBindings.findChildViewById(view, R.id.roomSportMaxHeart);
                                            if (roomSportMaxHeart != null) {
                                                id = R.id.roomSportScrollView;
                                                ScrollView roomSportScrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.roomSportScrollView);
                                                if (roomSportScrollView != null) {
                                                    id = R.id.roomSportStartTime;
                                                    TextView roomSportStartTime = (TextView) ViewBindings.findChildViewById(view, R.id.roomSportStartTime);
                                                    if (roomSportStartTime != null) {
                                                        id = R.id.roomSportStep;
                                                        TextView roomSportStep = (TextView) ViewBindings.findChildViewById(view, R.id.roomSportStep);
                                                        if (roomSportStep != null) {
                                                            id = R.id.roomSportTime;
                                                            TextView roomSportTime = (TextView) ViewBindings.findChildViewById(view, R.id.roomSportTime);
                                                            if (roomSportTime != null) {
                                                                id = R.id.roomView;
                                                                ConstraintLayout roomView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.roomView);
                                                                if (roomView != null) {
                                                                    id = R.id.shareRoomSport;
                                                                    ImageView shareRoomSport = (ImageView) ViewBindings.findChildViewById(view, R.id.shareRoomSport);
                                                                    if (shareRoomSport != null) {
                                                                        id = R.id.sportKcalBlock;
                                                                        View sportKcalBlock = ViewBindings.findChildViewById(view, R.id.sportKcalBlock);
                                                                        if (sportKcalBlock != null) {
                                                                            id = R.id.sportTimeBlock;
                                                                            View sportTimeBlock = ViewBindings.findChildViewById(view, R.id.sportTimeBlock);
                                                                            if (sportTimeBlock != null) {
                                                                                id = R.id.startTimeBlock;
                                                                                View startTimeBlock = ViewBindings.findChildViewById(view, R.id.startTimeBlock);
                                                                                if (startTimeBlock != null) {
                                                                                    // The root is cast to LinearLayout, so the layout's
                                                                                    // top-level element must be one or this throws
                                                                                    // ClassCastException.
                                                                                    return new RoomSportBinding((LinearLayout) view, endTimeBlock,
                                                                                            iconView, realHeartView, roomSportArc, roomSportAvgHeart,
                                                                                            roomSportBack, roomSportEndTime, roomSportKcal,
                                                                                            roomSportMaxHeart, roomSportScrollView, roomSportStartTime,
                                                                                            roomSportStep, roomSportTime, roomView, shareRoomSport,
                                                                                            sportKcalBlock, sportTimeBlock, startTimeBlock);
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
            // Reached only when some lookup returned null. Inflation failures surface here as a
            // NullPointerException that names the resource, not as a silent null field.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Lazily supplies the sharer bound to the outer activity instance.
     */
    private final class ScreenshotSharerFactory extends Lambda<ScreenshotSharer> implements Function0<ScreenshotSharer> {
        ScreenshotSharerFactory() {
            super(0);
        }

        @Override
        public final ScreenshotSharer invoke() {
            return new ScreenshotSharer(RoomSportActivity.this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reading the binding here triggers the one-time inflation, so this must come before any
        // other getBinding use.
        setContentView(getBinding().rootView);
        applyStatusBar(R.color.white, true);
        // Both buttons use the same listener type and are told apart only by the integer passed
        // with the activity.
        getBinding().roomSportBack.setOnClickListener(new RoomSportClickListener(this, 0));
        getBinding().shareRoomSport.setOnClickListener(new RoomSportClickListener(this, 1));

        // The record comes from the "historyTrack" extra. Without it the method returns early, and
        // every text view keeps the text from the layout.
        SportRecord serializableExtra = (SportRecord) getIntent().getSerializableExtra("historyTrack");
        if (serializableExtra == null) {
            return;
        }
        String sportDuration = serializableExtra.getSportDuration();
        // A missing duration is shown as "00:00:00", so the time field is never blank.
        getBinding().roomSportTime.setText(sportDuration == null ? "00:00:00" : sportDuration);

        TextView textView = getBinding().roomSportKcal;
        StringBuilder sb = new StringBuilder();
        Object sportKcal = serializableExtra.getSportKcal();
        // A null calorie value is shown as 0 before the unit suffix.
        sb.append(sportKcal == null ? Integer.valueOf(0) : sportKcal);
        sb.append("千卡");
        textView.setText(sb.toString());

        String SportDate_Hour = serializableExtra.getSportDate();
        // Keeps the text from index 11 onward, i.e. the time part of a "yyyy-MM-dd HH:mm:ss" style
        // value. A shorter string throws StringIndexOutOfBoundsException. With no date, "00:00:00"
        // is used, so the parsing below still has an HH:mm:ss string.
        String substring = SportDate_Hour == null ? "00:00:00" : SportDate_Hour.substring(11);
        getBinding().roomSportStartTime.setText(substring);

        String SportDuration_Hour = serializableExtra.getSportDuration();
        String substring2 = SportDuration_Hour == null ? "00:00:00" : SportDuration_Hour;
        // Both the start time and the duration are split by fixed positions: hours from 0 to 2,
        // minutes from 3 to 5, seconds from 6 on. Each string must therefore follow HH:mm:ss
        // exactly or parsing fails.
        int hour = IntParser.parseIntSlice(substring, 0, 2, "this as java.lang.String…ing(startIndex, endIndex)");
        int min = IntParser.parseIntSlice(substring, 3, 5, "this as java.lang.String…ing(startIndex, endIndex)");
        String subSec = substring.substring(6);
        // Integer.parseInt throws NumberFormatException if the seconds part holds anything other
        // than digits and an optional sign.
        int sec = Integer.parseInt(subSec);

        int hour2 = IntParser.parseIntSlice(substring2, 0, 2, "this as java.lang.String…ing(startIndex, endIndex)");
        int min2 = IntParser.parseIntSlice(substring2, 3, 5, "this as java.lang.String…ing(startIndex, endIndex)");
        String subSec2 = substring2.substring(6);
        int sec2 = Integer.parseInt(subSec2);

        // end time = start time + duration
        Calendar calendar = Calendar.getInstance();
        // The clock fields are set on today's date, and the duration is then added field by field.
        // Example: start 08:15:30 plus 01:50:45 gives 09:15:30, then 10:05:30, then 10:06:15.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, sec);
        // Calendar.add carries overflow into the next field and day. So 23:30:00 plus 01:00:00
        // gives 00:30:00, and only the time is shown, with no day change.
        calendar.add(Calendar.HOUR_OF_DAY, hour2);
        calendar.add(Calendar.MINUTE, min2);
        calendar.add(Calendar.SECOND, sec2);

        // Formats as 24-hour HH:mm:ss, matching the start-time text above.
        String format = new SimpleDateFormat("HH:mm:ss", Locale.CHINESE).format(calendar.getTime());
        getBinding().roomSportEndTime.setText(format);

        TextView textView2 = getBinding().roomSportStep;
        StringBuilder sb2 = new StringBuilder();
        Object sportStepNum = serializableExtra.getSportStepNum();
        // A null step count is shown as 0, followed by the single step character.
        sb2.append(sportStepNum == null ? Integer.valueOf(0) : sportStepNum);
        sb2.append('步');
        textView2.setText(sb2.toString());

        TextView textView3 = getBinding().roomSportMaxHeart;
        StringBuilder sb3 = new StringBuilder();
        Object sportMaxHeartRate = serializableExtra.getSportMaxHeartRate();
        // The maximum and average heart rates both fall back to 0 and are suffixed with "BPM".
        sb3.append(sportMaxHeartRate == null ? Integer.valueOf(0) : sportMaxHeartRate);
        sb3.append("BPM");
        textView3.setText(sb3.toString());

        TextView textView4 = getBinding().roomSportAvgHeart;
        StringBuilder sb4 = new StringBuilder();
        Object sportAvgHeartRate = serializableExtra.getSportAvgHeartRate();
        sb4.append(sportAvgHeartRate == null ? Integer.valueOf(0) : sportAvgHeartRate);
        sb4.append("BPM");
        textView4.setText(sb4.toString());
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // An empty result array counts as denied, since the request was interrupted without any
        // grants. Otherwise any single non-granted entry marks the whole request as denied.
        boolean denied = grantResults.length == 0;
        for (int i2 : grantResults) {
            if (i2 != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                break;
            }
        }
        if (denied) {
            // In silent mode the denial is ignored without any message.
            if (!HGApplication.Companion.getSilentMode()) {
                // Cancels any toast still showing through the shared holder before replacing it,
                // so repeated denials do not queue up messages.
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                Toast toast = Toast.makeText(HGApplication.Companion.getAppContext(),
                        "权限不足，无法进行分享，请到设置中开启权限", Toast.LENGTH_SHORT);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        } else {
            // Runs only when every permission was granted. The coroutine is launched in the
            // lifecycle scope, so it is cancelled if the activity is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RoomSportScreenViewCoroutine(this).run(continuation));
        }
    }

    /**
     * Returns the lazily inflated binding. The first call inflates the layout, and a missing child
     * view throws at that point.
     */
    public final RoomSportBinding getBinding() {
        return (RoomSportBinding) bindingLazy.getValue();
    }

}
