package app.ui.chart;

import android.graphics.Paint;

import a5.Function0;
import b5.Lambda;

/**
 * Each call returns a new fill-only Paint; colour and anti-aliasing stay at Paint defaults.
 */
public final class FillPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final FillPaintFactory INSTANCE = new FillPaintFactory();

    public FillPaintFactory() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
