/*
 * Forwards the hour wheel's events to TimePickerDialog: the scroll state goes into scrollState,
 * which gates confirm, and each selection goes into selectedTime.
 */
package app.dialog;

import com.aigestudio.wheelpicker.WheelPicker;

public final class TimeWheelListener implements WheelPicker.OnWheelChangeListener {
    public final TimePickerDialog this$0;

    public TimeWheelListener(TimePickerDialog timePickerDialog) {
        this.this$0 = timePickerDialog;
    }

    @Override // com.aigestudio.wheelpicker.WheelPicker.OnWheelChangeListener
    public void onWheelScrollStateChanged(int state) {
        this.this$0.scrollState = state;
    }

    @Override // com.aigestudio.wheelpicker.WheelPicker.OnWheelChangeListener
    public void onWheelScrolled(int state) {
    }

    @Override // com.aigestudio.wheelpicker.WheelPicker.OnWheelChangeListener
    public void onWheelSelected(int position) {
        TimePickerDialog timePickerDialog = this.this$0;
        // Appends ":00" to the hour text, e.g. position 14 stores "14:00".
        timePickerDialog.selectedTime = timePickerDialog.getBinding().wheelPicker.getData().get(position) + ":00";
    }
}
