/*
 * Zero-argument function that constructs a new app.weather.ValueRounder on every invoke; the
 * INSTANCE singleton holds no state of its own, so callers share it.
 */
package app.ui.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HelperInstanceFactory extends Lambda<app.weather.ValueRounder> implements Function0<app.weather.ValueRounder> {
    public static final HelperInstanceFactory INSTANCE = new HelperInstanceFactory();

    public HelperInstanceFactory() {
        super(0);
    }

    @Override
    public final app.weather.ValueRounder invoke() {
        return new app.weather.ValueRounder();
    }
}
