/*
 * Supplies an antialiased Paint with stroke width 0, which Android draws as a hairline one pixel
 * wide whatever the canvas scale.
 */
package app.ui.chart;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZeroStrokePaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final ZeroStrokePaintFactory INSTANCE = new ZeroStrokePaintFactory();

    public ZeroStrokePaintFactory() {
        super(0);
    }

    /**
     * Each call builds a separate Paint, so callers can change it without affecting one another.
     */
    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setStrokeWidth(0f);
        paint.setAntiAlias(true);
        return paint;
    }
}
