/*
 * Forwards DateSelectDialog's picked year, month, day and flag, unboxed, to
 * HeartWeekFragment.showSelectDayData. The target fragment is fixed at construction.
 */
package app.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * DateSelectDialog's onConfirm for HeartWeekFragment: shows the picked day.
 */
public final class HeartWeekDateListener extends Lambda<Unit> implements Function4<Integer, Integer, Integer, Boolean, Unit> {
    public final HeartWeekFragment fragment;

    public HeartWeekDateListener(HeartWeekFragment fragment) {
        // The arity passed to Kotlin's Lambda base class is 4, one for each of invoke's
        // parameters.
        super(4);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer year, Integer month, Integer day, Boolean flag) {
        this.fragment.showSelectDayData(year.intValue(), month.intValue(), day.intValue(), flag.booleanValue());
        return Unit.INSTANCE;
    }
}
