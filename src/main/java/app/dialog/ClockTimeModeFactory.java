/*
 * Zero-argument function that builds a new ModeDialog on the stored context; ClockTimeDialog wraps
 * it in a Lazy, so the mode dialog is created when that delegate is first read.
 */
package app.dialog;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClockTimeModeFactory extends Lambda<ModeDialog> implements Function0<ModeDialog> {
    public final Context context;

    public ClockTimeModeFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ModeDialog invoke() {
        return new ModeDialog(this.context);
    }
}
