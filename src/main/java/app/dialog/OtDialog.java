/*
 * Lets the user pick a full date and time on six wheels and writes it to a TextView as "yyyy-MM-dd
 * HH:mm:ss". onCreate fills the wheels with two-digit, unit-suffixed labels whose index maps
 * directly to the value (minus one for month and day, minus the start year for years) and attaches
 * one listener per wheel. Those listeners record each wheel's scroll state and its selected label
 * without the unit. OtDialogClickListener reads that shared state, fills any label never selected
 * from the wheel's current item, checks the day and writes the result, which restoreSelection
 * later reads back from the same TextView.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import app.binding.DateTimeBinding;
import app.calendar.CoreUtilsKt;
import app.util.CharBuilders;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * 日期时间选择弹窗
 *
 * 功能：
 * - 用于选择年月日时分秒的弹窗，使用 WheelPicker 实现滚动选择。
 * - 确认后直接在传入的 TextView 上设置文本。
 * - restoreSelection() 从目标 TextView 的文本中恢复已有时间并显示弹窗。
 *
 * 使用示例：
 *   new OtDialog(context, textView).restoreSelection();
 */
public final class OtDialog extends Dialog {

    public final TextView targetView;   // 目标文本控件，用于显示/设置选择后的文本
    public String yearText = "";         // 选中的年份
    public String monthText = "";         // 选中的月份
    public String dayText = "";         // 选中的日期
    public String hourText = "";         // 选中的小时
    public String minuteText = "";         // 选中的分钟
    public String secondText = "";         // 选中的秒
    /**
     * Lazy around OtDialogBinder; getBinding reads it, so the layout is inflated on first use.
     */
    public final Lazy bindingDelegate;

    /**
     * Each holds the last scroll state its wheel reported, not a date value; confirming proceeds
     * only while all six are 0.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    public int selectedHour;
    public int selectedMinute;
    public int selectedSecond;

    /**
     * Built once in the constructor and attached in onCreate; each writes its wheel's label, with
     * the unit character removed, into the matching text field.
     */
    public final WheelPicker.OnWheelChangeListener yearListener;
    public final WheelPicker.OnWheelChangeListener monthListener;
    public final WheelPicker.OnWheelChangeListener dayListener;
    public final WheelPicker.OnWheelChangeListener hourListener;
    public final WheelPicker.OnWheelChangeListener minuteListener;
    public final WheelPicker.OnWheelChangeListener secondListener;

    /**
     * Only stores the target view and sets up the Lazy; no layout is inflated here.
     */
    public OtDialog(Context context, TextView targetView) {
        super(context);
        this.targetView = targetView;
        bindingDelegate = CoreUtilsKt.lazy(new OtDialogBinder(context));
        // Year items end in 年, e.g. "2030年" is stored as "2030".
        yearListener = new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
                OtDialog.this.selectedYear = state;
            }

            @Override
            public void onWheelSelected(int position) {
                OtDialog dialog = OtDialog.this;
                dialog.yearText = StringsKt.replace(String.valueOf(dialog.getBinding().otDialogYear.getData().get(position)), "年", "", false);
            }

            @Override
            public void onWheelScrolled(int offset) {}
        };
        monthListener = new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
                OtDialog.this.selectedMonth = state;
            }

            @Override
            public void onWheelSelected(int position) {
                OtDialog dialog = OtDialog.this;
                // E.g. "04月" is stored as "04", the two-digit form the confirm listener's 30-day
                // check compares against.
                dialog.monthText = StringsKt.replace(String.valueOf(dialog.getBinding().otDialogMonth.getData().get(position)), "月", "", false);
            }

            @Override
            public void onWheelScrolled(int offset) {}
        };
        dayListener = new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
                OtDialog.this.selectedDay = state;
            }

            @Override
            public void onWheelSelected(int position) {
                OtDialog dialog = OtDialog.this;
                dialog.dayText = StringsKt.replace(String.valueOf(dialog.getBinding().otDialogDay.getData().get(position)), "日", "", false);
            }

            @Override
            public void onWheelScrolled(int offset) {}
        };
        hourListener = new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
                OtDialog.this.selectedHour = state;
            }

            @Override
            public void onWheelSelected(int position) {
                OtDialog dialog = OtDialog.this;
                dialog.hourText = StringsKt.replace(String.valueOf(dialog.getBinding().otDialogHour.getData().get(position)), "时", "", false);
            }

            @Override
            public void onWheelScrolled(int offset) {}
        };
        minuteListener = new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
                OtDialog.this.selectedMinute = state;
            }

            @Override
            public void onWheelSelected(int position) {
                OtDialog dialog = OtDialog.this;
                dialog.minuteText = StringsKt.replace(String.valueOf(dialog.getBinding().otDialogMinute.getData().get(position)), "分", "", false);
            }

            @Override
            public void onWheelScrolled(int offset) {}
        };
        secondListener = new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrollStateChanged(int state) {
                OtDialog.this.selectedSecond = state;
            }

            @Override
            public void onWheelSelected(int position) {
                OtDialog dialog = OtDialog.this;
                dialog.secondText = StringsKt.replace(String.valueOf(dialog.getBinding().otDialogSecond.getData().get(position)), "秒", "", false);
            }

            @Override
            public void onWheelScrolled(int offset) {}
        };
    }

    public final DateTimeBinding getBinding() {
        return (DateTimeBinding) this.bindingDelegate.getValue();
    }

    /**
     * Expects the target text in the layout written on confirm, e.g. "2030-04-15 08:05:09";
     * IntRange is inclusive, so 0..3 is the four-digit year and 17..18 the seconds, and text
     * shorter than 19 characters throws.
     */
    public final void restoreSelection() {
        String text = this.targetView.getText().toString();
        // Empty text skips restoring and just shows the wheels at their current positions.
        if (text.length() > 0) {
            String yearStr = StringsKt.substring(text, new IntRange(0, 3));
            String monthStr = StringsKt.substring(text, new IntRange(5, 6));
            String dayStr = StringsKt.substring(text, new IntRange(8, 9));
            String hours    = StringsKt.substring(text, new IntRange(11, 12));
            String minutes  = StringsKt.substring(text, new IntRange(14, 15));
            String seconds  = StringsKt.substring(text, new IntRange(17, 18));
            // The year wheel starts at the helper's year, so with a start year of 2024 the text
            // 2030 maps to index 6.
            int yearIndex = Integer.parseInt(yearStr) - HGApplication.Companion.getHelper().year;
            this.getBinding().otDialogYear.setSelectedItemPosition(yearIndex, false);

            // Months and days start at 01, so "04" becomes index 3 and "15" becomes 14; hours,
            // minutes and seconds start at 00 and need no offset.
            int monthIndex = Integer.parseInt(monthStr) - 1;
            this.getBinding().otDialogMonth.setSelectedItemPosition(monthIndex, false);

            int dayIndex = Integer.parseInt(dayStr) - 1;
            this.getBinding().otDialogDay.setSelectedItemPosition(dayIndex, false);

            this.getBinding().otDialogHour.setSelectedItemPosition(Integer.parseInt(hours), false);
            this.getBinding().otDialogMinute.setSelectedItemPosition(Integer.parseInt(minutes), false);
            this.getBinding().otDialogSecond.setSelectedItemPosition(Integer.parseInt(seconds), false);
        }

        // The text fields are left as they were; on confirm, empty ones are read from the wheels'
        // current items.
        this.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getBinding here inflates the layout unless restoreSelection has already read the
        // binding.
        this.setContentView(this.getBinding().rootView);
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.getAttributes().width = -1;
            WindowStyler.applyDialogWindow(window, R.color.transparent, 80, R.style.dialogAnimation);
        }

        WheelPicker wheelPicker = this.getBinding().otDialogYear;
        ArrayList<String> years = new ArrayList<>();
        // Runs up to 2060 inclusive; index 0 is the helper's year, the base that restoreSelection
        // subtracts.
        for (int year = HGApplication.Companion.getHelper().year; year < 2061; ++year) { // 最小值动态获取
            years.add(year + "年");
        }
        wheelPicker.setData(years);

        WheelPicker wheelPicker2 = this.getBinding().otDialogMonth;
        ArrayList<String> months = new ArrayList<>();
        // Month index is the value minus one, e.g. month 4 sits at index 3.
        for (int i = 1; i < 13; ++i) {
            months.add((i < 10 ? CharBuilders.newBuilderOf('0') : new StringBuilder()).append(i).append('月').toString());
        }
        wheelPicker2.setData(months);

        WheelPicker wheelPicker3 = this.getBinding().otDialogDay;
        ArrayList<String> days = new ArrayList<>();
        // Every month gets 31 days here; dates such as 04-31 or 02-30 are caught only by the
        // confirm listener's check.
        for (int day = 1; day < 32; ++day) {
            StringBuilder builder = new StringBuilder();
            if (day < 10) {
                builder.append('0');
            }
            days.add(builder.append(day).append('日').toString());
        }
        wheelPicker3.setData(days);

        WheelPicker wheelPicker4 = this.getBinding().otDialogHour;
        ArrayList<String> hours = new ArrayList<>();
        // Hours 0 to 23 are padded like the days, so the index equals the hour.
        for (int hour = 0; hour < 24; ++hour) {
            StringBuilder builder = new StringBuilder();
            if (hour < 10) {
                builder.append('0');
            }
            hours.add(builder.append(hour).append('时').toString());
        }
        wheelPicker4.setData(hours);

        // Minutes and seconds share the 00 to 59 layout from buildUnitList.
        this.getBinding().otDialogMinute.setData(this.buildUnitList("分"));
        this.getBinding().otDialogSecond.setData(this.buildUnitList("秒"));

        this.getBinding().otDialogYear.setOnWheelChangeListener(this.yearListener);
        this.getBinding().otDialogMonth.setOnWheelChangeListener(this.monthListener);
        this.getBinding().otDialogDay.setOnWheelChangeListener(this.dayListener);
        this.getBinding().otDialogHour.setOnWheelChangeListener(this.hourListener);
        this.getBinding().otDialogMinute.setOnWheelChangeListener(this.minuteListener);
        this.getBinding().otDialogSecond.setOnWheelChangeListener(this.secondListener);
        // Cancel gets action 0, which dismisses; confirm gets 1, which the listener's default
        // branch handles.
        this.getBinding().otDialogCancel.setOnClickListener(
                new OtDialogClickListener(this, 0)
        );
        this.getBinding().otDialogRight.setOnClickListener(
                new OtDialogClickListener(this, 1)
        );
    }

    /**
     * Returns sixty labels for 0 to 59 with the suffix appended, padded to two digits, e.g. "07秒"
     * at index 7, so the index equals the value.
     */
    public final ArrayList<String> buildUnitList(String unitSuffix) {
        ArrayList<String> list = new ArrayList<String>();

        for (int value = 0; value < 60; ++value) {
            StringBuilder builder;
            if (value < 10) {
                builder = new StringBuilder();
                builder.append('0');
            } else {
                builder = new StringBuilder();
            }

            list.add(builder.append(value).append(unitSuffix).toString());
        }

        return list;
    }

    /**
     * Dismissal is passed on only while the dialog is showing; calls at other times do nothing.
     */
    @Override
    public void dismiss() {
        if (this.isShowing()) {
            super.dismiss();
        }

    }
}
