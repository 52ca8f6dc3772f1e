/*
 * A zero-argument function bound to a ShareGPSActivity. Invoking it requests a snapshot of that
 * activity's map and returns Unit.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.ShareGPSActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MapScreenshotAction extends FunctionReferenceImpl implements Function0 {
    public MapScreenshotAction(Object obj) {
        // The object passed here becomes this.receiver and must be a ShareGPSActivity, since
        // captureScreen casts it.
        super(0, obj, ShareGPSActivity.class, "getBaiduMapScreen", "getBaiduMapScreen()V", 0);
    }

    public final void captureScreen() {
        ShareGPSActivity activity = (ShareGPSActivity) this.receiver;
        // The snapshot result goes to a CallbackDispatcher bound to the same activity.
        activity.getMap().snapshot(new CallbackDispatcher(activity));
    }

    @Override
    public Object invoke() {
        captureScreen();
        return Unit.INSTANCE;
    }
}
