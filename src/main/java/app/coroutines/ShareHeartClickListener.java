/*
 * Handles two buttons of ShareHeartActivity. Id 0 closes the activity. Any other id asks for the
 * external-storage write permission and passes ShareHeartScreenFunction as the callback, so the
 * capture starts from the permission request and not from this click.
 */
package app.coroutines;

import android.app.Activity;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.ShareHeartActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ShareHeartClickListener implements View.OnClickListener {
    public final int id;
    public final ShareHeartActivity owner;

    public ShareHeartClickListener(ShareHeartActivity shareHeartActivity, int i) {
        this.id = i;
        this.owner = shareHeartActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                Activity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                // The activity is used here through PermissionActivity, which supplies
                // requestPermissionsIfNeeded.
                PermissionActivity activity2 = this.owner;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // ask for storage access, then capture the screen
                activity2.requestPermissionsIfNeeded(CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE"), new ShareHeartScreenFunction(activity2));
                return;
        }
    }
}
