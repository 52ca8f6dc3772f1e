/*
 * Exposes MainActivity.startLogPrint as a Function0. Each invoke casts the stored receiver to
 * MainActivity, starts its log printing and returns Unit.INSTANCE, so a receiver of another type
 * makes the cast fail.
 */
package app.coroutines;

import com.example.administrator.hgck_watch.activitykt.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MainStartLogPrintAction extends FunctionReferenceImpl implements Function0 {
    public MainStartLogPrintAction(Object mainActivity) {
        super(0, mainActivity, MainActivity.class, "startLogPrint", "startLogPrint()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        ((MainActivity) this.receiver).startLogPrint();
    }
}
