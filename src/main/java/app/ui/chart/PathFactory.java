package app.ui.chart;

import android.graphics.Path;

import a5.Function0;
import b5.Lambda;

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
