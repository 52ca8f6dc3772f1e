/*
 * Creates a fresh anti-aliased paint, filled and stroked at the owner's dp_1 width, in the
 * border_color resource colour.
 */
package app.ui.chart;

import android.graphics.Paint;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.AltitudeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 海拔画笔工厂 */
public final class AltitudePaintFactory extends Lambda<Paint> implements Function0<Paint> {
    /**
     * Source of the dimension and colour resources.
     */
    public final AltitudeView owner;

    public AltitudePaintFactory(AltitudeView v) {
        super(0);
        this.owner = v;
    }

    /** 配置边框画笔 */
    @Override
    public Paint invoke() {
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setStrokeWidth(owner.getResources().getDimension(R.dimen.dp_1));
        // A null theme resolves the colour without any theme attributes.
        p.setColor(owner.getResources().getColor(R.color.border_color, null));
        p.setAntiAlias(true);
        return p;
    }
}
