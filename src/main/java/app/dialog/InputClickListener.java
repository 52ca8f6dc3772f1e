/*
 * Handles the cancel and submit buttons of InputDialog. Submitting reads the text field and either
 * passes valid text to the dialog's onConfirm and closes it, or shows a short toast explaining why
 * the text was refused. Toasts go through the shared ToastHolder slot and are skipped entirely in
 * the application's silent mode.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import app.weather.ToastHolder;

import com.example.administrator.hgck_watch.HGApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class InputClickListener implements View.OnClickListener {
    // 0 cancels, anything else validates and submits the input
    public final int action;
    public final InputDialog dialog;

    public InputClickListener(InputDialog inputDialog, int i) {
        this.action = i;
        this.dialog = inputDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                InputDialog self = this.dialog;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.dismiss();
                return;
            default:
                InputDialog self2 = this.dialog;
                Intrinsics.checkNotNullParameter(self2, "this$0");
                String v = self2.getBinding().inputText.getText().toString();
                Toast toast;
                // An empty field never reaches the format check; it gets its own "input cannot be
                // empty" message.
                if (v.length() == 0) {
                    // In silent mode the click does nothing: no toast, and the dialog stays open.
                    if (HGApplication.Companion.getSilentMode()) {
                        return;
                    }
                    // The previous toast kept in ToastHolder is cancelled and the new one stored
                    // there, so rapid taps replace the message instead of queuing several.
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    toast = Toast.makeText(HGApplication.Companion.getAppContext(), "输入不能为空", Toast.LENGTH_SHORT);
                    ToastHolder.toast = toast;
                    if (toast == null) {
                        return;
                    }
                } else {
                    // matches requires the whole string to fit: 1 to 15 characters, each a digit
                    // or an uppercase ASCII letter. For example, "AB12" passes, while "ab12"
                    // (lowercase) and any 16-character string fail.
                    if (new Regex("[0-9A-Z]{1,15}").matches(v)) {
                        self2.onConfirm.invoke(v);
                        self2.dismiss();
                        return;
                    }
                    if (HGApplication.Companion.getSilentMode()) {
                        return;
                    }
                    Toast previous2 = ToastHolder.toast;
                    if (previous2 != null) {
                        previous2.cancel();
                    }
                    ToastHolder.toast = null;
                    toast = Toast.makeText(HGApplication.Companion.getAppContext(), "输入格式不正确", Toast.LENGTH_SHORT);
                    ToastHolder.toast = toast;
                    if (toast == null) {
                        return;
                    }
                }
                // Shows whichever error toast one of the two branches above created.
                toast.show();
                return;
        }
    }
}
