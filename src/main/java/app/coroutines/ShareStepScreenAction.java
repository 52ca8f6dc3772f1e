package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.ShareStepActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to ShareStepActivity.screenView. Instead of calling screenView, invokeUnit hands a new
 * ShareStepScreenshotCoroutine for that activity to j5.i_2.o.
 */
public final class ShareStepScreenAction extends FunctionReferenceImpl implements Function0<Unit> {
    public ShareStepScreenAction(Object shareStepActivity) {
        super(0, shareStepActivity, ShareStepActivity.class, "screenView", "screenView()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        ShareStepActivity shareStepActivity = (ShareStepActivity) this.receiver;
        int i = ShareStepActivity.DEFAULT_VALUE;
        Objects.requireNonNull(shareStepActivity);
        j5.i_2.o(a.c_2.h(shareStepActivity), null, null, new ShareStepScreenshotCoroutine(shareStepActivity, null), 3, null);
    }
}
