/*
 * Zero-argument function that builds a CalendarDayAdapter from the context of the given
 * CalendarRecycleView, so the adapter can be created lazily once the view exists.
 */
package app.ui.chart;

import android.content.Context;

import com.example.administrator.hgck_watch.viewkt.CalendarRecycleView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarAdapterFactory extends Lambda<CalendarDayAdapter> implements Function0<CalendarDayAdapter> {
    public final CalendarRecycleView view;

    public CalendarAdapterFactory(CalendarRecycleView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final CalendarDayAdapter invoke() {
        // The context is read when invoke runs, not when the factory is constructed.
        Context context = view.getContext();
        return new CalendarDayAdapter(context);
    }
}
