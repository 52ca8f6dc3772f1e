package app.ui.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call returns a new Point at (0, 0).
 */
public final class PointFactory extends Lambda<Point> implements Function0<Point> {
    public static final PointFactory INSTANCE = new PointFactory();

    public PointFactory() {
        super(0);
    }

    @Override
    public final Point invoke() {
        return new Point();
    }
}
