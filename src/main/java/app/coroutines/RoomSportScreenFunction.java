/*
 * Wraps RoomSportActivity's screenView as a no-argument Kotlin function reference, so it can be
 * passed to a permission request as a callback. Invoking it launches RoomSportScreenViewCoroutine
 * in the activity's lifecycle scope with the default start. The work is therefore scheduled at
 * once and is cancelled with the activity.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.RoomSportActivity;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RoomSportScreenFunction extends FunctionReferenceImpl implements Function0 {
    public RoomSportScreenFunction(Object obj) {
        super(0, obj, RoomSportActivity.class, "screenView", "screenView()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        screenView();
        return Unit.INSTANCE;
    }

    public final void screenView() {
        // The receiver given to the constructor must be a RoomSportActivity, or this cast throws.
        RoomSportActivity roomSportActivity = (RoomSportActivity) this.receiver;
        int i = RoomSportActivity.REQUEST_NONE;
        Objects.requireNonNull(roomSportActivity);
        // run the capture as a coroutine in the activity's lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(roomSportActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RoomSportScreenViewCoroutine(roomSportActivity).run(continuation));
    }
}
