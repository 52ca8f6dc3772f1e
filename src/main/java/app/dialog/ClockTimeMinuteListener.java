/*
 * Carries minute-wheel events into ClockTimeDialog: scroll states go to selectedMinute, and each
 * selection stores the item text without its 分 suffix in minute.
 */
package app.dialog;

import com.aigestudio.wheelpicker.WheelPicker;

import kotlin.text.StringsKt;

public final class ClockTimeMinuteListener implements WheelPicker.OnWheelChangeListener {
    public final ClockTimeDialog dialog;

    public ClockTimeMinuteListener(ClockTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onWheelScrolled(int offset) {
    }

    @Override
    public void onWheelScrollStateChanged(int state) {
        this.dialog.selectedMinute = state;
    }

    @Override
    public void onWheelSelected(int position) {
        ClockTimeDialog dialog = this.dialog;
        // Position 5 reads "05分" from the list built in onCreate and stores "05".
        dialog.minute = StringsKt.replace(String.valueOf(dialog.getBinding().clocktimeMinute.getData().get(position)), "分", "", false);
    }
}
