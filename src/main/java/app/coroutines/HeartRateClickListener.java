/*
 * Dispatches clicks on the heart-rate screen by the action number given at construction: 0 closes
 * HeartRateActivity, 1 opens ShareHeartActivity, and 2 or any larger value toggles the heart
 * message.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.HeartRateActivity;
import com.example.administrator.hgck_watch.activitykt.ShareHeartActivity;

public final class HeartRateClickListener implements View.OnClickListener {
   public final int action;
   public final HeartRateActivity activity;

   public HeartRateClickListener(HeartRateActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         HeartRateActivity activity = this.activity;
         activity.finish();
         break;
      }
      case 1: {
         HeartRateActivity activity = this.activity;
         activity.startActivity(new Intent(activity, ShareHeartActivity.class));
         break;
      }
      case 2: {
         HeartRateActivity activity = this.activity;
         activity.toggleHeartMessage();
         break;
      }
      // Action 2 and every other value do the same thing.
      default: {
         HeartRateActivity activity = this.activity;
         activity.toggleHeartMessage();
      }
      }

   }
}
