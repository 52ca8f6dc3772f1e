package app.coroutines;

import a5.Function0;
import b5.Lambda;
import com.example.administrator.hgck_watch.activitykt.ShareHeartActivity;
import q4.Unit;

import java.util.List;

/**
 * Deferred list update of the heart rate view. The list is passed to setValueList as given, and
 * the binding must still exist when this runs.
 */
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
        int i = ShareHeartActivity.DEFAULT_VALUE;
        shareHeartActivity.getBinding().shareHeartLine.setValueList(this.values);
    }
}
