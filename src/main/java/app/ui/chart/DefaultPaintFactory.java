/*
 * Supplies a new default Paint on every invoke, as a zero-argument Kotlin function; INSTANCE is a
 * shared object with no state.
 */
package app.ui.chart;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final DefaultPaintFactory INSTANCE = new DefaultPaintFactory();

    public DefaultPaintFactory() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        return new Paint();
    }
}
