/*
 * Carries hour-wheel events into ClockTimeDialog: scroll states go to selectedHour, and each
 * selection stores the item text without its 时 suffix in hour.
 */
package app.dialog;

import com.aigestudio.wheelpicker.WheelPicker;

import kotlin.text.StringsKt;

public final class ClockTimeHourListener implements WheelPicker.OnWheelChangeListener {
    public final ClockTimeDialog dialog;

    public ClockTimeHourListener(ClockTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onWheelScrolled(int offset) {
    }

    @Override
    public void onWheelScrollStateChanged(int state) {
        this.dialog.selectedHour = state;
    }

    @Override
    public void onWheelSelected(int position) {
        ClockTimeDialog dialog = this.dialog;
        // An item "09时" is stored as "09".
        dialog.hour = StringsKt.replace(String.valueOf(dialog.getBinding().clocktimeHour.getData().get(position)), "时", "", false);
    }
}
