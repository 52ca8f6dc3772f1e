package app.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The chart's showOperation for StepDayFragment: the chart places its points only once it has a size,
 * so the selected date is loaded into it again, without touching the shared chart state.
 */
public final class StepShowOperation extends Lambda<Unit> implements Function0<Unit> {
    public final StepDayFragment fragment;

    public StepShowOperation(StepDayFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.showSelectDay(this.fragment.year, this.fragment.month, this.fragment.day, false);
        return Unit.INSTANCE;
    }
}
