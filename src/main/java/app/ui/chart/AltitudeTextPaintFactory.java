/*
 * Creates a new anti-aliased text paint sized by the owner's sp_12 dimension and coloured
 * text_black.
 */
package app.ui.chart;

import android.graphics.Paint;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.AltitudeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 海拔文字画笔工厂 */
public final class AltitudeTextPaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public final AltitudeView owner;

    public AltitudeTextPaintFactory(AltitudeView v) {
        super(0);
        this.owner = v;
    }

    /** 配置文本画笔 */
    @Override
    public Paint invoke() {
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        // A fixed 1-pixel stroke, drawn with FILL_AND_STROKE, outlines each glyph and thickens
        // text slightly beyond the plain fill.
        p.setStrokeWidth(1.0f);
        p.setTextSize(owner.getResources().getDimension(R.dimen.sp_12));
        // Null theme: the colour resolves without theme attributes.
        p.setColor(owner.getResources().getColor(R.color.text_black, null));
        p.setAntiAlias(true);
        return p;
    }
}
