package app.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The chart's showOperation for HeartWeekFragment (kind 0) and StepMonthFragment (kind 1): once
 * the chart has its size, the summary text is rebuilt from the chart, without touching the shared
 * chart state.
 */
public final class ShowOperation extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object fragment;

    public ShowOperation(HeartWeekFragment fragment) {
        super(0);
        this.kind = 0;
        this.fragment = fragment;
    }

    public ShowOperation(StepMonthFragment fragment) {
        super(0);
        this.kind = 1;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                HeartWeekFragment.Companion.updateAverageText((HeartWeekFragment) this.fragment, false);
                break;
            default:
                ((StepMonthFragment) this.fragment).updateSummary(false);
        }
        return Unit.INSTANCE;
    }
}
