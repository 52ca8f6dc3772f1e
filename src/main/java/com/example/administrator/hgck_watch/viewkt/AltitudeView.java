/*
 * Draws an altitude line chart: a bordered plot area with dashed quarter grid lines, altitude
 * labels on the left, time labels below, and a value line over a filled area. onSizeChanged
 * derives the plot bounds from the view size and four lazily built paddings, then runs
 * showOperation. setData finds and rounds the largest sample, turns each sample into a pixel y
 * position using those bounds, and requests a redraw. onDraw reads the bounds, maxValue,
 * rangeValue and the stored y positions. setData converts values with the bounds current at call
 * time, so it needs to run after onSizeChanged, for instance from showOperation.
 */
package com.example.administrator.hgck_watch.viewkt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.weather.ValueRounder;
import app.ui.chart.AltitudePaintFactory;
import app.ui.chart.AltitudeDp22Provider;
import app.ui.chart.IntegerListFactory;
import app.ui.chart.AltitudeDp55Provider;
import app.ui.chart.AltitudeGradientPaintFactory;
import app.ui.chart.AltitudeDp1Provider;
import app.ui.chart.FloatListFactory;
import app.ui.chart.AltitudeDp37Provider;
import app.ui.chart.AltitudeGradientFillPaintFactory;
import app.ui.chart.AltitudeTextPaintFactory;
import app.ui.chart.AltitudeMinStrokeProvider;
import app.ui.chart.ChartDataFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 海拔折线图
 */
public final class AltitudeView extends View {

    /**
     * Distance from the view's left edge to the plot's left border; the y labels are right-aligned
     * inside this margin.
     */
    public final Lazy leftPaddingHolder = LazyKt.lazy(new AltitudeDp55Provider(this));

    /**
     * Margin to the right of the plot; onSizeChanged subtracts it from the width to place
     * plotRight.
     */
    public final Lazy rightPaddingHolder = LazyKt.lazy(new AltitudeDp37Provider(this));

    /**
     * Margin above the plot; the top border, the first grid dash and the top label sit at this y.
     */
    public final Lazy topPaddingHolder = LazyKt.lazy(new AltitudeMinStrokeProvider(this));

    /**
     * Margin below the plot; the x labels are drawn inside it, 1.5 text heights under plotBottom.
     */
    public final Lazy bottomPaddingHolder = LazyKt.lazy(new AltitudeDp22Provider(this));

    /**
     * Paint shared by the four borders and every grid dash.
     */
    public final Lazy borderPaintHolder = LazyKt.lazy(new AltitudePaintFactory(this));

    /**
     * Paint used both to measure label bounds and to draw the labels.
     */
    public final Lazy textPaintHolder = LazyKt.lazy(new AltitudeTextPaintFactory(this));

    /**
     * Paint for the area between the value line and the plot bottom; it is drawn first, so the
     * line stays on top.
     */
    public final Lazy shaderPaintHolder = LazyKt.lazy(new AltitudeGradientFillPaintFactory(this));

    public final Lazy linePaintHolder = LazyKt.lazy(new AltitudeGradientPaintFactory(this));

    /**
     * Amount by which every point of the line and of the fill edge is raised, and by which the
     * line's two ends are pulled inward.
     */
    public final Lazy offsetHolder = LazyKt.lazy(new AltitudeDp1Provider(this));

    /**
     * Pixel y positions computed by setData, one per sample, in sample order; onDraw reads only
     * this list, not the raw samples.
     */
    public final Lazy realValueHolder = LazyKt.lazy(FloatListFactory.INSTANCE);

    /**
     * Copy of the raw integer samples last passed to setData.
     */
    public final Lazy dataValueHolder = LazyKt.lazy(IntegerListFactory.INSTANCE);

    /**
     * Rounding helper that turns the largest sample into the top of the y scale.
     */
    public final Lazy maxValueToolHolder = LazyKt.lazy(ChartDataFactory.INSTANCE);

    /**
     * Width between the left and right paddings, set in onSizeChanged; it stays 0 until the first
     * size change.
     */
    public float plotWidth;

    public float plotHeight;

    /**
     * x of the right border: the width minus the right padding.
     */
    public float plotRight;

    /**
     * y of the bottom border: the height minus the bottom padding. A sample of 0 maps to this y.
     */
    public float plotBottom;

    /**
     * Top of the y scale after rounding; the y labels are quarters of it, and samples are scaled
     * against it.
     */
    public int maxValue;

    /**
     * Value shown at the right end of the x axis; the x labels are quarters of it.
     */
    public int rangeValue;

    /**
     * Callback run at the end of every onSizeChanged, once the plot bounds are current; null means
     * no callback.
     */
    public Function0<Unit> showOperation;

    /**
     * 是否使用分钟显示
     */
    public boolean useMinutes = true;

    public AltitudeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    /**
     * Static accessor for the left padding.
     */
    public static final float leftPaddingOf(AltitudeView view) {
        return view.getLeftPadding();
    }

    /**
     * Each private getter reads its lazy holder, which builds the value on first access and
     * returns that same instance afterwards; the number holders are unboxed to float.
     */
    private final float getBottomPadding() {
        return ((Number) this.bottomPaddingHolder.getValue()).floatValue();
    }

    private final Paint getBorderPaint() {
        return (Paint) this.borderPaintHolder.getValue();
    }

    private final ArrayList<Integer> getDataValueList() {
        return (ArrayList) this.dataValueHolder.getValue();
    }

    private final float getLeftPadding() {
        return ((Number) this.leftPaddingHolder.getValue()).floatValue();
    }

    private final Paint getLinePaint() {
        return (Paint) this.linePaintHolder.getValue();
    }

    private final ValueRounder getMaxValueTool() {
        return (ValueRounder) this.maxValueToolHolder.getValue();
    }

    private final float getOffset() {
        return ((Number) this.offsetHolder.getValue()).floatValue();
    }

    private final ArrayList<Float> getRealValueList() {
        return (ArrayList) this.realValueHolder.getValue();
    }

    private final float getRightPadding() {
        return ((Number) this.rightPaddingHolder.getValue()).floatValue();
    }

    private final Paint getShaderPaint() {
        return (Paint) this.shaderPaintHolder.getValue();
    }

    private final Paint getTextPaint() {
        return (Paint) this.textPaintHolder.getValue();
    }

    private final float getTopPadding() {
        return ((Number) this.topPaddingHolder.getValue()).floatValue();
    }

    public final Function0<Unit> getShowOperation() {
        return this.showOperation;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // Plot rectangle: left, right, top and bottom edges, in that order, all with the
            // border paint.
            canvas.drawLine(getLeftPadding(), getTopPadding(), getLeftPadding(), this.plotBottom, getBorderPaint());
        }
        if (canvas != null) {
            canvas.drawLine(this.plotRight, getTopPadding(), this.plotRight, this.plotBottom, getBorderPaint());
        }
        if (canvas != null) {
            canvas.drawLine(getLeftPadding(), getTopPadding(), this.plotRight, getTopPadding(), getBorderPaint());
        }
        if (canvas != null) {
            canvas.drawLine(getLeftPadding(), this.plotBottom, this.plotRight, this.plotBottom, getBorderPaint());
        }
        // Dashed vertical grid lines at the quarter marks
        if (canvas != null) {
            ArrayList arrayList = new ArrayList();
            for (int index = 1; index < 4; index++) {
                // x positions of the three inner vertical lines; with plotWidth 400 and left
                // padding 50 they are 150, 250 and 350.
                arrayList.add(Float.valueOf((((float) index) / 4.0f) * this.plotWidth + getLeftPadding()));
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Number number = (Number) it.next();
                float topPadding = getTopPadding();
                // Each vertical line is made of 20-pixel dashes every 40 pixels from the top
                // padding; starting at 10, the dashes span 10 to 30, then 50 to 70, and so on.
                while (topPadding < this.plotBottom) {
                    float dashEnd = 20.0f + topPadding;
                    float x;
                    if (dashEnd < this.plotBottom) {
                        x = number.floatValue();
                    } else {
                        x = number.floatValue();
                        // A dash that would pass plotBottom is cut so it ends exactly on the
                        // bottom border.
                        dashEnd = (this.plotBottom - topPadding) + topPadding;
                    }
                    canvas.drawLine(x, topPadding, x, dashEnd, getBorderPaint());
                    topPadding += 40.0f;
                }
            }
        }
        // Dashed horizontal grid lines at the quarter marks
        if (canvas != null) {
            ArrayList rowPositions = new ArrayList();
            for (int index = 1; index < 4; index++) {
                // y positions of the three inner horizontal lines, at one quarter, one half and
                // three quarters of plotHeight below the top padding.
                rowPositions.add(Float.valueOf((((float) index) * 0.25f * this.plotHeight) + getTopPadding()));
            }
            Iterator rowIterator = rowPositions.iterator();
            while (rowIterator.hasNext()) {
                Number position = (Number) rowIterator.next();
                float leftPadding = getLeftPadding();
                while (leftPadding < this.plotRight) {
                    float dashEnd = 20.0f + leftPadding;
                    float y;
                    if (dashEnd < this.plotRight) {
                        y = position.floatValue();
                    } else {
                        y = position.floatValue();
                        // The last dash in each row is cut so it ends at plotRight.
                        dashEnd = (this.plotRight - leftPadding) + leftPadding;
                    }
                    canvas.drawLine(leftPadding, y, dashEnd, position.floatValue(), getBorderPaint());
                    leftPadding += 40.0f;
                }
            }
        }
        // Labels of the vertical axis
        if (canvas != null) {
            ArrayList yValue = new ArrayList();
            ArrayList textLinePosition = new ArrayList();
            for (int index = 0; index < 5; index++) {
                // Five label rows at each quarter of plotHeight, top included; labels run from
                // maxValue down to 0 in integer quarters, so maxValue 1500 gives 1500, 1125, 750,
                // 375 and 0, each with the suffix 米.
                textLinePosition.add(Float.valueOf((((float) index) / 4.0f) * this.plotHeight + getTopPadding()));
                yValue.add(index, String.valueOf(((4 - index) * this.maxValue) / 4) + "米");
            }
            for (int index = 0; index < 5; index++) {
                String label = (String) yValue.get(index);
                Rect rect = new Rect();
                getTextPaint().getTextBounds(label, 0, label.length(), rect);
                // Every label is right-aligned to end 20 pixels left of the plot's left border.
                float textX = (getLeftPadding() - ((float) rect.width())) - 20.0f;
                // Baseline choice: the top label is pushed down by its height so it stays below
                // the top border, the inner labels are centred on their grid lines, and the bottom
                // label's baseline sits on plotBottom.
                if (index != 0) {
                    if (index != 4) {
                        float linePosition = ((Number) textLinePosition.get(index)).floatValue();
                        canvas.drawText(label, textX, linePosition + (((float) rect.height()) / 2.0f), getTextPaint());
                    } else {
                        canvas.drawText(label, textX, ((Number) textLinePosition.get(index)).floatValue(), getTextPaint());
                    }
                } else {
                    canvas.drawText(label, textX, ((Number) textLinePosition.get(index)).floatValue() + ((float) rect.height()), getTextPaint());
                }
            }
        }
        // Labels of the horizontal axis
        if (canvas != null) {
            ArrayList xValue = new ArrayList();
            ArrayList textPosition = new ArrayList();
            // The unit suffix follows the flag that setData stored.
            String unit = this.useMinutes ? "分钟" : "秒";
            for (int index = 0; index < 5; index++) {
                textPosition.add(Float.valueOf((((float) index) / 4.0f) * this.plotWidth + getLeftPadding()));
                // Integer quarters of rangeValue, truncated: rangeValue 30 gives labels 0, 7, 15,
                // 22 and 30.
                xValue.add(index, String.valueOf(this.rangeValue * index / 4) + unit);
            }
            for (int index = 0; index < 5; index++) {
                String label = (String) xValue.get(index);
                Rect rect = new Rect();
                getTextPaint().getTextBounds(label, 0, label.length(), rect);
                float textX;
                // The first label starts at the left border, the last ends at the right border,
                // and the inner labels are centred on their grid lines, so no label extends past
                // the plot's sides.
                if (index != 0) {
                    if (index != 4) {
                        textX = ((Number) textPosition.get(index)).floatValue() - (((float) rect.width()) / 2.0f);
                    } else {
                        textX = ((Number) textPosition.get(index)).floatValue() - ((float) rect.width());
                    }
                } else {
                    textX = ((Number) textPosition.get(index)).floatValue();
                }
                // Baseline is 1.5 text heights below plotBottom, inside the bottom padding.
                canvas.drawText(label, textX, (((float) rect.height()) * 1.5f) + this.plotBottom, getTextPaint());
            }
        }
        // Value line and the filled area below it
        if (canvas != null) {
            Path path = new Path();
            Path fillPath = new Path();
            // Samples are spread evenly across plotWidth, the first at the left border and the
            // last at plotRight; with 5 samples and plotWidth 400, x steps by 100.
            int size = getRealValueList().size();
            for (int index = 0; index < size; index++) {
                float x = (((float) index) / ((float) (getRealValueList().size() - 1))) * this.plotWidth + getLeftPadding();
                float value = ((Number) getRealValueList().get(index)).floatValue();
                if (index == 0) {
                    // The line starts shifted right by the offset and raised; the fill outline
                    // starts at the bottom-left corner and climbs to the first point.
                    path.moveTo(x + getOffset(), value - getOffset());
                    fillPath.moveTo(getLeftPadding(), this.plotBottom);
                    fillPath.lineTo(x, value - getOffset());
                } else if (index == getRealValueList().size() - 1) {
                    // At the last point the line ends shifted left by the offset, and the fill
                    // outline drops to plotBottom and runs back to the bottom-left corner to close
                    // the area.
                    path.lineTo(x - getOffset(), value - getOffset());
                    path.moveTo(x - getOffset(), value - getOffset());
                    fillPath.lineTo(x, value - getOffset());
                    fillPath.lineTo(x, this.plotBottom);
                    fillPath.lineTo(getLeftPadding(), this.plotBottom);
                } else {
                    path.lineTo(x, value - getOffset());
                    // Each lineTo is followed by a moveTo to the same point, so the line is built
                    // from separate one-segment contours.
                    path.moveTo(x, value - getOffset());
                    fillPath.lineTo(x, value - getOffset());
                }
            }
            canvas.drawPath(fillPath, getShaderPaint());
            canvas.drawPath(path, getLinePaint());
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Plot bounds for the new size: width 500 with paddings 50 and 40 gives plotWidth 410 and
        // plotRight 460.
        this.plotWidth = (((float) width) - getLeftPadding()) - getRightPadding();
        this.plotHeight = (((float) height) - getTopPadding()) - getBottomPadding();
        this.plotRight = ((float) width) - getRightPadding();
        this.plotBottom = ((float) height) - getBottomPadding();
        // The callback runs only after all four bounds are set, so code it starts, such as
        // setData, sees the current sizes.
        Function0<Unit> operation = this.showOperation;
        if (operation != null) {
            operation.invoke();
        }
    }

    public final void setData(List<Integer> data, int range, boolean minutes) {
        // Scale and range are reset before the new data is read, so the maximum below is compared
        // with 0 and not with the previous chart's value.
        this.maxValue = 0;
        this.rangeValue = 0;
        getDataValueList().clear();
        this.useMinutes = minutes;
        getDataValueList().addAll(data);
        this.rangeValue = range;
        getRealValueList().clear();
        // Linear scan for the largest sample; the strict comparison keeps the first of equal
        // maxima, and an empty list leaves next null.
        Iterator<Integer> it = getDataValueList().iterator();
        Object next;
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                int intValue = ((Number) next).intValue();
                do {
                    Object candidate = it.next();
                    int candidateValue = ((Number) candidate).intValue();
                    if (intValue < candidateValue) {
                        next = candidate;
                        intValue = candidateValue;
                    }
                } while (it.hasNext());
            }
        }
        Integer num = (Integer) next;
        // An empty list counts as 0. Because maxValue was just reset to 0, all-negative data also
        // leaves the scale at 0; for example, [-5, -3] gives 0.
        int largest = num != null ? num.intValue() : 0;
        int current = this.maxValue;
        if (largest <= current) {
            largest = current;
        }
        this.maxValue = largest;
        ValueRounder maxValueTool = getMaxValueTool();
        int unrounded = this.maxValue;
        // Values above 1000 go through roundToNearestHalf and the rest through roundToHundreds. The result
        // becomes the top of the scale.
        this.maxValue = unrounded > 1000 ? maxValueTool.roundToNearestHalf(unrounded) : maxValueTool.roundToHundreds(unrounded);
        Iterator<Integer> valueIterator = getDataValueList().iterator();
        while (valueIterator.hasNext()) {
            // Maps a sample to a pixel y: plotBottom minus the sample's share of plotHeight. With
            // plotBottom 300, plotHeight 280 and maxValue 1000, a sample of 500 lands at 160.
            float y = this.plotBottom - ((this.plotHeight * ((float) valueIterator.next().intValue())) / ((float) this.maxValue));
            System.out.println((Object) ("job " + y));
            getRealValueList().add(Float.valueOf(y));
        }
        // Requests a redraw so onDraw picks up the new positions and labels.
        invalidate();
    }

    /**
     * The callback is only stored here; it first runs at the next onSizeChanged.
     */
    public final void setShowOperation(Function0<Unit> operation) {
        this.showOperation = operation;
    }

}
