/*
 * Zero-argument function that reads the dp_7 dimension from the LineProgressView's resources,
 * returned in pixels scaled for the current display density and boxed as a Float.
 */
package app.ui.chart;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.LineProgressView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LineProgressDp7Getter extends Lambda<Float> implements Function0<Float> {
    public final LineProgressView view;

    public LineProgressDp7Getter(LineProgressView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Float invoke() {
        return Float.valueOf(view.getResources().getDimension(R.dimen.dp_7));
    }
}
