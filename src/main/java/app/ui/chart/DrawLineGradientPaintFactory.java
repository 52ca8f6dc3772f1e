/*
 * Builds the line paint for a DrawLineView: an antialiased, round-capped stroke of dp_2 width
 * whose colour comes from a horizontal two-colour gradient spanning the view's drawing area.
 */
package app.ui.chart;

import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.DrawLineView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrawLineGradientPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public final DrawLineView view;

    public DrawLineGradientPaintFactory(DrawLineView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(view.getResources().getDimension(R.dimen.dp_2));
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The bright_blue colour is set, but the shader assigned below supplies the drawn colour;
        // only this colour's alpha still applies.
        paint.setColor(view.getResources().getColor(R.color.bright_blue, null));
        // A corner radius of 360 px rounds every path corner as far as the adjoining segment
        // lengths allow.
        paint.setPathEffect(new CornerPathEffect(360));
        paint.setAntiAlias(true);
        int[] colors = new int[2];
        colors[0] = Color.argb(179, 116, 235, 197);
        colors[1] = Color.argb(179, 0, 205, 255);
        // The gradient runs from the view's left padding to getRightEdge at y 0, and CLAMP repeats
        // the end colours beyond those x values. A null positions array spreads the two colours
        // evenly, and both have alpha 179 of 255, about 70% opaque.
        paint.setShader(new LinearGradient(DrawLineView.leftPaddingOf(view), 0f, view.getRightEdge(), 0f,
                colors, null, Shader.TileMode.CLAMP));
        return paint;
    }
}
