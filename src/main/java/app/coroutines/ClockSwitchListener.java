/*
 * Reacts to an alarm switch being flipped. It writes the new checked state into the alarm at this
 * listener's position, then stores that alarm through the activity's updateClock, keyed by the
 * position as a string. After that it decides whether to sync or to warn. The local change happens
 * before the connection check, so the alarm is updated even when the watch is not reachable.
 */
package app.coroutines;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.ClockActivity;

import app.model2.AlarmEntity;
import app.weather.ToastHolder;
import ezon.ble.DataRequests;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ClockSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ClockActivity activity;
    /**
     * Index into the activity's alarm list, also used as the key passed to updateClock. For
     * example, position 2 edits getAlarms().get(2) and uses the key "2".
     */
    public final int position;

    public ClockSwitchListener(ClockActivity clockActivity, int i) {
        this.activity = clockActivity;
        this.position = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ClockActivity clockActivity = this.activity;
        int i = this.position;
        Intrinsics.checkNotNullParameter(clockActivity, "this$0");
        AlarmEntity alarmEntity = clockActivity.getAlarms().get(i);
        alarmEntity.enable = z;
        clockActivity.updateClock(alarmEntity, String.valueOf(i));
        HGApplication.Companion companion = HGApplication.Companion;
        Objects.requireNonNull(companion);
        // The full alarm list goes to the watch only for a touch toggle while connected. When not
        // connected the not-connected toast shows, unless silentMode is on.
        if (HGApplication.Companion.getInitialized()) {
            if (compoundButton.isPressed()) {
                DataRequests.requestSyncList(clockActivity.getAlarms(), clockActivity.getAlarmsChanged());
            }
            return;
        }
        Intrinsics.checkNotNullParameter("设备未连接", "content");
        if (!HGApplication.Companion.getSilentMode()) {
            // The shared toast is cancelled and cleared before the new one is made, so repeated
            // toggles replace the message instead of stacking several.
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(companion.getAppContext(), "设备未连接", Toast.LENGTH_SHORT);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
    }
}
