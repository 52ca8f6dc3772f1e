/*
 * Mirrors the wheel's selection and scroll state into GoalPickerDialog's selectedValue and
 * scrollState fields, combining the selected item with the dialog's unit string.
 */
package app.dialog;

import com.aigestudio.wheelpicker.WheelPicker;

public final class ValuePickerWheelListener implements WheelPicker.OnWheelChangeListener {
    public final GoalPickerDialog dialog;

    public ValuePickerWheelListener(GoalPickerDialog goalPickerDialog) {
        this.dialog = goalPickerDialog;
    }

    @Override
    public void onWheelScrolled(int offset) {
    }

    // Called with the newly selected position
    @Override
    public void onWheelSelected(int position) {
        GoalPickerDialog self = this.dialog;
        // The item at the new position is joined with the dialog's unit; for example, item "10"
        // with unit "km" becomes "10km".
        Object obj = self.getBinding().wheelPicker.getData().get(position);
        StringBuilder sb = new StringBuilder();
        self.selectedValue = sb.append(obj).append(self.unit).toString();
    }

    // Called with the new scroll state
    @Override
    public void onWheelScrollStateChanged(int state) {
        GoalPickerDialog self = this.dialog;
        // Only the latest scroll state is kept, and each change replaces the previous one.
        self.scrollState = state;
    }
}
