/*
 * Wraps LocationActivity.startLocation as a no-argument Kotlin function. invoke casts the bound
 * receiver to LocationActivity, calls startLocation and returns Unit.INSTANCE, so any other
 * receiver type fails when invoked.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.LocationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LocationOptionAction extends FunctionReferenceImpl implements Function0 {
    public LocationOptionAction(Object locationActivity) {
        super(0, locationActivity, LocationActivity.class, "startLocation", "startLocation()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        ((LocationActivity) this.receiver).startLocation();
    }
}
