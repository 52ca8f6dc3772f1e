/*
 * Screen for editing an operational time setting: step length, a preset, and start and end times,
 * each shown in a TextView. onCreate sets the lazily built binding as content and gives each of
 * six clickable views an OperationalTimeClickListener with its own index from 0 to 5. The picker
 * dialogs are also lazy. Each is built on first access around the TextView passed to it and
 * reaches that view through getBinding, so all of them share the one binding on screen.
 * parseTimeToMillis turns a fixed-layout date-time string into epoch milliseconds.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ActivityOperationalTimeBinding;
import app.calendar.CoreUtilsKt;
import app.coroutines.OperationalTimeClickListener;
import app.dialog.NumberPickerDialog;
import app.dialog.OtDialog;
import com.example.administrator.hgck_watch.R;

import java.util.Calendar;

import app.coroutines.PermissionActivity;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
public final class OperationalTimeActivity extends PermissionActivity {

    private final Lazy<ActivityOperationalTimeBinding> binding = CoreUtilsKt.lazy(new Function0<ActivityOperationalTimeBinding>() {
        @Override
        public final ActivityOperationalTimeBinding invoke() {
            View view = OperationalTimeActivity.this.getLayoutInflater()
                    .inflate(R.layout.activity_operational_time, null, false);
            // id follows the lookup chain, so the exception names the first missing view. For
            // example, if operational_time_start is absent, the message carries that resource
            // name.
            int id = R.id.operational_time_back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.operational_time_back);
            if (back != null) {
                id = R.id.operational_time_end;
                TextView end = (TextView) ViewBindings.findChildViewById(view, R.id.operational_time_end);
                if (end != null) {
                    id = R.id.operational_time_preset;
                    TextView preset = (TextView) ViewBindings.findChildViewById(view, R.id.operational_time_preset);
                    if (preset != null) {
                        id = R.id.operational_time_preset_time_text;
                        TextView presetTimeText = (TextView) ViewBindings.findChildViewById(view, R.id.operational_time_preset_time_text);
                        if (presetTimeText != null) {
                            id = R.id.operational_time_right;
                            TextView right = (TextView) ViewBindings.findChildViewById(view, R.id.operational_time_right);
                            if (right != null) {
                                id = R.id.operational_time_start;
                                TextView start = (TextView) ViewBindings.findChildViewById(view, R.id.operational_time_start);
                                if (start != null) {
                                    id = R.id.operational_time_step_length;
                                    TextView stepLength = (TextView) ViewBindings.findChildViewById(view, R.id.operational_time_step_length);
                                    if (stepLength != null) {
                                        id = R.id.operational_time_step_length_text;
                                        TextView stepLengthText = (TextView) ViewBindings.findChildViewById(view, R.id.operational_time_step_length_text);
                                        if (stepLengthText != null) {
                                            id = R.id.operational_time_time_end_text;
                                            TextView timeEndText = (TextView) ViewBindings.findChildViewById(view, R.id.operational_time_time_end_text);
                                            if (timeEndText != null) {
                                                // Views are passed in constructor order: back, end,
                                                // preset, presetTimeText, right, start, stepLength,
                                                // stepLengthText, timeEndText. Swapping two TextView
                                                // arguments would compile and bind the wrong view
                                                // without any error.
                                                return new ActivityOperationalTimeBinding((LinearLayout) view, back, end,
                                                        preset, presetTimeText, right, start, stepLength, stepLengthText,
                                                        timeEndText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });

    /**
     * Built only on first access. It passes 1 and 99, the stepLength view and two label strings to
     * NumberPickerDialog.
     */
    public final Lazy<NumberPickerDialog> stepLengthPicker = CoreUtilsKt.lazy(new Function0<NumberPickerDialog>() {
        @Override
        public final NumberPickerDialog invoke() {
            TextView stepLength = getBinding().stepLength;
            return new NumberPickerDialog(OperationalTimeActivity.this, 1, 99, stepLength, "步长", "");
        }
    });

    /**
     * The preset, start and end fields each get a separate OtDialog tied to one TextView, created
     * once and reused on later accesses.
     */
    public final Lazy<OtDialog> presetPicker = CoreUtilsKt.lazy(new Function0<OtDialog>() {
        @Override
        public final OtDialog invoke() {
            TextView preset = getBinding().preset;
            return new OtDialog(OperationalTimeActivity.this, preset);
        }
    });

    public final Lazy<OtDialog> startTimePicker = CoreUtilsKt.lazy(new Function0<OtDialog>() {
        @Override
        public final OtDialog invoke() {
            TextView start = getBinding().startTime;
            return new OtDialog(OperationalTimeActivity.this, start);
        }
    });

    public final Lazy<OtDialog> endTimePicker = CoreUtilsKt.lazy(new Function0<OtDialog>() {
        @Override
        public final OtDialog invoke() {
            TextView end = getBinding().endTime;
            return new OtDialog(OperationalTimeActivity.this, end);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call forces the lazy inflation; the click listeners and pickers then use this same
        // binding.
        setContentView(getBinding().rootView);

        // 初始化状态栏
        applyStatusBar(R.color.white, true);

        // 返回按钮
        getBinding().backButton.setOnClickListener(new OperationalTimeClickListener(this, 0));

        // 步长
        getBinding().stepLength.setOnClickListener(new OperationalTimeClickListener(this, 1));

        // 预置时间文本
        getBinding().presetTimeText.setOnClickListener(new OperationalTimeClickListener(this, 2));

        // 预置
        getBinding().preset.setOnClickListener(new OperationalTimeClickListener(this, 3));

        // 开始时间
        getBinding().startTime.setOnClickListener(new OperationalTimeClickListener(this, 4));

        // 结束时间
        getBinding().endTime.setOnClickListener(new OperationalTimeClickListener(this, 5));
    }

    /**
     * Reads fixed positions of "yyyy-MM-dd HH:mm:ss"; IntRange ends are inclusive, so 0..3 gives
     * four year digits. Characters 4, 7, 10, 13 and 16 are never read, so any separator is
     * accepted. Non-digit fields make Integer.parseInt throw NumberFormatException.
     */
    public final long parseTimeToMillis(String timeString) {
        // timeString must hold at least 19 characters. A shorter string makes substring throw
        // StringIndexOutOfBoundsException before any number is parsed.
        String year = StringsKt.substring(timeString, new IntRange(0, 3)); // yyyy
        String month = StringsKt.substring(timeString, new IntRange(5, 6)); // MM
        String day = StringsKt.substring(timeString, new IntRange(8, 9)); // dd
        String hour = StringsKt.substring(timeString, new IntRange(11, 12)); // HH
        String minute = StringsKt.substring(timeString, new IntRange(14, 15)); // mm
        String second = StringsKt.substring(timeString, new IntRange(17, 18)); // ss

        // getInstance starts from the current time, and set then overwrites the six fields.
        // Calendar is lenient by default, so out-of-range values roll over: month "13" becomes
        // January of the following year.
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so "01" becomes 0. The device's default time zone
        // applies. set() does not clear MILLISECOND, so it is set to zero separately.
        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day), Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(second));
        calendar.set(Calendar.MILLISECOND, 0);
        // The same string gives different millisecond values on devices set to different time
        // zones.
        return calendar.getTimeInMillis();
    }

    public final ActivityOperationalTimeBinding getBinding() {
        return (ActivityOperationalTimeBinding)binding.getValue();
    }
}
