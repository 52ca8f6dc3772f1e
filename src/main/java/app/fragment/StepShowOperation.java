package app.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The chart's showOperation for StepDayFragment: once the chart has its size, the summary text is
 * rebuilt from the chart, without touching the shared chart state.
 */
public final class StepShowOperation extends Lambda<Unit> implements Function0<Unit> {
    public final StepDayFragment fragment;

    public StepShowOperation(StepDayFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        StepDayFragment.Companion.updateStepText(this.fragment, false);
        return Unit.INSTANCE;
    }
}
