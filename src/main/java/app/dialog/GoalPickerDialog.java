/*
 * One-wheel dialog that picks a step or weight goal, depending on the Goal subtype passed in.
 * onCreate sets the title, fills the wheel with that subtype's values and records the matching
 * unit suffix. It then attaches a ValuePickerWheelListener and two GoalPickerClickListener
 * instances; the confirm listener reads scrollState, selectedValue and unit from this dialog.
 * setValue opens the dialog and positions the wheel from a value string with its unit, such as
 * "65kg". A Goal that is neither StepGoal nor WeightGoal throws NoWhenBranchMatchedException in
 * onCreate and setValue.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.binding.ValueSetDialogBinding;
import app.model.Goal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.internal.ProgressionUtilKt;

public final class GoalPickerDialog extends Dialog {
    public final Lazy binding$delegate;
    public final Goal goal;
    public final Function1<String, Unit> onConfirm;
    /**
     * The confirm listener only acts while this is 0.
     */
    public int scrollState;
    /**
     * The confirmed value including its unit; it stays empty until set, which makes the confirm
     * listener read the wheel directly.
     */
    public String selectedValue;
    /**
     * Suffix added to wheel items on confirm; it stays empty until onCreate sets it, so confirm
     * relies on onCreate having run.
     */
    public String unit;

    public static final class GoalPickerDialogInflater extends Lambda<ValueSetDialogBinding> implements Function0<ValueSetDialogBinding> {
        public final Context context;

        @Override // a5.Function0
        public ValueSetDialogBinding invoke() {
            ValueSetDialogBinding instance;
            LayoutInflater from = LayoutInflater.from(this.context);
            instance = ValueSetDialogBinding.inflate(from);
            return instance;
        }

        public GoalPickerDialogInflater(Context context) {
            super(0);
            this.context = context;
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

        setCancelable(true);
        TextView textView = getBinding().titleText;
        String title;
        Goal goal = this.goal;
        if (goal instanceof Goal.StepGoal) {
            title = "目标步数（步）";
        } else if (goal instanceof Goal.WeightGoal) {
            title = "目标体重（kg）";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        textView.setText(title);
        WheelPicker wheelPicker = this.getBinding().wheelPicker;
        Goal listGoal = this.goal;
        ArrayList dataList;
        if (listGoal instanceof Goal.StepGoal) {
            // Steps 1000..99000 in steps of 1000
            dataList = new ArrayList();
            int steps = 1000;
            // getProgressionLastElement gives the last value reached from 1000 in steps of 1000
            // without passing 99000; here that is 99000 itself, so the list holds 99 entries.
            int last = ProgressionUtilKt.getProgressionLastElement(1000, 99000, 1000);
            if (1000 <= last) {
                while (true) {
                    int next = steps + 1000;
                    dataList.add(String.valueOf(steps));
                    // Stopping on equality with last ends the loop exactly at the final element;
                    // next is only used by the following pass.
                    if (steps == last) {
                        break;
                    }
                    steps = next;
                }
            }
        } else if (listGoal instanceof Goal.WeightGoal) {
            // Weights 20..220 kg
            dataList = new ArrayList();
            // 201 entries, where position p holds weight p + 20, which setValue relies on.
            for (int weight = 20; weight < 221; weight++) {
                dataList.add(String.valueOf(weight));
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        wheelPicker.setData(dataList);
        String unitText;
        Goal unitGoal = this.goal;
        if (unitGoal instanceof Goal.StepGoal) {
            unitText = "步";
        } else if (unitGoal instanceof Goal.WeightGoal) {
            unitText = "kg";
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Stored for GoalPickerClickListener, which appends it when it falls back to the wheel's
        // current item.
        this.unit = unitText;
        this.getBinding().wheelPicker.setOnWheelChangeListener(new ValuePickerWheelListener(this));
        this.getBinding().cancelButton.setOnClickListener(new GoalPickerClickListener(this, 0));
        this.getBinding().confirmButton.setOnClickListener(new GoalPickerClickListener(this, 1));
    }

    public GoalPickerDialog(Context context, Goal goal, Function1<? super String, Unit> onConfirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.goal = goal;
        this.onConfirm = (Function1<String, Unit>) onConfirm;
        binding$delegate = LazyKt.lazy(new GoalPickerDialogInflater(context));
        // Empty means no selection has been recorded yet.
        selectedValue = "";
        unit = "";
    }

    public final ValueSetDialogBinding getBinding() {
        return (ValueSetDialogBinding) binding$delegate.getValue();
    }

    // Shows the dialog with the wheel on the given value; an empty weight falls back to position 40
    public final void setValue(String value) {
        ValueSetDialogBinding binding;
        Intrinsics.checkNotNullParameter(value, "value");
        // show runs first, so onCreate has filled the wheel and set the unit before a position is
        // chosen.
        show();
        Goal goal = this.goal;
        int position;
        if (goal instanceof Goal.StepGoal) {
            // The unit is stripped before parseInt. Position is (steps - 1000) / 1000, e.g.
            // "8000步" gives (8000 - 1000) / 1000 = 7, the index of "8000".
            position = (Integer.parseInt(StringsKt.replace(value, "步", "", false)) - 1000) / 1000;
        } else {
            if (!(goal instanceof Goal.WeightGoal)) {
                throw new NoWhenBranchMatchedException();
            }
            // Position is kg minus 20, e.g. "65kg" gives 45; the empty fallback position 40 holds
            // 60.
            position = value.length() == 0 ? 40 : Integer.parseInt(StringsKt.replace(value, "kg", "", false)) - 20;
        }
        binding = getBinding();
        binding.wheelPicker.setSelectedItemPosition(position, false);
    }

    /**
     * Dismisses only while showing, so the buttons can call dismiss at any time.
     */
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
