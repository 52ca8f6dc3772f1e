/*
 * Handles cancel (action 0) and confirm (any other action) for GoalPickerDialog. Confirm is
 * ignored while the wheel scrolls; otherwise it passes the selected value with its unit to
 * onConfirm and closes the dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GoalPickerClickListener implements View.OnClickListener {
    public final int action;
    public final GoalPickerDialog this$0;

    public GoalPickerClickListener(GoalPickerDialog goalPickerDialog, int i) {
        this.action = i;
        this.this$0 = goalPickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        if (i != 0) {
            GoalPickerDialog goalPickerDialog = this.this$0;
            Intrinsics.checkNotNullParameter(goalPickerDialog, "this$0");
            // Only confirm once the wheel has stopped scrolling
            if (goalPickerDialog.scrollState == 0) {
                // With no recorded selection, the wheel's current item is joined with the unit,
                // e.g. "65" becomes "65kg" for a weight goal.
                if (goalPickerDialog.selectedValue.length() == 0) {
                    goalPickerDialog.selectedValue = goalPickerDialog.getBinding().wheelPicker.getData().get(goalPickerDialog.getBinding().wheelPicker.getSelectedItemPosition()) + goalPickerDialog.unit;
                }
                goalPickerDialog.onConfirm.invoke(goalPickerDialog.selectedValue);
                goalPickerDialog.dismiss();
                return;
            }
            // A click during scrolling falls through to here, leaving the dialog open.
            return;
        }
        // Cancel closes without invoking onConfirm.
        GoalPickerDialog cancelledDialog = this.this$0;
        Intrinsics.checkNotNullParameter(cancelledDialog, "this$0");
        cancelledDialog.dismiss();
    }
}
