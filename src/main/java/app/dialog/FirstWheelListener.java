/*
 * Feeds the first wheel's events back into its DateTimePickerDialog. Scroll state changes go to
 * firstScrollState, which gates confirmation, and each selection stores the selected item's text
 * in firstValue.
 */
package app.dialog;

import com.aigestudio.wheelpicker.WheelPicker;

public final class FirstWheelListener implements WheelPicker.OnWheelChangeListener {
    public final DateTimePickerDialog this$0;

    public FirstWheelListener(DateTimePickerDialog dateTimePickerDialog) {
        this.this$0 = dateTimePickerDialog;
    }

    @Override // com.aigestudio.wheelpicker.WheelPicker.OnWheelChangeListener
    public void onWheelScrollStateChanged(int state) {
        this.this$0.firstScrollState = state;
    }

    @Override // com.aigestudio.wheelpicker.WheelPicker.OnWheelChangeListener
    public void onWheelScrolled(int state) {
    }

    @Override // com.aigestudio.wheelpicker.WheelPicker.OnWheelChangeListener
    public void onWheelSelected(int position) {
        DateTimePickerDialog dateTimePickerDialog = this.this$0;
        // The position indexes the wheel's data list, e.g. position 3 on the month wheel stores
        // "04".
        dateTimePickerDialog.firstValue = String.valueOf(dateTimePickerDialog.getBinding().firstPicker.getData().get(position));
    }
}
