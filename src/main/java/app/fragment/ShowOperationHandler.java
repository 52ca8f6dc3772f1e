package app.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The chart's showOperation for StepWeekFragment: once the chart has its size, the summary text is
 * rebuilt from the chart, without touching the shared chart state.
 */
public final class ShowOperationHandler extends Lambda<Unit> implements Function0<Unit> {
    public final StepWeekFragment fragment;

    public ShowOperationHandler(StepWeekFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        StepWeekFragment.Companion.bindStepSummary(this.fragment, false);
        return Unit.INSTANCE;
    }
}
