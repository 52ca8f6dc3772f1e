/*
 * Draws a one-line progress indicator: a full-length track, a gradient fill whose length is the
 * progress share of the bar, and a text line over the fill that reads the label, the percentage
 * and a percent sign. setProgress stores the label and a clamped value and asks for a redraw.
 * onSizeChanged derives the bar length from the view width. onDraw reads both of these, together
 * with sizes and paints that are built lazily on first use. The bar is inset by the line height at
 * each end and sits at a y of twice the text size plus the line height.
 */
package com.example.administrator.hgck_watch.viewkt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.ui.chart.LineProgressBarPaintFactory;
import app.ui.chart.LineProgressDp7Getter;
import app.ui.chart.LineProgressPaintFactory;
import app.ui.chart.LineProgressTrackPaintFactory;
import app.ui.chart.LineProgressSp13Getter;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class LineProgressView extends View {

    /**
     * Drawable length of the bar in pixels. It starts at 20 and onSizeChanged replaces it with the
     * width minus one line height on each side.
     */
    public float barLength;
    public String label = "";
    /**
     * setProgress keeps this within 0..100. The fill length and the label position are both this
     * fraction of barLength.
     */
    public int progress;
    /**
     * Each delegate runs its factory once, on the first getValue, and returns the cached result
     * after that.
     */
    public final Lazy lineHeight$delegate;
    public final Lazy linePaint$delegate;
    public final Lazy progressPaint$delegate;
    public final Lazy strSize$delegate;
    public final Lazy textPaint$delegate;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // The track is drawn first so that the fill drawn later covers its left part.
            canvas.drawLine(LineProgressView.lineHeightOf(this),
                    LineProgressView.strSizeOf(this) * 2 + LineProgressView.lineHeightOf(this),
                    this.barLength + LineProgressView.lineHeightOf(this),
                    LineProgressView.strSizeOf(this) * 2 + LineProgressView.lineHeightOf(this),
                    getLinePaint());
        }
        if (canvas != null) {
            String str = this.label + this.progress + "%";
            Rect rect = new Rect();
            getTextPaint().getTextBounds(str, 0, str.length(), rect);
            int i = this.progress;
            // Example for the text position, with barLength 200 and text width 60: progress 50
            // gives f 100, which lies between 30 and 170, so the text is centred at lineHeight+70.
            // Progress 5 gives f 10, below 30, so the text starts at lineHeight. Progress 95 gives
            // f 190, above 170, so the text ends at lineHeight+200.
            float f = (i / 100.0f) * this.barLength;
            // Keep the label inside the bar: left-aligned at the start, centred on the progress, right-aligned at the end
            float textX = (i <= 0 || f < (rect.width() / 2.0f)) ? LineProgressView.lineHeightOf(this) : (i < 100 && !(f > this.barLength - (rect.width() / 2.0f))) ? (LineProgressView.lineHeightOf(this) + f) - (rect.width() / 2.0f) : (LineProgressView.lineHeightOf(this) + this.barLength) - rect.width();
            // The baseline is the text size plus half the measured text height, which keeps the
            // label above the line drawn at twice the text size.
            canvas.drawText(str, textX, LineProgressView.strSizeOf(this) + (rect.height() / 2.0f), getTextPaint());
        }
        // At zero progress no fill is drawn, so only the track shows.
        if (canvas != null && this.progress != 0) {
            float f2 = (this.progress / 100.0f) * this.barLength;
            // A new gradient is built each frame, running from x 0 to the end of the fill, so its
            // two colours span only the filled part and stretch or shrink with progress.
            getProgressPaint().setShader(new LinearGradient(0.0f, 0.0f, LineProgressView.lineHeightOf(this) + f2, 0.0f, new int[]{Color.argb(255, 96, 246, 233), Color.argb(255, 0, 204, 153)}, null, Shader.TileMode.CLAMP));
            canvas.drawLine(LineProgressView.lineHeightOf(this),
                    LineProgressView.strSizeOf(this) * 2 + LineProgressView.lineHeightOf(this),
                    LineProgressView.lineHeightOf(this) + f2,
                    LineProgressView.strSizeOf(this) * 2 + LineProgressView.lineHeightOf(this),
                    getProgressPaint());
        }
    }

    /**
     * Static forwarders to the private getters, used by onDraw.
     */
    public static final float lineHeightOf(LineProgressView lineProgressView) {
        return lineProgressView.getLineHeight();
    }

    public static final float strSizeOf(LineProgressView lineProgressView) {
        return lineProgressView.getStrSize();
    }

    private final float getLineHeight() {
        return ((Number) lineHeight$delegate.getValue()).floatValue();
    }

    private final Paint getLinePaint() {
        return (Paint) linePaint$delegate.getValue();
    }

    private final Paint getProgressPaint() {
        return (Paint) progressPaint$delegate.getValue();
    }

    private final float getStrSize() {
        return ((Number) strSize$delegate.getValue()).floatValue();
    }

    private final Paint getTextPaint() {
        return (Paint) textPaint$delegate.getValue();
    }

    /**
     * Clamps the value to 0..100, so 150 becomes 100 and -5 becomes 0. It then invalidates so that
     * onDraw runs with the new text and fill.
     */
    public final void setProgress(String type, int value) {
        this.label = type;
        if (value > 100) {
            value = 100;
        } else if (value < 0) {
            value = 0;
        }
        this.progress = value;
        invalidate();
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // i is the new width. A 300-pixel-wide view with a line height of 10 gives a barLength of
        // 280.
        this.barLength = i - (getLineHeight() * 2);
    }

    public LineProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Nothing is computed here. Each lazy delegate is evaluated on its first read, from
        // onSizeChanged or onDraw.
        this.strSize$delegate = LazyKt.lazy(new LineProgressSp13Getter(this));
        this.barLength = 20.0f;
        this.lineHeight$delegate = LazyKt.lazy(new LineProgressDp7Getter(this));
        this.textPaint$delegate = LazyKt.lazy(new LineProgressPaintFactory(this));
        this.progressPaint$delegate = LazyKt.lazy(new LineProgressBarPaintFactory(this));
        this.linePaint$delegate = LazyKt.lazy(new LineProgressTrackPaintFactory(this));
    }
}
