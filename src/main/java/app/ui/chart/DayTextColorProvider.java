/*
 * Zero-argument function that resolves the hint_gray colour from the adapter's context; a day
 * holder wraps it lazily as its normal text colour.
 */
package app.ui.chart;

import com.example.administrator.hgck_watch.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DayTextColorProvider extends Lambda<Integer> implements Function0<Integer> {
    public final CalendarDayAdapter adapter;

    public DayTextColorProvider(CalendarDayAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Integer invoke() {
        // This runs again on every invoke; caching comes only from the Lazy that wraps it.
        return adapter.context2.getResources().getColor(R.color.hint_gray, null);
    }
}
