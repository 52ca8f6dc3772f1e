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
import app.functions.Producer;
import app.ranges.IndexRange;
import app.util.regex.RegexUtils;
import app.values.LazyValue;
import app.views.ViewLookup;

import com.example.administrator.hgck_watch.R;

import java.util.Calendar;

import app.coroutines.PermissionActivity;

/**
 * Screen for step length, preset and start/end times. Each field opens its own dialog, and each
 * dialog is created only when first needed.
 */
public final class OperationalTimeActivity extends PermissionActivity {

    /**
     * Looks up each required child in order, with id naming the view being looked up, so the
     * exception reports the first missing view. The root must be a LinearLayout.
     */
    private final LazyValue<ActivityOperationalTimeBinding> binding = CoreUtilsKt.lazy(new Producer<ActivityOperationalTimeBinding>() {
        @Override
        public final ActivityOperationalTimeBinding invoke() {
            View view = OperationalTimeActivity.this.getLayoutInflater()
                    .inflate(R.layout.activity_operational_time, null, false);
            int id = R.id.operational_time_back;
            ImageView back = (ImageView) ViewLookup.findChildViewById(view, R.id.operational_time_back);
            if (back != null) {
                id = R.id.operational_time_end;
                TextView end = (TextView) ViewLookup.findChildViewById(view, R.id.operational_time_end);
                if (end != null) {
                    id = R.id.operational_time_preset;
                    TextView preset = (TextView) ViewLookup.findChildViewById(view, R.id.operational_time_preset);
                    if (preset != null) {
                        id = R.id.operational_time_preset_time_text;
                        TextView presetTimeText = (TextView) ViewLookup.findChildViewById(view,
                                R.id.operational_time_preset_time_text);
                        if (presetTimeText != null) {
                            id = R.id.operational_time_right;
                            TextView right = (TextView) ViewLookup.findChildViewById(view, R.id.operational_time_right);
                            if (right != null) {
                                id = R.id.operational_time_start;
                                TextView start = (TextView) ViewLookup.findChildViewById(view, R.id.operational_time_start);
                                if (start != null) {
                                    id = R.id.operational_time_step_length;
                                    TextView stepLength = (TextView) ViewLookup.findChildViewById(view,
                                            R.id.operational_time_step_length);
                                    if (stepLength != null) {
                                        id = R.id.operational_time_step_length_text;
                                        TextView stepLengthText = (TextView) ViewLookup.findChildViewById(view,
                                                R.id.operational_time_step_length_text);
                                        if (stepLengthText != null) {
                                            id = R.id.operational_time_time_end_text;
                                            TextView timeEndText = (TextView) ViewLookup.findChildViewById(view,
                                                    R.id.operational_time_time_end_text);
                                            if (timeEndText != null) {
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
     * Step-length picker bound to the stepLength view, limited to 1–99, with an empty unit label.
     * The binding must already exist, which holds once onCreate has set the content view.
     */
    private final LazyValue<NumberPickerDialog> stepLengthPicker = CoreUtilsKt.lazy(new Producer<NumberPickerDialog>() {
        @Override
        public final NumberPickerDialog invoke() {
            TextView stepLength = getBinding().stepLength;
            return new NumberPickerDialog(OperationalTimeActivity.this, 1, 99, stepLength, "步长", "");
        }
    });

    /**
     * The preset, start and end pickers are separate OtDialog instances, each bound to its own
     * text view.
     */
    private final LazyValue<OtDialog> presetPicker = CoreUtilsKt.lazy(new Producer<OtDialog>() {
        @Override
        public final OtDialog invoke() {
            TextView preset = getBinding().preset;
            return new OtDialog(OperationalTimeActivity.this, preset);
        }
    });

    private final LazyValue<OtDialog> startTimePicker = CoreUtilsKt.lazy(new Producer<OtDialog>() {
        @Override
        public final OtDialog invoke() {
            TextView start = getBinding().startTime;
            return new OtDialog(OperationalTimeActivity.this, start);
        }
    });

    private final LazyValue<OtDialog> endTimePicker = CoreUtilsKt.lazy(new Producer<OtDialog>() {
        @Override
        public final OtDialog invoke() {
            TextView end = getBinding().endTime;
            return new OtDialog(OperationalTimeActivity.this, end);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
     * Reads fixed positions of "yyyy-MM-dd HH:mm:ss"; IndexRange ends are inclusive, so 0..3 gives
     * four year digits. Characters 4, 7, 10, 13 and 16 are never read, so any separator is
     * accepted. Non-digit fields make Integer.parseInt throw NumberFormatException.
     */
    public final long parseTimeToMillis(String timeString) {
        String year = RegexUtils.substring(timeString, new IndexRange(0, 3)); // yyyy
        String month = RegexUtils.substring(timeString, new IndexRange(5, 6)); // MM
        String day = RegexUtils.substring(timeString, new IndexRange(8, 9)); // dd
        String hour = RegexUtils.substring(timeString, new IndexRange(11, 12)); // HH
        String minute = RegexUtils.substring(timeString, new IndexRange(14, 15)); // mm
        String second = RegexUtils.substring(timeString, new IndexRange(17, 18)); // ss

        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so "01" becomes 0. The device's default time zone
        // applies. set() does not clear MILLISECOND, so the result keeps the current millisecond
        // (0–999) from getInstance().
        calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day), Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(second));
        return calendar.getTimeInMillis();
    }

    public final ActivityOperationalTimeBinding getBinding() {
        return (ActivityOperationalTimeBinding)binding.getValue();
    }
}
