/*
 * Holds a list of value strings and, when invoked, hands the whole list to ShareHeartActivity's
 * shareHeartLine view. The list is passed on exactly as given, so later changes to it by the
 * caller are visible to the view. ShareHeartValueUpdate is the single-value counterpart.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.ShareHeartActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareHeartListUpdate extends Lambda implements Function0 {
    public final ShareHeartActivity activity;
    public final List<String> values;

    public ShareHeartListUpdate(ShareHeartActivity shareHeartActivity, List<String> list) {
        super(0);
        this.activity = shareHeartActivity;
        this.values = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        updateValueList();
        return Unit.INSTANCE;
    }

    public final void updateValueList() {
        ShareHeartActivity shareHeartActivity = this.activity;
        shareHeartActivity.getBinding().shareHeartLine.setValueList(this.values);
    }
}
