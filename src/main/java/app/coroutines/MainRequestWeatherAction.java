/*
 * Exposes MainActivity.requestWeather as a Function0. Each invoke casts the stored receiver to
 * MainActivity, asks it for weather and returns Unit.INSTANCE, so the receiver given to the
 * constructor must be a MainActivity.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MainRequestWeatherAction extends FunctionReferenceImpl implements Function0 {
    public MainRequestWeatherAction(Object mainActivity) {
        super(0, mainActivity, MainActivity.class, "requestWeather", "requestWeather()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        ((MainActivity) this.receiver).requestWeather();
    }
}
