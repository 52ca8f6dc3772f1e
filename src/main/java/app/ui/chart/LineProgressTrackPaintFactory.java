/*
 * Builds the track paint for a LineProgressView: antialiased, filled and round-capped, in the
 * hint_gray colour, with a stroke width equal to the view's line height.
 */
package app.ui.chart;

import android.graphics.Paint;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.LineProgressView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LineProgressTrackPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public final LineProgressView view;

    public LineProgressTrackPaintFactory(LineProgressView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Passing a null theme resolves the colour resource without applying theme attributes.
        paint.setColor(view.getResources().getColor(R.color.hint_gray, null));
        paint.setStyle(Paint.Style.FILL);
        // The stroke width is read from the view on each invoke, so it follows the view's line
        // height at that time.
        paint.setStrokeWidth(LineProgressView.lineHeightOf(view));
        return paint;
    }
}
