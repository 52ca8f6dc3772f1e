/*
 * Handles both buttons of ClearDataDialog with one class, choosing the behaviour by the action
 * code given at construction.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    // 0 cancels, anything else confirms
    public final int action;
    public final ClearDataDialog dialog;

    public ConfirmClickListener(ClearDataDialog clearDataDialog, int i) {
        this.action = i;
        this.dialog = clearDataDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ClearDataDialog self = this.dialog;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.dismiss();
                return;
            default:
                ClearDataDialog self2 = this.dialog;
                Intrinsics.checkNotNullParameter(self2, "this$0");
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing; if the callback throws, the dialog stays open.
                self2.onConfirm.invoke();
                self2.dismiss();
                return;
        }
    }
}
