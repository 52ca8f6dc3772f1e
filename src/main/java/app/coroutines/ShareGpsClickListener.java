/*
 * Serves two buttons of the GPS share screen with one listener class: kind 0 closes the screen,
 * and any other kind asks for write-storage permission, handing a MapScreenshotAction built for
 * the same screen to requestPermissionsIfNeeded.
 */
package app.coroutines;

import android.view.View;

import com.example.administrator.hgck_watch.activitykt.ShareGPSActivity;

import kotlin.collections.CollectionsKt;

public final class ShareGpsClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareGPSActivity activity;

    /**
     * kind is not checked; every value other than 0 takes the permission path.
     */
    public ShareGpsClickListener(ShareGPSActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ShareGPSActivity shareActivity = this.activity;
                shareActivity.finish();
                return;
            default:
                ShareGPSActivity shareActivity2 = this.activity;
                // Saving the screenshot needs storage access
                shareActivity2.requestPermissionsIfNeeded(CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE"), new MapScreenshotAction(shareActivity2));
                return;
        }
    }
}
