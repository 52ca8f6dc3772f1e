/*
 * Zero-argument function that returns the platform's scaled touch slop for the given context, the
 * pixel distance a touch may move before it counts as a drag.
 */
package app.ui.chart;

import android.content.Context;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TouchSlopProvider extends Lambda<Integer> implements Function0<Integer> {
    public final Context context;

    public TouchSlopProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Integer invoke() {
        return ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
