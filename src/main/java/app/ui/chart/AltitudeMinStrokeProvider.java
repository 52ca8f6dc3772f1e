/*
 * Returns the owner's dp_1 dimension in pixels as a Float, read from resources at each call; its
 * result matches AltitudeDp1Provider's.
 */
package app.ui.chart;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.AltitudeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 海拔 dp1 工厂 */
public final class AltitudeMinStrokeProvider extends Lambda<Float> implements Function0<Float> {
    public final AltitudeView owner;

    public AltitudeMinStrokeProvider(AltitudeView v) {
        // Arity 0 matches Function0's argument-less invoke.
        super(0);
        this.owner = v;
    }

    /** 提供 dp1 值 */
    @Override
    public Float invoke() { return owner.getResources().getDimension(R.dimen.dp_1); }
}
