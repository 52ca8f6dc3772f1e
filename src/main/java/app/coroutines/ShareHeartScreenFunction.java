/*
 * Wraps ShareHeartActivity's screenView as a no-argument Kotlin function reference, so it can be
 * passed to a permission request as a callback. Invoking it launches ShareHeartScreenViewCoroutine
 * in the activity's lifecycle scope with the default start, so the work is scheduled at once and
 * is cancelled with the activity.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.ShareHeartActivity;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ShareHeartScreenFunction extends FunctionReferenceImpl implements Function0 {
    public ShareHeartScreenFunction(Object obj) {
        super(0, obj, ShareHeartActivity.class, "screenView", "screenView()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        screenView();
        return Unit.INSTANCE;
    }

    public final void screenView() {
        // The receiver given to the constructor must be a ShareHeartActivity, or this cast throws.
        ShareHeartActivity shareHeartActivity = (ShareHeartActivity) this.receiver;
        Objects.requireNonNull(shareHeartActivity);
        // run the capture as a coroutine in the activity's lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(shareHeartActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShareHeartScreenViewCoroutine(shareHeartActivity).run(continuation));
    }
}
