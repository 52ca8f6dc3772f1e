/*
 * Adapts a bound ClockTimeDialog into a one-argument Kotlin function: invoke casts its argument to
 * String, forwards it to changeMode and returns Unit.INSTANCE.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

// Reference to ClockTimeDialog.changeMode: shows the chosen mode
public final class ChangeModeReference extends FunctionReferenceImpl implements Function1 {
    public ChangeModeReference(Object obj) {
        super(1, obj, ClockTimeDialog.class, "changeMode", "changeMode(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object str) {
        changeMode((String) str);
        return Unit.INSTANCE;
    }

    public final void changeMode(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The object given to the constructor must be a ClockTimeDialog, or this cast fails when
        // the function is called.
        ClockTimeDialog receiver = (ClockTimeDialog) this.receiver;
        receiver.getBinding().clocktimeModeSelect.setText(p0);
    }
}
