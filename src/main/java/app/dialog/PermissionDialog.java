/*
 * Non-cancelable dialog with a fixed title and message and two buttons. The binding is inflated
 * lazily. onCreate makes the window full width with a transparent background, fills the texts and
 * attaches two PermissionDialogClickListener instances. The confirm button runs the onSettings
 * callback before dismissing, and the cancel button only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import app.binding.NotificationDialogBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.example.administrator.hgck_watch.R;
import kotlin.LazyKt;

public final class PermissionDialog extends Dialog {
    /**
     * Called by the confirm button before the dialog closes.
     */
    public final Function0<Unit> onSettings;
    public final Lazy binding;

    public PermissionDialog(Context context, Function0<Unit> onSettings) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onSettings = onSettings;
        binding = LazyKt.lazy(new PermissionDialogInflater(context));
    }

    public final NotificationDialogBinding getBinding() {
        return (NotificationDialogBinding)binding.getValue();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // With setCancelable(false), back presses and outside taps do not close the dialog, so
        // only its two buttons do.
        setCancelable(false);
        Window window = getWindow();
        if(window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width -1 is MATCH_PARENT, stretching the dialog across the window.
            attributes.width = -1;
            window.setBackgroundDrawableResource(R.color.transparent);
            // Uses the dialognull window animation style, not the dialogAnimation style that the
            // picker dialogs use.
            window.setWindowAnimations(R.style.dialognull);
        }
        getBinding().titleText.setText("特殊权限申请");
        getBinding().messageText.setText("使用消息提醒功能时，需要开启手机的特殊权限，是否前往设置页面开启权限");
        // Action 0 cancels; action 1 runs onSettings and then dismisses.
        getBinding().cancelButton.setOnClickListener(new PermissionDialogClickListener(this, 0));
        getBinding().confirmButton.setOnClickListener(new PermissionDialogClickListener(this, 1));
    }

    public void dismiss() {
        // Dismisses only while showing, so a second call after the dialog is gone does nothing.
        if(isShowing()) {
            super.dismiss();
        }
    }

    public static final class PermissionDialogInflater extends Lambda<NotificationDialogBinding>
    implements Function0<NotificationDialogBinding> {
        public final Context context;

        public PermissionDialogInflater(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public NotificationDialogBinding invoke() {
            // Runs once, on the first getBinding call through the Lazy in the constructor.
            return NotificationDialogBinding.inflate(LayoutInflater.from(context));
        }
    }
}
