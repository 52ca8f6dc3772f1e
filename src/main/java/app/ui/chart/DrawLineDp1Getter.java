/*
 * Zero-argument function that reads the dp_1 dimension from the DrawLineView's resources, returned
 * in pixels for the current display density and boxed as a Float.
 */
package app.ui.chart;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.DrawLineView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrawLineDp1Getter extends Lambda<Float> implements Function0<Float> {
    public final DrawLineView view;

    public DrawLineDp1Getter(DrawLineView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Float invoke() {
        return Float.valueOf(view.getResources().getDimension(R.dimen.dp_1));
    }
}
