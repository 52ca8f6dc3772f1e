/*
 * Builds a new paint for the altitude curve: a 2dp round-capped, corner-rounded stroke whose
 * shader is a two-colour gradient at alpha 179 of 255, about 70 percent opaque, running from the
 * owner's left padding to plotRight.
 */
package app.ui.chart;

import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.AltitudeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 海拔渐变画笔工厂 */
public final class AltitudeGradientPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public final AltitudeView owner;

    public AltitudeGradientPaintFactory(AltitudeView v) {
        super(0);
        this.owner = v;
    }

    /** 获取海拔渐变画笔 */
    @Override
    public Paint invoke() {
        AltitudeView v = owner;
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setStrokeWidth(v.getResources().getDimension(R.dimen.dp_2));
        p.setDither(true);
        p.setStrokeCap(Paint.Cap.ROUND);
        // Once the shader below is set, it supplies the drawn colours in place of this one.
        p.setColor(v.getResources().getColor(R.color.bright_blue, null));
        // Rounds sharp joints of the drawn path with a 360-pixel radius, so a polyline of points
        // looks curved.
        p.setPathEffect(new CornerPathEffect(360.0f));
        p.setAntiAlias(true);
        int[] colors = new int[] { Color.argb(179, 116, 235, 197), Color.argb(179, 0, 205, 255) };
        float leftX = AltitudeView.leftPaddingOf(v);
        float rightX = v.plotRight;
        // Both y values are zero, so the colour depends only on x.
        p.setShader(new LinearGradient(leftX, 0.0f, rightX, 0.0f, colors, null, Shader.TileMode.CLAMP));
        return p;
    }
}
