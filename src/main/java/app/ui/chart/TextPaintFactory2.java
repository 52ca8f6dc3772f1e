/*
 * Builds the text paint for a DrawLineView: antialiased sp_12 text in the text_black colour.
 * FILL_AND_STROKE with a 1 px stroke draws each glyph slightly thicker than a plain fill would.
 */
package app.ui.chart;

import android.graphics.Paint;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.DrawLineView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextPaintFactory2 extends Lambda<Paint> implements Function0<Paint> {
    public final DrawLineView view;

    public TextPaintFactory2(DrawLineView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1f);
        // sp_12 comes back in pixels, scaled by display density and by the user's font size.
        paint.setTextSize(view.getResources().getDimension(R.dimen.sp_12));
        paint.setColor(view.getResources().getColor(R.color.text_black, null));
        paint.setAntiAlias(true);
        return paint;
    }
}
