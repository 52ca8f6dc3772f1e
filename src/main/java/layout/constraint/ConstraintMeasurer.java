/*
 * Drives widget measurement for a constraint layout pass. layoutContainer clamps the container's Q
 * and R fields and then calls Q() on the constructor's container. collectWidgets gathers the
 * children whose m() or q() equals 3. measureWidget copies a widget's state into the single shared
 * MeasureState, hands it to the listener and writes the results back onto the widget.
 */
package layout.constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import o.f_2;
import o.g_2;

public class ConstraintMeasurer {
    /**
     * 用于布局测量的对象。
     */
    public interface MeasureListener {}


    /**
     * Refilled from scratch on each collectWidgets call.
     */
    public final ArrayList<f_2> widgets = new ArrayList<>();
    public g_2 container;
    /**
     * One instance reused by every measureWidget call, so its values from the previous widget are
     * overwritten.
     */
    public MeasureState measure = new MeasureState();

    public ConstraintMeasurer(g_2 container) {
        this.container = container;
    }

    /**
     * 设置容器尺寸后执行布局。
     *
     */
    public final void layoutContainer(g_2 layout, int widthMeasureSpec, int heightMeasureSpec) {
        // These values are read before the L(0) and K(0) calls and handed back to L and K once Q
        // and R are set.
        int minWidth = layout.X;
        int minHeight = layout.Y;
        layout.L(0);
        layout.K(0);
        layout.Q = widthMeasureSpec;
        // Clamping uses X and Y as read after those calls. For example, if X then reads 150 and
        // the spec is 100, Q becomes 150.
        if (widthMeasureSpec < layout.X) {
            layout.Q = layout.X;
        }
        layout.R = heightMeasureSpec;
        if (heightMeasureSpec < layout.Y) {
            layout.R = layout.Y;
        }
        layout.L(minWidth);
        layout.K(minHeight);

        // Called on the container passed to the constructor, not on the layout argument.
        container.Q();
    }

    /**
     * 收集横向或纵向行为为 3 的子组件。
     *
     */
    public void collectWidgets(g_2 layout) {
        // Clearing first means the list holds only this pass's matches.
        widgets.clear();
        int courseLen = layout.l0.size();
        for (int l = 0; l < courseLen; l++) {
            f_2 widget = layout.l0.get(l);
            if (widget.m() == 3
                    || widget.q() == 3) {
                widgets.add(widget);
            }
        }
        layout.X();
    }

    /**
     * 测量映像/视图的小组件
     * <p>
     * 它保留了水平和垂直测量的宽度和高度。
     *
     */
    public static class MeasureState {
        /**
         * 指示行为的水平尺寸
         */
        public int horizontalBehavior; // ConstraintWidget.DimensionBehaviour;
        /**
         * 指示垂直行为的垂直尺寸
         */
        public int verticalBehavior;   // ConstraintWidget.DimensionBehaviour;
        /**
         * 指示基于当前行为的水平尺寸
         */
        public int horizontalDimension;
        /**
         * 指示基于当前行为的垂直尺寸
         */
        public int verticalDimension;
        /**
         * 指定组件测量的宽度
         */
        public int measuredWidth;
        /**
         * 指定组件测量的高度
         */
        public int measuredHeight;

        /**
         * Copied onto the widget's y field after measuring.
         */
        public boolean didMeasure;
        /**
         * Reset to false before each listener call, so it stays false unless the listener sets it.
         */
        public boolean needsMeasure;
        /**
         * 跟踪视图的基线
         */
        public int baseline;
        /**
         * Holds the baseline argument only during the listener call, then is reset to 0.
         */
        public int baselineOffset;
    }

    public final boolean measureWidget(MeasureListener listener,
                                  f_2 widget, int baseline) {

        measure.horizontalBehavior = widget.m();
        measure.verticalBehavior = widget.q();
        measure.horizontalDimension = widget.r();
        measure.verticalDimension = widget.l();
        measure.needsMeasure = false;
        measure.baselineOffset = baseline;

        boolean horizontalMatchConstraints = measure.horizontalBehavior == 3;
        boolean verticalMatchConstraints = measure.verticalBehavior == 3;

        // Both checks use the same ratio field S, so either axis can qualify only when S is
        // positive.
        boolean horizontalUseRatio = horizontalMatchConstraints && (widget.S > 0.0F);
        boolean verticalUseRatio = verticalMatchConstraints && (widget.S > 0.0F);

        // Example: horizontal behavior 3, S 1.5 and n_3[0] equal to 4 give horizontal behavior 1
        // before the listener runs.
        if (horizontalUseRatio && widget.n_3[0] == 4) {
            measure.horizontalBehavior = 1;
        }
        if (verticalUseRatio && widget.n_3[1] == 4) {
            measure.verticalBehavior = 1;
        }
        ((ConstraintLayout.c_2) listener).b(widget, measure);

        // The listener's outputs (width, height, measured flag and baseline) are written back onto
        // the widget in this order.
        widget.N(measure.measuredWidth);
        widget.I(measure.measuredHeight);
        widget.y = measure.didMeasure;
        widget.F(measure.baseline);
        measure.baselineOffset = 0;
        return measure.needsMeasure;
    }

}
