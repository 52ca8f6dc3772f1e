/*
 * Handles two buttons of RoomSportActivity. Id 0 closes the activity. Any other id asks for the
 * external-storage write permission and passes RoomSportScreenFunction as the callback, so the
 * screen capture is handed to the permission request instead of being run directly.
 */
package app.coroutines;

import android.app.Activity;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.RoomSportActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RoomSportClickListener implements View.OnClickListener {
    public final int id;
    public final RoomSportActivity owner;

    public RoomSportClickListener(RoomSportActivity roomSportActivity, int i) {
        this.id = i;
        this.owner = roomSportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                Activity activity = this.owner;
                int i = RoomSportActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                // The activity is used here through PermissionActivity, which supplies
                // requestPermissionsIfNeeded.
                PermissionActivity activity2 = this.owner;
                int i2 = RoomSportActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // ask for storage access, then capture the screen
                activity2.requestPermissionsIfNeeded(CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE"), new RoomSportScreenFunction(activity2));
                return;
        }
    }
}
