package app.dialog;

import a5.Function1;
import b5.FunctionReferenceImpl;
import q4.Unit;

import x3.Intrinsics;

// Reference to ClockTimeDialog.changeCycle: shows the chosen cycle
public final class ChangeCycleReference extends FunctionReferenceImpl implements Function1<String, Unit> {
    /**
     * obj must be a ClockTimeDialog, because changeCycle casts the receiver to it and throws
     * ClassCastException for anything else.
     */
    public ChangeCycleReference(Object obj) {
        super(1, obj, ClockTimeDialog.class, "changeCycle", "changeCycle(Ljava/lang/String;)V", 0);
    }

    @Override // a5.Function1
    public Unit invoke(String str) {
        changeCycle(str);
        return Unit.a;
    }

    /**
     * Writes the string into cycleText without any formatting.
     */
    public final void changeCycle(String p0) {
        Intrinsics.e(p0, "p0");
        ClockTimeDialog receiver = (ClockTimeDialog) this.receiver;
        receiver.getBinding().clocktimeCycleSelect.setText(p0);
    }
}
