/*
 * Serves the step sharing screen's buttons. Code 0 closes the screen. Every other code requests
 * write access to external storage, with a ShareStepScreenAction for this activity as the action
 * handed to requestPermissionsIfNeeded.
 */
package app.coroutines;

import android.app.Activity;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.ShareStepActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ShareStepClickListener implements View.OnClickListener {
    public final ShareStepActivity activity;
    public final int action;

    public ShareStepClickListener(ShareStepActivity shareStepActivity, int i) {
        this.action = i;
        this.activity = shareStepActivity;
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
                PermissionActivity permissionActivity = this.activity;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                // The permission list holds only the one storage permission, built with
                // CollectionsKt.listOf.
                permissionActivity.requestPermissionsIfNeeded(CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE"), new ShareStepScreenAction(permissionActivity));
                return;
        }
    }
}
