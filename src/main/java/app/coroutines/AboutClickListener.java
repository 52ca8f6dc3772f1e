/*
 * Routes clicks on the about screen by a fixed action code: 0 opens the user-agreement screen, 1
 * opens the privacy screen, and any other code finishes the about activity. Each instance is bound
 * to one activity and one code when it is built, so each view gets its own listener.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.administrator.hgck_watch.activitykt.AboutActivity;
import com.example.administrator.hgck_watch.activitykt.PrivacyActivity;
import com.example.administrator.hgck_watch.activitykt.UserAgreeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    /**
     * Selects the branch in onClick. The constructor stores it as given and rejects no value.
     */
    public final int action;

    public AboutClickListener(AboutActivity aboutActivity, int i) {
        this.action = i;
        this.activity = aboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, UserAgreeActivity.class));
                return;
            case 1:
                Activity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.startActivity(new Intent(activity2, PrivacyActivity.class));
                return;
            // Any code other than 0 or 1 lands here, so an unknown code closes the screen instead
            // of throwing.
            default:
                Activity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.finish();
                return;
        }
    }
}
