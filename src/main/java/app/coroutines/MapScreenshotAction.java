package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.ShareGPSActivity;

/**
 * The receiver passed to the constructor must be a ShareGPSActivity, since captureScreen casts it.
 */
public final class MapScreenshotAction extends b5.j_2 implements a5.a_2 {
    public MapScreenshotAction(Object obj) {
        super(0, obj, ShareGPSActivity.class, "getBaiduMapScreen", "getBaiduMapScreen()V", 0);
    }

    public final void captureScreen() {
        ShareGPSActivity activity = (ShareGPSActivity) this.receiver;
        // The snapshot result goes to an ActivityCallback bound to the same activity.
        activity.getBaiduMap().snapshot(new ActivityCallback(activity));
    }

    @Override
    public Object invoke() {
        captureScreen();
        return q4.l_2.a;
    }
}
