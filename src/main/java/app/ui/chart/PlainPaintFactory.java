package app.ui.chart;

import android.graphics.Paint;

import a5.Function0;
import b5.Lambda;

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
