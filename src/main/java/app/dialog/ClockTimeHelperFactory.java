package app.dialog;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new CycleDialog on the given context for the dialog's lazy helper delegate each time it
 * is invoked.
 */
public final class ClockTimeHelperFactory extends Lambda<CycleDialog> implements Function0<CycleDialog> {
    public final Context context;

    public ClockTimeHelperFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final CycleDialog invoke() {
        return new CycleDialog(this.context);
    }
}
