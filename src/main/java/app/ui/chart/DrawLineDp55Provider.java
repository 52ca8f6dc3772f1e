/*
 * Returns the owning DrawLineView's dp_55 dimension in pixels as a boxed Float, looked up in the
 * view's resources each time invoke runs.
 */
package app.ui.chart;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.DrawLineView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 曲线 dp55 值 */
public final class DrawLineDp55Provider extends Lambda<Float> implements Function0<Float> {
    public final DrawLineView owner;

    public DrawLineDp55Provider(DrawLineView v) {
        // Arity 0 matches the argument-less invoke of Function0.
        super(0);
        this.owner = v;
    }

    /** 获取 dp55 值 */
    @Override
    public Float invoke() {
        return owner.getResources().getDimension(R.dimen.dp_55);
    }
}
