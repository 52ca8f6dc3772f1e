package app.ui.chart;

import android.graphics.Path;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call yields a new, empty Path.
 */
public final class PathFactory extends Lambda<Path> implements Function0<Path> {
    public static final PathFactory INSTANCE = new PathFactory();

    public PathFactory() {
        super(0);
    }

    @Override
    public final Path invoke() {
        return new Path();
    }
}
