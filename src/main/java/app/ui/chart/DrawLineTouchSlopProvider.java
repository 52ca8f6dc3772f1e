/*
 * Zero-argument function that returns the platform's scaled touch slop for the view's context,
 * which is the distance in pixels a touch may move before it counts as a drag.
 */
package app.ui.chart;

import android.view.ViewConfiguration;

import com.example.administrator.hgck_watch.viewkt.DrawLineView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrawLineTouchSlopProvider extends Lambda<Integer> implements Function0<Integer> {
    public final DrawLineView view;

    public DrawLineTouchSlopProvider(DrawLineView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Integer invoke() {
        return ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }
}
