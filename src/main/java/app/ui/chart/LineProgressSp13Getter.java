/*
 * Zero-argument function that reads the sp_13 dimension from the LineProgressView's resources in
 * pixels; for sp values getDimension also applies the user's font scale.
 */
package app.ui.chart;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.LineProgressView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LineProgressSp13Getter extends Lambda<Float> implements Function0<Float> {
    public final LineProgressView view;

    public LineProgressSp13Getter(LineProgressView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Float invoke() {
        return Float.valueOf(view.getResources().getDimension(R.dimen.sp_13));
    }
}
