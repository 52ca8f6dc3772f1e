/*
 * Wraps a ShareLocationActivity as a no-argument Function0 whose invoke takes a map snapshot and
 * hands it to a CallbackDispatcher for that activity.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.ShareLocationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * ShareLocationActivity::getBaiduMapScreen 的函数引用
 */
public final class ShareSnapshotAction extends FunctionReferenceImpl implements Function0 {

    /**
     * 截取地图画面
     */
    public final void getBaiduMapScreen() {
        ShareLocationActivity this$0 = (ShareLocationActivity) receiver;
        this$0.getBaiduMap().snapshot(new CallbackDispatcher(this$0));
    }

    public ShareSnapshotAction(Object receiver) {
        // Arity 0 matches Function0; receiver must be a ShareLocationActivity, because
        // getBaiduMapScreen casts it to one.
        super(0, receiver, ShareLocationActivity.class, "getBaiduMapScreen", "getBaiduMapScreen()V", 0);
    }

    @Override
    public Object invoke() {
        getBaiduMapScreen();
        return Unit.INSTANCE;
    }
}
