/*
 * Returns the owning LoadingView's dp_7 dimension in pixels as a boxed Float, resolved from the
 * view's resources on each call.
 */
package app.ui.chart;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.LoadingView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 加载 dp7 值 */
public final class LoadingDp7Provider extends Lambda<Float> implements Function0<Float> {
    public final LoadingView owner;

    public LoadingDp7Provider(LoadingView v) {
        // Arity 0 matches the argument-less invoke of Function0.
        super(0);
        this.owner = v;
    }

    /** 获取 dp7 值 */
    @Override
    public Float invoke() { return owner.getResources().getDimension(R.dimen.dp_7); }
}
