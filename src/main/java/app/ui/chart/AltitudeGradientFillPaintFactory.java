/*
 * Builds a new anti-aliased paint whose shader is a translucent two-colour gradient spanning the
 * owner's left padding to its plotRight.
 */
package app.ui.chart;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.example.administrator.hgck_watch.viewkt.AltitudeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 海拔渐变填充画笔工厂 */
public final class AltitudeGradientFillPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public final AltitudeView owner;

    public AltitudeGradientFillPaintFactory(AltitudeView v) {
        super(0);
        this.owner = v;
    }

    /** 获取海拔渐变填充画笔 */
    @Override
    public Paint invoke() {
        AltitudeView v = owner;
        Paint p = new Paint();
        p.setStrokeWidth(0.0f);
        p.setAntiAlias(true);
        // Alpha 77 of 255 keeps both colours about 30 percent opaque.
        int[] colors = new int[] { Color.argb(77, 116, 235, 197), Color.argb(77, 0, 205, 255) };
        float leftX = AltitudeView.leftPaddingOf(v);
        float rightX = v.plotRight;
        // Equal y values make the colour vary only with x; CLAMP repeats the end colours outside
        // leftX..rightX.
        p.setShader(new LinearGradient(leftX, 0.0f, rightX, 0.0f, colors, null, Shader.TileMode.CLAMP));
        return p;
    }
}
