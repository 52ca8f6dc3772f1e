package app.ui.chart;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call returns a separate default Paint, so changing one leaves the others alone.
 */
public final class PlainPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final PlainPaintFactory INSTANCE = new PlainPaintFactory();

    public PlainPaintFactory() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        return new Paint();
    }
}
