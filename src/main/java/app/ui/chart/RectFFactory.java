/*
 * Returns a new RectF with all edges zero on each call; the INSTANCE singleton holds no state.
 */
package app.ui.chart;

import android.graphics.RectF;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 矩形工厂 */
public final class RectFFactory extends Lambda<RectF> implements Function0<RectF> {
    public static final RectFFactory INSTANCE = new RectFFactory();

    public RectFFactory() {
        super(0);
    }

    /** 创建新矩形 */
    @Override
    public RectF invoke() { return new RectF(); }
}
