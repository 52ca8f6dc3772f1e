package app.coroutines;

import a5.Function0;
import com.example.administrator.hgck_watch.activitykt.ShareHeartActivity;
import q4.Unit;

import java.util.Objects;

/**
 * Bound reference to ShareHeartActivity.screenView. It is handed to the permission request as the
 * action to run afterwards.
 */
public final class ShareHeartScreenFunction extends b5.j_2 implements Function0 {
    public ShareHeartScreenFunction(Object obj) {
        super(0, obj, ShareHeartActivity.class, "screenView", "screenView()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        screenView();
        return Unit.INSTANCE;
    }

    /**
     * Only launches the capture coroutine. Launch returns at once, so this method ends before the
     * capture is done.
     */
    public final void screenView() {
        ShareHeartActivity shareHeartActivity = (ShareHeartActivity) this.receiver;
        int i = ShareHeartActivity.DEFAULT_VALUE;
        Objects.requireNonNull(shareHeartActivity);
        // run the capture as a coroutine in the activity's lifecycle scope
        j5.i_2.o(a.c_2.h(shareHeartActivity), null, null, new ShareHeartScreenViewCoroutine(shareHeartActivity, null), 3, null);
    }
}
