/*
 * Supplies a new Paint set to FILL style, so shapes drawn with it are filled without an outline;
 * INSTANCE is a shared object with no state.
 */
package app.ui.chart;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
