/*
 * Feeds the heart-rate wheel's events back into its picker dialog's public fields, which then hold
 * whatever the wheel reported last.
 */
package app.dialog;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Copies wheel events into the dialog's selection fields. onWheelScrolled ignores its event.
 */
public final class HeartRateWheelListener implements WheelPicker.OnWheelChangeListener {
   public final HeartRatePickerDialog dialog;

   public HeartRateWheelListener(HeartRatePickerDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onWheelScrolled(int value) {
   }

   @Override
   public void onWheelScrollStateChanged(int index) {
      HeartRatePickerDialog pickerDialog = this.dialog;
      // Stores whatever integer the scroll-state callback passes.
      pickerDialog.selectedIndex = index;
   }

   @Override
   public void onWheelSelected(int position) {
      HeartRatePickerDialog pickerDialog = this.dialog;
      // Reads the entry back from the wheel's own data, e.g. position 29 on the maximum list gives
      // "80".
      pickerDialog.selectedValue = String.valueOf(pickerDialog.getBinding().wheelPicker.getData().get(position));
   }
}
