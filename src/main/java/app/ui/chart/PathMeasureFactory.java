package app.ui.chart;

import android.graphics.PathMeasure;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a PathMeasure with no path attached; its length reads 0 until setPath.
 */
public final class PathMeasureFactory extends Lambda<PathMeasure> implements Function0<PathMeasure> {
    public static final PathMeasureFactory INSTANCE = new PathMeasureFactory();

    public PathMeasureFactory() {
        super(0);
    }

    @Override
    public final PathMeasure invoke() {
        return new PathMeasure();
    }
}
