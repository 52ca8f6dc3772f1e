/*
 * Handles the two buttons of the footprint sharing screen. Code 0 finishes the activity. Any other
 * code asks for the write-external-storage permission and passes a ShareFootprintScreenAction as
 * the follow-up to requestPermissionsIfNeeded.
 */
package app.coroutines;

import android.app.Activity;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.ShareFootprintActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ShareFootprintClickListener implements View.OnClickListener {
    public final ShareFootprintActivity activity;
    public final int action;

    public ShareFootprintClickListener(ShareFootprintActivity shareFootprintActivity, int i) {
        this.action = i;
        this.activity = shareFootprintActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                // The activity is used through its PermissionActivity type, which provides
                // requestPermissionsIfNeeded.
                PermissionActivity permissionActivity = this.activity;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                permissionActivity.requestPermissionsIfNeeded(CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE"), new ShareFootprintScreenAction(permissionActivity));
                return;
        }
    }
}
