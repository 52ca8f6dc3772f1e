/*
 * Returns the owning AltitudeView's dp_22 dimension in pixels as a Float, looking it up in the
 * view's resources at each invoke.
 */
package app.ui.chart;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.AltitudeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 海拔 dp22 工厂 */
public final class AltitudeDp22Provider extends Lambda<Float> implements Function0<Float> {
    public final AltitudeView owner;

    public AltitudeDp22Provider(AltitudeView v) {
        // Arity 0 matches the argument-less invoke of Function0.
        super(0);
        this.owner = v;
    }

    /** 提供 dp22 值 */
    @Override
    public Float invoke() { return owner.getResources().getDimension(R.dimen.dp_22); }
}
