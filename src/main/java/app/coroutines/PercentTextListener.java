/*
 * Shows a status percentage as text in the device screen's batteryPower view, for example 42
 * becomes "42%", holding that screen for the listener's lifetime.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.DeviceActivity;
import watch.StatusListener;


public final class PercentTextListener implements StatusListener {
    public final DeviceActivity activity;

    public PercentTextListener(DeviceActivity activity) {
        this.activity = activity;
    }

    // A negative percent clears the text
    @Override
    public final void onStatus(int percent) {
        DeviceActivity deviceActivity = this.activity;
        deviceActivity.getBinding().batteryPower.setText(percent >= 0 ? percent + "%" : "");
    }
}
