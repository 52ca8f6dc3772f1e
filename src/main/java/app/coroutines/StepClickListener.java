/*
 * Dispatches clicks on the step screen by the action number fixed at construction: 0 closes
 * StepActivity, 1 opens ShareStepActivity, and 2 or any other value toggles the step message.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.ShareStepActivity;
import com.example.administrator.hgck_watch.activitykt.StepActivity;

public final class StepClickListener implements View.OnClickListener {
   public final int action;
   public final StepActivity activity;

   public StepClickListener(StepActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         StepActivity activity = this.activity;
         int defaultIndex = StepActivity.defaultIndex;
         activity.finish();
         break;
      }
      case 1: {
         StepActivity activity = this.activity;
         int defaultIndex = StepActivity.defaultIndex;
         activity.startActivity(new Intent(activity, ShareStepActivity.class));
         break;
      }
      case 2: {
         StepActivity activity = this.activity;
         int defaultIndex = StepActivity.defaultIndex;
         activity.toggleStepMessage();
         break;
      }
      // Any action beyond 2 behaves exactly like action 2.
      default: {
         StepActivity activity = this.activity;
         int defaultIndex = StepActivity.defaultIndex;
         activity.toggleStepMessage();
      }
      }

   }
}
