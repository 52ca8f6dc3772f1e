/*
 * Presents a cancelable picker with four repeat-cycle radio buttons and reports the chosen label
 * through a settable onSelected callback. The binding is built lazily by inflateBinding the first
 * time getBinding is called; in practice that happens in onCreate, where each button gets a
 * CycleClickListener carrying its own action code. The listeners call back into clearSelection,
 * getBinding, onSelected and dismiss, so these members must stay accessible to that class. Callers
 * set onSelected before the user taps a button; otherwise the choice is applied but not reported.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBindings;

import app.binding.CycleDialogLayout;

import com.example.administrator.hgck_watch.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CycleDialog extends Dialog {
    public final Lazy bindingLazy;
    /**
     * Optional; the listeners null-check it before invoking it with the chosen label.
     */
    public Function1<? super String, Unit> onSelected;

    public CycleDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingLazy = LazyKt.lazy(() -> inflateBinding(context));
    }

    public final CycleDialogLayout getBinding() {
        return (CycleDialogLayout) this.bindingLazy.getValue();
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        // Only dismisses while showing, so the listener's dismiss after a selection cannot act on
        // a hidden dialog.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        // Unlike ClearDataDialog, back or an outside tap can close this one, in which case
        // onSelected is not called.
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            WindowStyler.applyDialogWindow(window, R.color.transparent, 17, R.style.dialognull);
        }
        // The action codes here must match the switch in CycleClickListener: 0 every day, 1
        // workdays, 2 weekends, 3 Monday to Saturday.
        getBinding().everyday.setOnClickListener(new CycleClickListener(this, 0));
        getBinding().wordDay.setOnClickListener(new CycleClickListener(this, 1));
        getBinding().weekend.setOnClickListener(new CycleClickListener(this, 2));
        getBinding().monToSat.setOnClickListener(new CycleClickListener(this, 3));
    }

    private static CycleDialogLayout inflateBinding(Context context) {
        // Inflated with no parent, so the layout root becomes the dialog content directly.
        View inflate = LayoutInflater.from(context).inflate(R.layout.clock_cycle_dialog, null, false);
        // i always holds the ID of the view currently being looked up, so the exception below
        // names the first one that is absent. For example, if cycle_weekend is missing, the checks
        // for everyday and montosat pass and the message names cycle_weekend.
        int i = R.id.cycle_everyday;
        RadioButton everyday = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.cycle_everyday);
        if (everyday != null) {
            i = R.id.cycle_montosat;
            RadioButton montosat = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.cycle_montosat);
            if (montosat != null) {
                i = R.id.cycle_weekend;
                RadioButton weekend = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.cycle_weekend);
                if (weekend != null) {
                    i = R.id.cycle_wordday;
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.cycle_wordday);
                    if (radioButton != null) {
                        // The root view must be a LinearLayout, or this cast fails.
                        return new CycleDialogLayout((LinearLayout) inflate, everyday, montosat, weekend, radioButton);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears all four buttons so the listener can then check just one.
     */
    public final void clearSelection() {
        getBinding().everyday.setChecked(false);
        getBinding().monToSat.setChecked(false);
        getBinding().weekend.setChecked(false);
        getBinding().wordDay.setChecked(false);
    }
}
