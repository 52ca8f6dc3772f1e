package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 cancels. Any other action hands the picked heart rate to onSelected and closes the
 * dialog.
 */
public final class HeartRateButtonListener implements View.OnClickListener {
    public final int action;
    public final HeartRatePickerDialog dialog;

    public HeartRateButtonListener(HeartRatePickerDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HeartRatePickerDialog pickerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(pickerDialog, "this$0");
        if (this.action == 0) {
            pickerDialog.dismiss();
            return;
        }
        // selectedIndex holds the wheel's scroll state: confirm only once the wheel has stopped.
        if (pickerDialog.selectedIndex != 0) {
            return;
        }
        if (pickerDialog.selectedValue.length() == 0) {
            // The wheel never reported a selection: take the item it shows.
            pickerDialog.selectedValue = String.valueOf(pickerDialog.getBinding().wheelPicker.getData().get(pickerDialog.getBinding().wheelPicker.getSelectedItemPosition()));
        }
        pickerDialog.onSelected.invoke(pickerDialog.selectedValue);
        pickerDialog.dismiss();
    }
}
