/*
 * Handles clicks on the device selection screen using an action code fixed at construction. Codes
 * 0 to 2 start the search screen from getSearchIntent with a model type extra and finish the
 * selection screen. Code 3 opens the user agreement, and any other code opens the privacy page;
 * both leave the selection screen open.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.DeviceSelectActivity;
import com.example.administrator.hgck_watch.activitykt.PrivacyActivity;
import com.example.administrator.hgck_watch.activitykt.UserAgreeActivity;

public final class DeviceSelectClickListener implements View.OnClickListener {
    public final DeviceSelectActivity activity;

    /**
     * Expected values are 0 to 4. Any value above 3, or any negative value, falls into the default
     * case and opens the privacy page.
     */
    public final int action;

    public DeviceSelectClickListener(DeviceSelectActivity deviceSelectActivity, int i) {
        this.action = i;
        this.activity = deviceSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DeviceSelectActivity activity = this.activity;
                Intent intent = activity.getSearchIntent();
                // The type string travels as the "type" extra on the intent from getSearchIntent. The
                // three model cases differ only in this value.
                intent.putExtra("type", "958H");
                activity.startActivity(intent);
                // Calling finish after startActivity drops the selection screen from the back
                // stack, so going back from search does not return here.
                activity.finish();
                return;
            }
            case 1: {
                DeviceSelectActivity activity = this.activity;
                Intent intent = activity.getSearchIntent();
                intent.putExtra("type", "968H");
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 2: {
                DeviceSelectActivity activity = this.activity;
                Intent intent = activity.getSearchIntent();
                intent.putExtra("type", "H839");
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 3: {
                Activity activity = this.activity;
                // Unlike the model cases, the agreement and privacy pages start without finishing
                // this activity, so going back returns to the selection.
                activity.startActivity(new Intent(activity, UserAgreeActivity.class));
                return;
            }
            default: {
                Activity activity = this.activity;
                activity.startActivity(new Intent(activity, PrivacyActivity.class));
                return;
            }
        }
    }
}
