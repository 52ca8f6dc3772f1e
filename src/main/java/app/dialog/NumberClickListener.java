/*
 * Handles the confirm and cancel buttons of NumberPickerDialog. Confirm writes the picked value
 * plus unit into the dialog's target TextView and closes it; cancel only closes it.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NumberClickListener implements View.OnClickListener {
    // 0 confirms the selection, anything else cancels
    public final int action;
    public final NumberPickerDialog dialog;

    public NumberClickListener(NumberPickerDialog numberPickerDialog, int i) {
        this.action = i;
        this.dialog = numberPickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NumberPickerDialog self = this.dialog;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // Confirm is ignored unless the scroll state recorded by NumberWheelListener is 0;
                // if the tap arrives with another state, the dialog stays open and nothing is
                // written.
                if (self.state == 0) {
                    // An empty pendingValue means no selection event has arrived yet, for example
                    // when the user confirms the initial position. The value is then taken from
                    // the item at the wheel's current position, for example "07" with unit "kg"
                    // gives "07kg".
                    if (self.pendingValue.length() == 0) {
                        NumberPickerDialog numberPickerDialog = self;
                        StringBuilder sb = new StringBuilder();
                        numberPickerDialog.pendingValue = sb.append(self.getBinding().wheelPicker.getData().get(self.getBinding().wheelPicker.getSelectedItemPosition())).append(self.unit).toString();
                    }
                    // The target TextView receives the text only here, so cancelling leaves it
                    // unchanged.
                    self.valueView.setText(self.pendingValue);
                    self.dismiss();
                    return;
                }
                return;
            default:
                NumberPickerDialog self2 = this.dialog;
                Intrinsics.checkNotNullParameter(self2, "this$0");
                self2.dismiss();
                return;
        }
    }
}
