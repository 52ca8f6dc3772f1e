/*
 * Runs the step-sharing screenshot as a coroutine tied to ShareStepActivity's lifecycle scope. It
 * is started with an empty context, so it keeps the scope's own dispatcher instead of switching to
 * the IO pool that other launches in this package use.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.ShareStepActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Reference to ShareStepActivity.screenView. Instead of calling screenView, invokeUnit hands a new
 * shareStepScreenshot for that activity to BuildersKt.launch.
 */
public final class ShareStepScreenAction extends FunctionReferenceImpl implements Function0 {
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
        Objects.requireNonNull(shareStepActivity);
        // launch returns at once, so invokeUnit finishes before the screenshot work does, and the
        // job is cancelled with the activity's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(shareStepActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShareStepScreenshotCoroutineKt.shareStepScreenshot(shareStepActivity, continuation));
    }
}
