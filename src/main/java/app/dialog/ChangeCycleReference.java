/*
 * Adapts a bound ClockTimeDialog into a one-argument Kotlin function: invoke casts its argument to
 * String, forwards it to changeCycle and returns Unit.INSTANCE.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

// Reference to ClockTimeDialog.changeCycle: shows the chosen cycle
public final class ChangeCycleReference extends FunctionReferenceImpl implements Function1 {
    public ChangeCycleReference(Object obj) {
        super(1, obj, ClockTimeDialog.class, "changeCycle", "changeCycle(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object str) {
        changeCycle((String) str);
        return Unit.INSTANCE;
    }

    public final void changeCycle(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The object given to the constructor must be a ClockTimeDialog, or this cast fails when
        // the function is called.
        ClockTimeDialog receiver = (ClockTimeDialog) this.receiver;
        receiver.getBinding().clocktimeCycleSelect.setText(p0);
    }
}
