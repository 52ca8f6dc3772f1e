/*
 * Shows a full-width, non-cancelable confirmation dialog that asks whether to delete the app's
 * track, location, step and heart-rate data. The caller passes a callback, and the dialog runs it
 * only when the confirm button is pressed. The view binding is inflated lazily on first access, so
 * the constructor does no layout work. onCreate wires the two buttons to ConfirmClickListener
 * instances, which share this dialog's onConfirm and dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import app.binding.NotificationDialogBinding;

import com.example.administrator.hgck_watch.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClearDataDialog extends Dialog {
    public final Lazy bindingLazy;
    public final Function0<Unit> onConfirm;

    public ClearDataDialog(Context context, Function0<Unit> function0) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onConfirm = function0;
        this.bindingLazy = LazyKt.lazy(() -> inflateBinding(context));
    }

    public final NotificationDialogBinding getBinding() {
        return (NotificationDialogBinding) this.bindingLazy.getValue();
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        // Guarding on isShowing makes dismiss a no-op when the dialog is not on screen, so a
        // listener that dismisses twice, or before show, does not reach the framework call.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the window spans the screen width instead of wrapping the
            // layout.
            window.getAttributes().width = -1;
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialognull);
        }
        // Back presses and outside taps do not close the dialog, so the two buttons are the only
        // way out.
        setCancelable(false);
        getBinding().titleText.setText("是否删除数据");
        getBinding().messageText.setText("将清除应用中的轨迹、位置、步数、心率数据，请谨慎选择");
        // Action 0 only dismisses; action 1 runs onConfirm and then dismisses.
        getBinding().cancelButton.setOnClickListener(new ConfirmClickListener(this, 0));
        getBinding().confirmButton.setOnClickListener(new ConfirmClickListener(this, 1));
    }

    private static NotificationDialogBinding inflateBinding(Context context) {
        return NotificationDialogBinding.inflate(LayoutInflater.from(context));
    }
}
