/*
 * Draws a single-colour shape: a rectangle over the full width that stops bottomInset above the
 * bottom edge, and below it a quadratic curve from the rectangle's bottom-left corner to its
 * bottom-right corner, bowing toward the view's bottom edge. onMeasure sets the size and rebuilds
 * the rectangle, onDraw paints both parts with the one paint, and setBgColor changes the colour
 * and redraws.
 */
package com.example.administrator.hgck_watch.viewkt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.callback.ResourceIds;
import app.ui.chart.FillPaintFactory;
import app.ui.chart.PathFactory;

public final class ArcView extends View {

    public final Lazy paintHolder = LazyKt.lazy(FillPaintFactory.INSTANCE);

    /**
     * Colour applied to the paint at the start of every onDraw.
     */
    public int bgColor = 52735;

    public final Lazy pathHolder = LazyKt.lazy(PathFactory.INSTANCE);

    public Rect rect;

    public int viewWidth;

    public int viewHeight;

    /**
     * Height, read from the first attribute of the style array, by which the rectangle stops short
     * of the bottom; the curve is drawn inside this band.
     */
    public int bottomInset;

    public ArcView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // getWidth and getHeight return 0 before layout, so these start at 0 until onMeasure
        // receives exact specs.
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.styleIds);
        this.bottomInset = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        obtainStyledAttributes.recycle();
    }

    private final Paint getPaint() {
        return (Paint) this.paintHolder.getValue();
    }

    private final Path getPath() {
        return (Path) this.pathHolder.getValue();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = getPaint();
        int color = this.bgColor;
        paint.setColor(color);
        if (canvas != null) {
            getPath().reset();
            getPath().moveTo(0.0f, ((float) this.viewHeight) - ((float) this.bottomInset));
            // The control point sits at bottom centre, so the curve reaches the height minus half
            // the inset at its middle; height 200 with inset 40 dips to 180.
            getPath().quadTo(((float) this.viewWidth) / 2.0f, (float) this.viewHeight, (float) this.viewWidth, ((float) this.viewHeight) - ((float) this.bottomInset));
            canvas.drawPath(getPath(), getPaint());
        }
        if (canvas != null) {
            canvas.drawRect(this.rect, getPaint());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // Modes other than EXACTLY keep the previous size, which starts at 0.
        if (mode == View.MeasureSpec.EXACTLY) {
            this.viewWidth = size;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            this.viewHeight = heightSize;
        }
        // The rectangle is rebuilt on every measure, so it tracks the current size and inset.
        this.rect = new Rect(0, 0, this.viewWidth, this.viewHeight - this.bottomInset);
        // Reports the stored sizes in place of the result from super.onMeasure.
        setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    public final void setBgColor(int color) {
        this.bgColor = color;
        invalidate();
    }

}
