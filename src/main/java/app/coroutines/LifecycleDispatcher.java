/*
 * Observes Android lifecycle events for the main activity or one of six chart fragments, and
 * routes each event to that owner's update step. The constructor overload picks a kind code and
 * stores the owner. onStateChanged switches on that code and casts the target back, and since only
 * the constructors set kind, the kind and the target type always match. For the main activity only
 * ON_RESUME matters: it refreshes the application helper and, when the remembered device address
 * does not match the token, resets state and starts the connect-or-version coroutine. Fragments
 * cancel their lifecycle scope on ON_DESTROY, run a view-specific update on ON_RESUME and print
 * other events to standard output.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.MainActivity;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import app.fragment.HeartDayFragment;
import app.fragment.HeartMonthFragment;
import app.fragment.HeartWeekFragment;
import app.fragment.StepDayFragment;
import app.fragment.StepMonthFragment;
import app.fragment.StepWeekFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    /**
     * Owner whose events are handled. Its runtime type is fixed by the constructor that set kind.
     */
    public final Object target;
    /**
     * Branch selector: 0 is the main activity, 1 HeartDay, 2 HeartMonth, 3 HeartWeek, 4 StepDay, 5
     * StepMonth and 6 StepWeek. Code 6 has no case of its own and is served by the default branch.
     */
    public final int kind;

    public LifecycleDispatcher(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                boolean z;
                MainActivity mainActivity = (MainActivity) this.target;
                boolean z2 = MainActivity.isConnected;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$noName_0");
                Intrinsics.checkNotNullParameter(event, "event");
                // For the main activity, every event other than ON_RESUME is ignored without the
                // logging the fragment branches do.
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The helper refresh runs on every resume, before the address check, whether
                    // or not a reconnect follows.
                    HGApplication.Companion.getHelper().refresh();
                    // z ends up false only when deviceAddress is non-empty and equals
                    // HGApplication.Companion.getToken(). An empty address, or one that differs from the token,
                    // resets state and starts OperationConnectOrVersionCoroutine.
                    if ((Intrinsics.areEqual(mainActivity.deviceAddress, "") || Intrinsics.areEqual(mainActivity.deviceAddress, HGApplication.Companion.getToken())) && !Intrinsics.areEqual(mainActivity.deviceAddress, "")) {
                        z = false;
                    } else {
                        z = true;
                    }
                    if (z) {
                        // resetState runs synchronously on the calling thread, so state is cleared
                        // before the coroutine is scheduled. The coroutine then runs on
                        // Dispatchers.IO inside the activity's lifecycle scope, which cancels it
                        // when the activity is destroyed.
                        mainActivity.resetState();
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OperationConnectOrVersionCoroutine.INSTANCE.operationConnectOrVersion(mainActivity, continuation));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HeartDayFragment heartDayFragment = (HeartDayFragment) this.target;
                Intrinsics.checkNotNullParameter(heartDayFragment, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$noName_0");
                Intrinsics.checkNotNullParameter(event, "event");
                // Each case returns, so the order of the cases does not matter, and default
                // catches any event not listed.
                switch (event) {
                    case ON_DESTROY:
                        // On destroy, each fragment passes its own LifecycleOwnerKt.getLifecycleScope(...) result to
                        // CoroutineScopeKt.cancel. Every fragment branch does the same.
                        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(heartDayFragment), null);
                        return;
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_STOP:
                    case ON_ANY:
                    case ON_START:
                    default:
                        // Events other than resume and destroy are only printed, as "lifecycle "
                        // plus the event name, for example "lifecycle ON_PAUSE".
                        System.out.println((Object) Intrinsics.stringPlus("lifecycle ", event.name()));
                        return;
                    // Resume is the only event that updates fragment content, and each fragment
                    // type calls a different method here. Adding a fragment therefore needs a new
                    // kind code, a new constructor and a new case.
                    case ON_RESUME:
                        heartDayFragment.syncState();
                        return;
                }
            case 2:
                HeartMonthFragment heartMonthFragment = (HeartMonthFragment) this.target;
                Intrinsics.checkNotNullParameter(heartMonthFragment, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$noName_0");
                Intrinsics.checkNotNullParameter(event, "event");
                switch (event) {
                    case ON_DESTROY:
                        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(heartMonthFragment), null);
                        return;
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_STOP:
                    case ON_ANY:
                    case ON_START:
                    default:
                        System.out.println((Object) Intrinsics.stringPlus("lifecycle ", event.name()));
                        return;
                    case ON_RESUME:
                        heartMonthFragment.updateSharedViewModel();
                        return;
                }
            case 3:
                HeartWeekFragment heartWeekFragment = (HeartWeekFragment) this.target;
                Intrinsics.checkNotNullParameter(heartWeekFragment, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$noName_0");
                Intrinsics.checkNotNullParameter(event, "event");
                switch (event) {
                    case ON_DESTROY:
                        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(heartWeekFragment), null);
                        return;
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_STOP:
                    case ON_ANY:
                    case ON_START:
                    default:
                        System.out.println((Object) Intrinsics.stringPlus("lifecycle ", event.name()));
                        return;
                    case ON_RESUME:
                        heartWeekFragment.updateValueModel();
                        return;
                }
            case 4:
                StepDayFragment stepDayFragment = (StepDayFragment) this.target;
                Intrinsics.checkNotNullParameter(stepDayFragment, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$noName_0");
                Intrinsics.checkNotNullParameter(event, "event");
                switch (event) {
                    case ON_DESTROY:
                        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(stepDayFragment), null);
                        return;
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_STOP:
                    case ON_ANY:
                    case ON_START:
                    default:
                        System.out.println((Object) Intrinsics.stringPlus("lifecycle ", event.name()));
                        return;
                    case ON_RESUME:
                        stepDayFragment.syncDrawState();
                        return;
                }
            case 5:
                StepMonthFragment stepMonthFragment = (StepMonthFragment) this.target;
                Intrinsics.checkNotNullParameter(stepMonthFragment, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$noName_0");
                Intrinsics.checkNotNullParameter(event, "event");
                switch (event) {
                    case ON_DESTROY:
                        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(stepMonthFragment), null);
                        return;
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_STOP:
                    case ON_ANY:
                    case ON_START:
                    default:
                        System.out.println((Object) Intrinsics.stringPlus("lifecycle ", event.name()));
                        return;
                    case ON_RESUME:
                        stepMonthFragment.autoLoopStep();
                        return;
                }
            // Reached for kind 6 and for any other unlisted code. The target is cast to
            // StepWeekFragment here.
            default:
                StepWeekFragment stepWeekFragment = (StepWeekFragment) this.target;
                Intrinsics.checkNotNullParameter(stepWeekFragment, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$noName_0");
                Intrinsics.checkNotNullParameter(event, "event");
                switch (event) {
                    case ON_DESTROY:
                        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(stepWeekFragment), null);
                        return;
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_STOP:
                    case ON_ANY:
                    case ON_START:
                    default:
                        System.out.println((Object) Intrinsics.stringPlus("lifecycle ", event.name()));
                        return;
                    case ON_RESUME:
                        stepWeekFragment.updateChartModel();
                        return;
                }
        }
    }

    /**
     * Each overload fixes its own kind and target pairing: a HeartMonthFragment always gets kind
     * 2, so the cast in case 2 cannot fail.
     */
    public LifecycleDispatcher(HeartMonthFragment heartMonthFragment) {
        this.kind = 2;
        this.target = heartMonthFragment;
    }

    public LifecycleDispatcher(HeartWeekFragment heartWeekFragment) {
        this.kind = 3;
        this.target = heartWeekFragment;
    }

    public LifecycleDispatcher(StepDayFragment stepDayFragment) {
        this.kind = 4;
        this.target = stepDayFragment;
    }

    public LifecycleDispatcher(StepMonthFragment stepMonthFragment) {
        this.kind = 5;
        this.target = stepMonthFragment;
    }

    public LifecycleDispatcher(HeartDayFragment heartDayFragment) {
        this.kind = 1;
        this.target = heartDayFragment;
    }

    /**
     * StepWeekFragment gets kind 6, which no case names, so its events go to the default branch. A
     * new kind must get its own case, or it would also reach the StepWeekFragment cast.
     */
    public LifecycleDispatcher(StepWeekFragment stepWeekFragment) {
        this.kind = 6;
        this.target = stepWeekFragment;
    }
}
