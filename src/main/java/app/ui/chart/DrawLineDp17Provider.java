/*
 * Zero-argument function that returns the dp_17 dimension from the DrawLineView's resources in
 * pixels, scaled for display density, boxed as a Float.
 */
package app.ui.chart;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.DrawLineView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrawLineDp17Provider extends Lambda<Float> implements Function0<Float> {
    public final DrawLineView view;

    public DrawLineDp17Provider(DrawLineView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Float invoke() {
        return Float.valueOf(view.getResources().getDimension(R.dimen.dp_17));
    }
}
