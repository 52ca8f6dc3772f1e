/*
 * Shows a cancelable two-option dialog for choosing a clock mode and reports the choice through a
 * settable onSelected callback. The binding is inflated lazily and first used in onCreate, which
 * attaches a ModeClickListener to each radio button. That listener uses clearSelection,
 * getBinding, onSelected and dismiss to apply the choice. Closing with back or an outside tap
 * reports nothing.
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

import app.binding.RadioGroupBinding;

import com.example.administrator.hgck_watch.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModeDialog extends Dialog {
    public final Lazy bindingLazy;
    /**
     * May stay null; the listener then applies the selection without reporting it.
     */
    public Function1<? super String, Unit> onSelected;

    public ModeDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingLazy = LazyKt.lazy(() -> inflateBinding(context));
    }

    public final RadioGroupBinding getBinding() {
        return (RadioGroupBinding) this.bindingLazy.getValue();
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        // Skipping dismissal when hidden keeps repeated dismiss calls harmless.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            WindowStyler.applyDialogWindow(window, R.color.transparent, 17, R.style.dialognull);
        }
        // The codes must match ModeClickListener: 0 selects optionTwo and 1 selects optionOne.
        getBinding().optionTwo.setOnClickListener(new ModeClickListener(this, 0));
        getBinding().optionOne.setOnClickListener(new ModeClickListener(this, 1));
    }

    private static RadioGroupBinding inflateBinding(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.clock_mode_dialog, null, false);
        // i holds the ID under lookup so the exception names the missing view; if mode_wakeup is
        // absent, the message reports mode_wakeup.
        int i = R.id.mode_sport;
        RadioButton optionOne = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.mode_sport);
        if (optionOne != null) {
            i = R.id.mode_wakeup;
            // The field names are crossed over: optionOne holds mode_sport and optionTwo holds
            // mode_wakeup.
            RadioButton optionTwo = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.mode_wakeup);
            if (optionTwo != null) {
                // The root must be a LinearLayout for this cast to succeed.
                return new RadioGroupBinding((LinearLayout) inflate, optionOne, optionTwo);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void clearSelection() {
        getBinding().optionTwo.setChecked(false);
        getBinding().optionOne.setChecked(false);
    }
}
