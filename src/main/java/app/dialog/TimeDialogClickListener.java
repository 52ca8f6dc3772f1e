/*
 * Handles TimePickerDialog's cancel (action 0) and confirm buttons. Confirm waits for the wheel to
 * be idle, then passes selectedTime, an hour followed by ":00", to onConfirm and closes the
 * dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TimeDialogClickListener implements View.OnClickListener {
    public final int action;
    public final TimePickerDialog dialog;

    public TimeDialogClickListener(TimePickerDialog timePickerDialog, int action) {
        this.action = action;
        this.dialog = timePickerDialog;
    }

    public final void onClick(View view) {
        // Becomes true only when TimeWheelListener has recorded no selection yet.
        boolean isEmpty = false;
        if ( this.action != 0) {
            TimePickerDialog timePickerDialog = this.dialog;
            Intrinsics.checkNotNullParameter(timePickerDialog, "this$0");
            // Only confirm once the wheel has stopped scrolling
            if (timePickerDialog.scrollState == 0) {
                if (timePickerDialog.selectedTime.length() == 0) {
                    isEmpty = true;
                }

                // Nothing picked yet: take the wheel's current hour
                if (isEmpty) {
                    // For example, the wheel resting on "07" yields "07:00", the same format
                    // TimeWheelListener stores.
                    timePickerDialog.selectedTime = timePickerDialog.getBinding().wheelPicker.getData()
                            .get(timePickerDialog.getBinding().wheelPicker.getSelectedItemPosition()) + ":00";
                }

                timePickerDialog.onConfirm.invoke(timePickerDialog.selectedTime);
                timePickerDialog.dismiss();
            }

            // A click while the wheel is still scrolling reaches here without effect, leaving the
            // dialog open.
            return;
        }

        // Cancel closes without invoking onConfirm.
        TimePickerDialog timePickerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(timePickerDialog, "this$0");
        timePickerDialog.dismiss();
    }
}
