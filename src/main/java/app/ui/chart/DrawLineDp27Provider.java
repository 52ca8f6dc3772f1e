/*
 * Returns the owning DrawLineView's dp_27 dimension in pixels as a boxed Float, resolved from the
 * view's resources on each call.
 */
package app.ui.chart;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.DrawLineView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 曲线图 dp27 工厂 */
public final class DrawLineDp27Provider extends Lambda<Float> implements Function0<Float> {
    public final DrawLineView owner;

    public DrawLineDp27Provider(DrawLineView v) {
        // Arity 0 matches the argument-less invoke of Function0.
        super(0);
        this.owner = v;
    }

    /** 提供 dp27 值 */
    @Override
    public Float invoke() { return owner.getResources().getDimension(R.dimen.dp_27); }
}
