/*
 * Click handler for DeviceTotalActivity chosen by an action code. Code 0 closes the activity, and
 * any other value opens DeviceSelectActivity on top of it without finishing it.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.DeviceSelectActivity;
import com.example.administrator.hgck_watch.activitykt.DeviceTotalActivity;

public final class DeviceTotalClickListener implements View.OnClickListener {
    public final DeviceTotalActivity activity;

    public final int action;

    public DeviceTotalClickListener(DeviceTotalActivity deviceTotalActivity, int i) {
        this.action = i;
        this.activity = deviceTotalActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Activity activity = this.activity;
                activity.finish();
                return;
            }
            // Every non-zero code, including negative ones, reaches this case.
            default: {
                Activity activity = this.activity;
                activity.startActivity(new Intent(activity, DeviceSelectActivity.class));
                return;
            }
        }
    }
}
