package app.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The chart's showOperation for HeartWeekFragment (kind 0) and StepMonthFragment (kind 1): the
 * chart places its points only once it has a size, so the selected date is loaded into it again,
 * without touching the shared chart state.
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
            case 0: {
                HeartWeekFragment heartWeek = (HeartWeekFragment) this.fragment;
                heartWeek.showSelectDayData(heartWeek.year, heartWeek.month, heartWeek.day, false);
                break;
            }
            default: {
                StepMonthFragment stepMonth = (StepMonthFragment) this.fragment;
                stepMonth.loadSelectedDay(stepMonth.year, stepMonth.month, stepMonth.day, false);
            }
        }
        return Unit.INSTANCE;
    }
}
