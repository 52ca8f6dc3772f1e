/*
 * Wraps FootprintActivity.loadData as a no-argument Kotlin function. invoke calls loadData on the
 * activity given to the constructor and returns Unit.INSTANCE, so the receiver must be a
 * FootprintActivity or the cast fails.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.FootprintActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FootprintPermissionRightAction extends FunctionReferenceImpl implements Function0 {
    public FootprintPermissionRightAction(Object footprintActivity) {
        super(0, footprintActivity, FootprintActivity.class, "loadData", "loadData()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        ((FootprintActivity) this.receiver).loadData();
    }
}
