/*
 * One-wheel dialog that picks a whole hour; isStart only chooses between the start and end title.
 * The binding is inflated lazily. onCreate fills the wheel with "00".."23" and attaches
 * TimeWheelListener, which records the scroll state and the selected "HH:00" string, plus
 * TimeDialogClickListener instances for cancel and confirm. setTime opens the dialog and positions
 * the wheel from a time string.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import app.binding.ValueSetDialogBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class TimePickerDialog extends Dialog {
    public final Lazy binding$delegate;
    public final boolean isStart;
    public final Function1<String, Unit> onConfirm;
    /**
     * Confirmed time as "HH:00"; it stays empty until the wheel reports a selection, which makes
     * confirm read the wheel directly.
     */
    public String selectedTime;
    /**
     * 0 means idle; confirm is ignored for any other value.
     */
    public int scrollState;

    public static final class TimePickerDialogInflater extends Lambda<ValueSetDialogBinding> implements Function0<ValueSetDialogBinding> {
        public final Context context;

        public TimePickerDialogInflater(Context context) {
            super(0);
            this.context = context;
        }

        @Override // a5.Function0
        public ValueSetDialogBinding invoke() {
            ValueSetDialogBinding instance;
            LayoutInflater from = LayoutInflater.from(this.context);
            instance = ValueSetDialogBinding.inflate(from);
            return instance;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.width = -1;
            }
            WindowStyler.applyDialogWindow(window, R.color.transparent, 80, R.style.dialogAnimation);
        }

        this.getBinding().titleText.setText(this.isStart ? "开始时间（时）" : "结束时间（时）");
        WheelPicker wheelPicker = this.getBinding().wheelPicker;
        ArrayList arrayList = new ArrayList();
        // Hours 00..23
        for (int i = 0; i < 24; i++) {
            // Position equals the hour, e.g. position 9 holds "09", which setTime relies on.
            arrayList.add(i < 10 ? Intrinsics.stringPlus("0", Integer.valueOf(i)) : String.valueOf(i));
        }
        wheelPicker.setData(arrayList);
        this.getBinding().wheelPicker.setOnWheelChangeListener(new TimeWheelListener(this));
        this.getBinding().cancelButton.setOnClickListener(new TimeDialogClickListener(this, 0));
        this.getBinding().confirmButton.setOnClickListener(new TimeDialogClickListener(this, 1));
    }

    public TimePickerDialog(Context context, Function1<? super String, Unit> onConfirm, boolean isStart) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onConfirm = (Function1<String, Unit>) onConfirm;
        this.isStart = isStart;
        this.binding$delegate = LazyKt.lazy(new TimePickerDialogInflater(context));
        this.selectedTime = "";
    }

    public final ValueSetDialogBinding getBinding() {
        return (ValueSetDialogBinding) this.binding$delegate.getValue();
    }

    // Shows the dialog with the wheel on the hour given by the first two characters
    public final void setTime(String time) {
        ValueSetDialogBinding binding;
        Intrinsics.checkNotNullParameter(time, "time");
        // show runs first so onCreate has filled the wheel before its position is set.
        show();
        // IntRange(0, 1) is inclusive, so this takes the first two characters, e.g. "09:00" gives
        // "09" and position 9. A string shorter than two characters, or with a non-digit there,
        // throws.
        String slice = StringsKt.substring(time, new IntRange(0, 1));
        int parseInt = Integer.parseInt(slice);
        binding = getBinding();
        binding.wheelPicker.setSelectedItemPosition(parseInt, false);
    }

    /**
     * Dismisses only while showing, so repeated calls are harmless.
     */
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
