/*
 * Supplies a new default Paint each time it is invoked, as a zero-argument Kotlin function;
 * INSTANCE is one shared object that holds no state.
 */
package app.ui.chart;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BasicPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final BasicPaintFactory INSTANCE = new BasicPaintFactory();

    public BasicPaintFactory() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        return new Paint();
    }
}
