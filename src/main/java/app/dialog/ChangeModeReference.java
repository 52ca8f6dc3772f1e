package app.dialog;

import a5.Function1;
import b5.FunctionReferenceImpl;
import q4.Unit;

import x3.Intrinsics;

// Reference to ClockTimeDialog.changeMode: shows the chosen mode
public final class ChangeModeReference extends FunctionReferenceImpl implements Function1<String, Unit> {
    /**
     * obj must be a ClockTimeDialog, because changeMode casts the receiver to it and throws
     * ClassCastException for anything else.
     */
    public ChangeModeReference(Object obj) {
        super(1, obj, ClockTimeDialog.class, "changeMode", "changeMode(Ljava/lang/String;)V", 0);
    }

    @Override // a5.Function1
    public Unit invoke(String str) {
        changeMode(str);
        return Unit.a;
    }

    /**
     * Writes the string into modeText without any formatting.
     */
    public final void changeMode(String p0) {
        Intrinsics.e(p0, "p0");
        ClockTimeDialog receiver = (ClockTimeDialog) this.receiver;
        receiver.getBinding().clocktimeModeSelect.setText(p0);
    }
}
