/*
 * Forwards each live heart-rate reading to the activity's circular progress view, passing the
 * reading with a fixed 220 and two label strings; the device argument is ignored.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.HeartRateActivity;
import watch.DeviceInfo2;
import watch.HeartRateResultListener;

public final class HeartRateListener implements HeartRateResultListener {
   public final HeartRateActivity activity;

   public HeartRateListener(HeartRateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onHeartRate(DeviceInfo2 device, int heartRate) {
      HeartRateActivity activity = this.activity;
      activity.getBinding().heartCircleProgress.setProgress(heartRate, 220, "\u5b9e\u65f6\u5fc3\u7387", "BPM");
   }
}
