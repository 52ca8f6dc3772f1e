/*
 * Holds one value string and, when invoked, sets it on ShareHeartActivity's shareHeartLine view.
 * Packaging the update as a Function0 lets the caller decide when it runs, and each invocation
 * sets the same stored value again.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.ShareHeartActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareHeartValueUpdate extends Lambda implements Function0 {
    public final ShareHeartActivity activity;
    public final String value;

    public ShareHeartValueUpdate(ShareHeartActivity shareHeartActivity, String str) {
        super(0);
        this.activity = shareHeartActivity;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        updateValue();
        return Unit.INSTANCE;
    }

    public final void updateValue() {
        ShareHeartActivity shareHeartActivity = this.activity;
        shareHeartActivity.getBinding().shareHeartLine.setValue(this.value);
    }
}
