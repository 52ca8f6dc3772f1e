/*
 * Builds the progress paint for a LineProgressView: antialiased, filled and round-capped, with a
 * stroke width equal to the view's line height.
 */
package app.ui.chart;

import android.graphics.Paint;

import com.example.administrator.hgck_watch.viewkt.LineProgressView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Like LineProgressTrackPaintFactory but no colour is set, so it paints black until one is set.
 */
public final class LineProgressBarPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public final LineProgressView view;

    public LineProgressBarPaintFactory(LineProgressView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL);
        // The line height is read from the view when invoke runs, so the stroke width matches the
        // view at that moment, not at construction.
        paint.setStrokeWidth(LineProgressView.lineHeightOf(view));
        return paint;
    }
}
