/*
 * Two-wheel dialog that picks either a month and day or an hour and minute, depending on isDate.
 * The layout binding is inflated lazily on the first getBinding call. onCreate fills both wheels
 * with zero-padded two-digit strings and attaches FirstWheelListener, SecondWheelListener and two
 * DateTimeDialogClickListener instances. The wheel listeners write scroll states and selected
 * values into this dialog's public fields, and the confirm listener reads those fields to decide
 * whether to call onConfirm and what to pass. setValues shows the dialog and then moves the
 * wheels, so it opens the dialog with preset values.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.DateTimePickerBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

public final class DateTimePickerDialog extends Dialog {
    public final Lazy binding$delegate;
    /**
     * Last scroll state reported for the first wheel; the confirm listener treats 0 as idle.
     */
    public int firstScrollState;
    /**
     * Text of the last item selected on the first wheel; it stays empty until the wheel reports a
     * selection.
     */
    public String firstValue;
    public int secondScrollState;
    public String secondValue;

    public static final class DateTimePickerDialogInflater extends Lambda<DateTimePickerBinding> implements Function0<DateTimePickerBinding> {
        public final Context context;

        @Override // a5.Function0
        public DateTimePickerBinding invoke() {
            View view = LayoutInflater.from(this.context).inflate(R.layout.birthday_dialog, null, false);
            // id tracks the view currently being looked up, so the exception below names the first
            // required child that is missing.
            int id = R.id.birthday_time_cancel;
            TextView cancelView = (TextView) ViewBindings.findChildViewById(view, R.id.birthday_time_cancel);
            if (cancelView != null) {
                id = R.id.birthday_time_dom;
                WheelPicker dayPicker = (WheelPicker) ViewBindings.findChildViewById(view, R.id.birthday_time_dom);
                if (dayPicker != null) {
                    id = R.id.birthday_time_moh;
                    WheelPicker monthPicker = (WheelPicker) ViewBindings.findChildViewById(view, R.id.birthday_time_moh);
                    if (monthPicker != null) {
                        id = R.id.birthday_time_right;
                        TextView confirmView = (TextView) ViewBindings.findChildViewById(view, R.id.birthday_time_right);
                        if (confirmView != null) {
                            id = R.id.birthday_time_title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.birthday_time_title);
                            if (titleView != null) {
                                return new DateTimePickerBinding((LinearLayout) view, cancelView, dayPicker, monthPicker, confirmView, titleView);
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public DateTimePickerDialogInflater(Context context) {
            super(0);
            this.context = context;
        }
    }

    public final boolean isDate;
    /**
     * Receives the first and second wheel values when confirm passes the checks in
     * DateTimeDialogClickListener.
     */
    public final Function2<String, String, Unit> onConfirm;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On first use getBinding inflates the layout here. setValues calls show before touching
        // the wheels, so this runs first and the wheel data is set before positions are chosen.
        setContentView(getBinding().root);
        Window window = getWindow();
        ArrayList arrayList;
        if (window != null) {
            // Width -1 is WindowManager.LayoutParams.MATCH_PARENT; together with zero decor
            // padding, the dialog spans the full window width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.width = -1;
            }
            WindowStyler.applyDialogWindow(window, R.color.transparent, 80, R.style.dialogAnimation);
        }

        // The title is the only other text that depends on isDate.
        this.getBinding().titleText.setText(this.isDate ? "选择日期" : "选择时间");
        WheelPicker wheelPicker = this.getBinding().firstPicker;
        // Months 01..12 or hours 00..23
        if (this.isDate) {
            arrayList = new ArrayList();
            // Values below 10 get a leading zero, e.g. 5 becomes "05", which produces the exact
            // strings the confirm listener compares against "04", "06", "09", "11" and "02".
            for (int i = 1; i < 13; i++) {
                arrayList.add(i >= 10 ? String.valueOf(i) : Intrinsics.stringPlus("0", Integer.valueOf(i)));
            }
        } else {
            arrayList = new ArrayList();
            for (int index = 0; index < 24; index++) {
                arrayList.add(index >= 10 ? String.valueOf(index) : Intrinsics.stringPlus("0", Integer.valueOf(index)));
            }
        }

        wheelPicker.setData(arrayList);
        WheelPicker wheelPicker2 = this.getBinding().secondPicker;
        // Days 01..31 or minutes 00..59
        if (this.isDate) {
            arrayList = new ArrayList();
            // The do-while runs from 1 through 31 inclusive, so positions 0..30 hold days
            // "01".."31".
            int index = 1;
            do {
                int day = index;
                ++index;
                arrayList.add(day >= 10 ? String.valueOf(day) : Intrinsics.stringPlus("0", Integer.valueOf(day)));
            } while (index < 32);
        } else {
            arrayList = new ArrayList();
            int index = 0;
            do {
                int minute = index;
                ++index;
                arrayList.add(minute >= 10 ? String.valueOf(minute) : Intrinsics.stringPlus("0", Integer.valueOf(minute)));
            } while (index < 60);
        }

        wheelPicker2.setData(arrayList);
        // The listeners keep firstScrollState/firstValue and secondScrollState/secondValue current
        // for the confirm check.
        this.getBinding().firstPicker.setOnWheelChangeListener(new FirstWheelListener(this));
        this.getBinding().secondPicker.setOnWheelChangeListener(new SecondWheelListener(this));
        // Action 0 makes this the cancel button; 1 below makes the other the confirm button.
        this.getBinding().cancelButton.setOnClickListener(new DateTimeDialogClickListener(this, 0));
        this.getBinding().confirmButton.setOnClickListener(new DateTimeDialogClickListener(this,1));
    }

    public DateTimePickerDialog(Context context, boolean isDate, Function2<? super String, ? super String, Unit> onConfirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.isDate = isDate;
        this.onConfirm = (Function2<String, String, Unit>) onConfirm;
        // Inflation is deferred until getBinding is first called.
        this.binding$delegate = LazyKt.lazy(new DateTimePickerDialogInflater(context));
        // Empty strings mark that no wheel selection has been recorded yet, which triggers the
        // fallback in the confirm listener.
        this.firstValue = "";
        this.secondValue = "";
    }

    public final DateTimePickerBinding getBinding() {
        return (DateTimePickerBinding) this.binding$delegate.getValue();
    }

    // Months and days are 1-based, so their wheel positions are one lower
    public final void setValues(String first, String second) {
        DateTimePickerBinding binding;
        DateTimePickerBinding binding2;
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        show();
        // For example, month "04" maps to position 3 and day "30" to position 29, while hour "07"
        // maps straight to position 7. parseInt throws on non-numeric input.
        final int firstIndex = isDate ? Integer.parseInt(first) - 1 : Integer.parseInt(first);
        final int secondIndex = isDate ? Integer.parseInt(second) - 1 : Integer.parseInt(second);
        binding = getBinding();
        binding.firstPicker.setSelectedItemPosition(firstIndex, false);
        binding2 = getBinding();
        binding2.secondPicker.setSelectedItemPosition(secondIndex, false);
    }

    /**
     * Dismissing only while showing lets the buttons and the date check call dismiss without
     * checking visibility first.
     */
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
