/*
 * Keeps NumberPickerDialog's pendingValue and state up to date as the wheel moves, so the dialog's
 * confirm button can read them.
 */
package app.dialog;

import com.aigestudio.wheelpicker.WheelPicker;

public final class NumberWheelListener implements WheelPicker.OnWheelChangeListener {
    public final NumberPickerDialog dialog;

    public NumberWheelListener(NumberPickerDialog numberPickerDialog) {
        this.dialog = numberPickerDialog;
    }

    @Override
    public void onWheelScrolled(int offset) {
    }

    // Called with the newly selected position
    @Override
    public void onWheelSelected(int position) {
        // The selected item text plus unit becomes pendingValue: position 2 in a list starting
        // "05" with unit "kg" gives "07kg".
        NumberPickerDialog self = this.dialog;
        Object obj = self.getBinding().wheelPicker.getData().get(position);
        StringBuilder sb = new StringBuilder();
        self.pendingValue = sb.append(obj).append(self.unit).toString();
    }

    // Called with the new scroll state
    @Override
    public void onWheelScrollStateChanged(int state) {
        NumberPickerDialog self = this.dialog;
        // Stores the raw scroll state so NumberClickListener can accept confirm only when it is 0.
        self.state = state;
    }
}
