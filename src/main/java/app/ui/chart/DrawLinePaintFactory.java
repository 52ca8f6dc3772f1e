/*
 * Creates a fresh anti-aliased paint for the owning DrawLineView, filled and stroked at its dp_1
 * width in the border_color colour.
 */
package app.ui.chart;

import android.graphics.Paint;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.DrawLineView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 曲线绘制画笔工厂 */
public final class DrawLinePaintFactory extends Lambda<Paint> implements Function0<Paint> {
    /**
     * Provides the resources for stroke width and colour.
     */
    public final DrawLineView owner;

    public DrawLinePaintFactory(DrawLineView v) {
        super(0);
        this.owner = v;
    }

    /** 获取基础画笔 */
    @Override
    public Paint invoke() {
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setStrokeWidth(owner.getResources().getDimension(R.dimen.dp_1));
        // A null theme resolves the colour without theme attributes.
        p.setColor(owner.getResources().getColor(R.color.border_color, null));
        p.setAntiAlias(true);
        return p;
    }
}
