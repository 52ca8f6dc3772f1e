/*
 * Offers a bottom-anchored wheel picker over an integer range and writes the chosen number and
 * unit into a caller-supplied TextView. onCreate builds the title, fills the wheel with one string
 * per integer and attaches NumberWheelListener and two NumberClickListener instances. The wheel
 * listener keeps pendingValue and state up to date, and the confirm listener reads them. show
 * positions the wheel from the TextView's current text, so that text must hold a number optionally
 * followed by the unit.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.binding.ValueSetDialogBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class NumberPickerDialog extends Dialog {
    public final Lazy bindingLazy;
    public final TextView valueView;
    public final int min;
    /**
     * Holds the latest selected item text plus unit; it starts empty, and the confirm listener
     * treats empty as meaning no selection has happened yet.
     */
    public String pendingValue;
    public final int max;
    public final String title;
    /**
     * The wheel's last reported scroll state; confirm acts only while it is 0.
     */
    public int state;
    public final String unit;

    public NumberPickerDialog(Context context, int min, int max, TextView textView, String title, String unit) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.min = min;
        this.max = max;
        this.valueView = textView;
        this.title = title;
        this.unit = unit;
        this.bindingLazy = LazyKt.lazy(() -> inflateBinding(context));
        this.pendingValue = "";
    }

    public final ValueSetDialogBinding getBinding() {
        return (ValueSetDialogBinding) this.bindingLazy.getValue();
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        String str;
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.width = -1;
            }
            WindowStyler.applyDialogWindow(window, R.color.transparent, 80, R.style.dialogAnimation);
        }
        TextView textView = getBinding().titleText;
        boolean z = true;
        // A title that is blank after trimming is shown as-is; otherwise the unit is appended
        // inside a pair of bracket characters, so "Weight" with unit "kg" gives "Weight" + open
        // bracket + "kg" + close bracket.
        if (StringsKt.trim(this.title).toString().length() <= 0) {
            z = false;
        }
        if (z) {
            StringBuilder append = new StringBuilder().append(this.title).append((char) 65288).append(this.unit).append((char) 65289);
            str = append.toString();
        } else {
            str = this.title;
        }
        textView.setText(str);
        WheelPicker wheelPicker = getBinding().wheelPicker;
        List values = new ArrayList();
        // Reversed bounds are swapped, so min 12 and max 5 build the same range as 5 to 12.
        IntRange intRange = this.min > this.max ? new IntRange(this.max, this.min) : new IntRange(this.min, this.max);
        int i = intRange.getFirst();
        int last = intRange.getLast();
        if (i <= last) {
            while (true) {
                // Only values 1 to 9 are zero-padded to two digits: the range 5 to 12 gives "05"
                // through "09", then "10", "11" and "12". Zero and negative values are not padded.
                values.add(1 <= i && i < 10 ? Intrinsics.stringPlus("0", Integer.valueOf(i)) : String.valueOf(i));
                if (i == last) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Each list index equals the value minus the smaller bound, which show relies on when it
        // maps text back to a position.
        wheelPicker.setData(values);
        getBinding().wheelPicker.setOnWheelChangeListener(new NumberWheelListener(this));
        getBinding().confirmButton.setOnClickListener(new NumberClickListener(this, 0));
        getBinding().cancelButton.setOnClickListener(new NumberClickListener(this, 1));
    }

    @Override // android.app.Dialog
    public void show() {
        // The wheel is positioned only after super.show, because onCreate, which fills the wheel's
        // data, runs during the first show.
        super.show();
        // The position is the current value minus the smaller bound: min 5 with text "12kg" and
        // unit "kg" gives 7, the index of "12". Empty text picks the middle, (30 - 5) / 2 = 12 for
        // min 5 and max 30. The text left after removing the unit must parse as an int, or
        // parseInt throws.
        int low = Math.min(this.min, this.max);
        int target = this.valueView.getText().toString().length() > 0 ? Integer.parseInt(StringsKt.replace(this.valueView.getText().toString(), this.unit, "", false)) - low : Math.abs(this.max - this.min) / 2;
        getBinding().wheelPicker.setSelectedItemPosition(target, false);
    }

    /**
     * Called once by the lazy delegate on the first getBinding call.
     */
    private static ValueSetDialogBinding inflateBinding(Context context) {
        return ValueSetDialogBinding.inflate(LayoutInflater.from(context));
    }
}
