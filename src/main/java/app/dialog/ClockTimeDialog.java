/*
 * Edits one alarm slot's hour, minute, mode and cycle in a dialog. The view binding and two helper
 * dialogs sit in Lazy delegates built from the factory classes, so each is created when first
 * read. showAt opens the dialog, and because show runs onCreate on first display, the wheels are
 * filled before showAt positions them from the given strings. The wheel listeners then keep hour
 * and minute as two-digit strings, and four ScheduleClickListener instances, told apart by an
 * index from 0 to 3, handle the buttons.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.R;

import app.binding.ClockTimeBinding;
import app.calendar.CoreUtilsKt;
import app.model2.AlarmEntity;
import app.util.CharBuilders;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ClockTimeDialog extends Dialog {

    public final Function2<Integer, AlarmEntity, Unit> confirmCallback;
    public static final int DEFAULT_VALUE = 0;
    public final Lazy helper$delegate;
    public final Lazy binding$delegate;
    /**
     * Two-digit strings such as "07" and "30", set by showAt and then replaced by the wheel
     * listeners whenever a new item is selected.
     */
    public String hour;
    public String minute;
    public int position;
    public final Lazy modeDialogInstance;
    /**
     * Hold the last scroll state each wheel reported through onWheelScrollStateChanged, not an
     * hour or minute value.
     */
    public int selectedHour;
    public int selectedMinute;

    public ClockTimeDialog(Context context, Function2<? super Integer, ? super AlarmEntity, Unit> callback) {
        super(context);
        this.confirmCallback = (Function2<Integer, AlarmEntity, Unit>) callback;
        this.binding$delegate = CoreUtilsKt.lazy(new ClockTimeBinder(context));
        this.hour = "";
        this.minute = "";
        this.helper$delegate = CoreUtilsKt.lazy(new ClockTimeHelperFactory(context));
        this.modeDialogInstance = CoreUtilsKt.lazy(new ClockTimeModeFactory(context));
    }

    public final ClockTimeBinding getBinding() {
        return (ClockTimeBinding) this.binding$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().rootView);
        this.setCancelable(true);
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.getAttributes().width = -1;
            WindowStyler.applyDialogWindow(window, R.color.transparent, 80, R.style.dialogAnimation);
        }

        WheelPicker hourPicker = this.getBinding().clocktimeHour;
        ArrayList<String> hourItems = new ArrayList<>();
        // Item index equals the hour, so position 7 is the item for hour 7; showAt and the hour
        // listener both rely on this.
        for (int hourValue = 0; hourValue < 24; hourValue++) {
            hourItems.add((hourValue < 10 ? CharBuilders.newBuilderOf('0') : new StringBuilder())
                    .append(hourValue).append('时').toString());
        }
        hourPicker.setData(hourItems);

        WheelPicker minutePicker = this.getBinding().clocktimeMinute;
        ArrayList<String> minuteItems = new ArrayList<>();
        // Values below 10 get a leading zero, so 5 becomes "05分" and 45 becomes "45分", and the
        // index equals the minute value.
        for (int minuteValue = 0; minuteValue < 60; minuteValue++) {
            StringBuilder builder = new StringBuilder();
            if (minuteValue < 10) {
                builder.append('0');
            }
            minuteItems.add(builder.append(minuteValue).append('分').toString());
        }
        minutePicker.setData(minuteItems);

        this.getBinding().clocktimeHour.setOnWheelChangeListener(new ClockTimeHourListener(this));
        this.getBinding().clocktimeMinute.setOnWheelChangeListener(new ClockTimeMinuteListener(this));
        // Each button gets its own listener carrying this dialog and a distinct index from 0 to 3.
        this.getBinding().clocktimeCancel.setOnClickListener(new ScheduleClickListener(this, 0));
        this.getBinding().clocktimeCycle.setOnClickListener(new ScheduleClickListener(this, 1));
        this.getBinding().clocktimeMode.setOnClickListener(new ScheduleClickListener(this, 2));
        this.getBinding().clocktimeRight.setOnClickListener(new ScheduleClickListener(this, 3));
    }

    /**
     * Expects timeStr as "HH:mm" and typeStr as two parts split by a full-width comma; fewer parts
     * throw IndexOutOfBoundsException, and non-digits throw NumberFormatException in parseInt.
     */
    public final void showAt(int position, String timeStr, String typeStr) {
        // show comes first so onCreate has filled the wheels before their positions are set below.
        show();
        this.position = position;
        List<String> timeParts = StringsKt.split(timeStr, new String[]{":"}, false, 0);
        this.hour = timeParts.get(0);
        this.minute = timeParts.get(1);
        List<String> typeParts = StringsKt.split(typeStr, new String[]{"，"}, false, 0);
        this.getBinding().clocktimeModeSelect.setText(typeParts.get(0));
        this.getBinding().clocktimeCycleSelect.setText(typeParts.get(1));
        // The parsed numbers are used directly as wheel positions, e.g. "08:45" selects hour
        // position 8 and minute position 45.
        this.getBinding().clocktimeHour.setSelectedItemPosition(Integer.parseInt(this.hour), false);
        this.getBinding().clocktimeMinute.setSelectedItemPosition(Integer.parseInt(this.minute), false);
    }

    /** ClockActivity's slot rows open the editor under this name; it is showAt. */
    public final void save(int position, String timeStr, String typeStr) {
        showAt(position, timeStr, typeStr);
    }

    @Override
    public void dismiss() {
        if (this.isShowing()) {
            super.dismiss();
        }

    }
}
