package app.dialog;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Copies the second wheel's state and selection into secondScrollState and secondValue, which the
 * confirm handler reads.
 */
public final class SecondWheelListener implements WheelPicker.OnWheelChangeListener {
    public final DateTimePickerDialog this$0;

    public SecondWheelListener(DateTimePickerDialog dateTimePickerDialog) {
        this.this$0 = dateTimePickerDialog;
    }

    @Override // com.aigestudio.wheelpicker.WheelPicker.OnWheelChangeListener
    public void onWheelScrollStateChanged(int state) {
        this.this$0.secondScrollState = state;
    }

    @Override // com.aigestudio.wheelpicker.WheelPicker.OnWheelChangeListener
    public void onWheelScrolled(int state) {
    }

    @Override // com.aigestudio.wheelpicker.WheelPicker.OnWheelChangeListener
    public void onWheelSelected(int position) {
        DateTimePickerDialog dateTimePickerDialog = this.this$0;
        // Stores the item as shown, for example "31". The confirm handler parses it as the day in
        // date mode.
        dateTimePickerDialog.secondValue = String.valueOf(dateTimePickerDialog.getBinding().secondPicker.getData().get(position));
    }
}
