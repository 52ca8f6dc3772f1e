/*
 * Draws a circular gauge: a 252-degree background track, a gradient progress arc over it, a dot at
 * the arc's end, and centred value, top and bottom text. The constructor reads styled attributes
 * and sets up the lazily created paints. onMeasure and onSizeChanged then fix the size, centre
 * point, bounding rectangle, radius and value baseline that onDraw reads on every pass.
 * setProgress stores the value and texts, then restarts the one shared ValueAnimator with a
 * CircleProgressAnimatorListener bound to this view. onDraw uses the progress fraction both for
 * the arc's sweep and for where the end dot sits.
 */
package com.example.administrator.hgck_watch.viewkt;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;

import com.example.administrator.hgck_watch.R;

import app.ui.chart.BasicPaintFactory;
import app.ui.chart.CircleProgressAnimatorListener;
import app.ui.chart.DefaultPaintFactory;
import app.ui.chart.PathMeasureFactory;
import app.ui.chart.PlainPaintFactory;
import app.ui.chart.PointFactory;
import app.ui.chart.RectFFactory;
import app.ui.chart.TextPaintFactory;
import app.ui.chart.ValueAnimatorFactory;

import kotlin.text.StringsKt;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class CircleProgressView extends View {
    /**
     * Side length in pixels used when the measure spec does not fix the size. The constructor
     * replaces it with 60% of the screen width when an Activity can be reached, otherwise it stays
     * 300.
     */
    public int defaultSize;

    public boolean antiAlias;

    /**
     * Set in onSizeChanged and read by onDraw, both to scale the top and bottom text offsets and
     * indirectly through the arc rectangle.
     */
    public float radius;

    /**
     * maxValue is also appended to a non-BPM bottom text in onDraw; progressValue is drawn as the
     * large centre number.
     */
    public int maxValue, progressValue;

    /**
     * 默认为0.65，表示顶部文字显示位置在圆心以上0.65个半径的高度
     */
    public float topTextOffset;

    /**
     * 默认为0.5，表示底部文字显示位置在距离圆心以下0.5个半径的高度
     */
    public float bottomTextOffset;

    public String topText, bottomText;

    //动画时长
    public long animDuration;

    /**
     * progress is the drawn fraction, read by onDraw for the arc sweep and the dot position.
     * lastFraction is the end fraction of the previous setProgress call, used as the next start
     * only for BPM texts.
     */
    public float progress, lastFraction;

    public int valueColor, bgArcColor;

    public float valueTextSize, arcWidth;

    /**
     * Baseline y for the centre number, computed in onSizeChanged as centre y plus the text centre
     * offset, so the digits sit vertically centred on the ring's centre.
     */
    public float valueBaseline;

    public float bgArcWidth;

    /**
     * Exactly two colours, paired with the two stop positions built in onDraw; the constructor may
     * replace them from the gradientArcColors attribute.
     */
    public int[] gradientColors = new int[]{Color.argb(77, 255, 255, 255), Color.argb(255, 255, 255, 255)};

    public static final int DEFAULT_FLAG = 0;

    /**
     * Each Lazy builds its object through a factory singleton on first access, and the private
     * getters below cast the result. All draw and size code shares these single instances.
     */
    public final Lazy valuePaint = LazyKt.lazy(TextPaintFactory.INSTANCE);

    public final Lazy arcPaint = LazyKt.lazy(BasicPaintFactory.INSTANCE);

    public final Lazy bgArcPaint = LazyKt.lazy(PlainPaintFactory.INSTANCE);

    public final Lazy pointPaint = LazyKt.lazy(DefaultPaintFactory.INSTANCE);

    public final Lazy centerPoint = LazyKt.lazy(PointFactory.INSTANCE);

    public final Lazy rectF = LazyKt.lazy(RectFFactory.INSTANCE);

    public final Lazy pathMeasure = LazyKt.lazy(PathMeasureFactory.INSTANCE);

    public final Lazy animator = LazyKt.lazy(ValueAnimatorFactory.INSTANCE);

    /**
     * Example: value 72, max 100, bottomText "72 BPM" with lastFraction 0.5 animates 0.5 to 0.72;
     * any other bottom text animates 0 to 0.72. Float division means max 0 gives an infinite or
     * NaN end value rather than an exception.
     */
    public final void setProgress(int value, int max, String topText, String bottomText) {
        progressValue = value;
        maxValue = max;
        this.topText = topText;
        this.bottomText = bottomText;
        // Heart-rate values animate from the last position, others from zero
        float startValue = 0.0F;
        if (StringsKt.contains(bottomText, "BPM", false)) {
            startValue = lastFraction;
        }
        float endValue = (float) value / (float) max;
        ValueAnimator animator = getAnimator();

        animator.setFloatValues(startValue, endValue);
        animator.setDuration(animDuration);
        // The animator is shared across calls, so old listeners must be dropped or each call would
        // add one more listener updating the view.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new CircleProgressAnimatorListener(this));
        animator.start();
        // Recorded as soon as the animation starts, not when it finishes, so an interrupted BPM
        // animation resumes from the target rather than the drawn position.
        lastFraction = endValue;
    }

    /**
     * Instantiates a new Circle progress view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context,attrs,0);
        defaultSize = 300;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        antiAlias = a.getBoolean(com.example.administrator.hgck_watch.R.styleable.CircleProgressView_progressAntiAlias, true);
        valueColor = a.getColor(R.styleable.CircleProgressView_progressValueColor, -1);
        valueTextSize = a.getDimension(R.styleable.CircleProgressView_progressValueTextSize, 160.0F);
        arcWidth = a.getDimension(R.styleable.CircleProgressView_progressArcWidth, 10.0F);
        bgArcColor = a.getColor(R.styleable.CircleProgressView_progressBgArcColor, -1);
        bgArcWidth = a.getDimension(R.styleable.CircleProgressView_progressBgArcWidth, 10.0F);
        topTextOffset = a.getFloat(R.styleable.CircleProgressView_topTextOffset, 0.65F);
        bottomTextOffset = a.getFloat(R.styleable.CircleProgressView_topTextOffset, 0.5F);
        animDuration = a.getInt(R.styleable.CircleProgressView_animDuration, 1000);
        // 0 means the attribute is absent, which keeps the default white gradient.
        int gradientArcColors = a.getResourceId(R.styleable.CircleProgressView_gradientArcColors, DEFAULT_FLAG);
        if (gradientArcColors != DEFAULT_FLAG) {
            try {
                int[] colors;
                try {
                    // Throws NotFoundException when the id is not an integer array, for example
                    // when it names a single colour; the empty array marks that case.
                    colors = getResources().getIntArray(gradientArcColors);
                } catch (Resources.NotFoundException notArray) {
                    colors = new int[0];
                }
                int color = colors.length == 0?1:0;
                if (color!=0) {
                    // Not an array resource: use it as a single color
                    int primaryColor = getResources().getColor(gradientArcColors, null);
                    gradientColors = new int[]{primaryColor, primaryColor};
                } else if (colors.length == 1) {
                    // A single entry is doubled so the gradient still gets two colours for its two
                    // stop positions; entries beyond the second are ignored.
                    gradientColors = new int[]{colors[0], colors[0]};
                } else {
                    gradientColors = new int[]{colors[0], colors[1]};
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Must come after every attribute read; the TypedArray is not used again.
        a.recycle();
//         初始化各类画笔
        TextPaint valuePaint = getValuePaint();
        valuePaint.setAntiAlias(antiAlias);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(valueColor);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        Paint arcPaint = getArcPaint();
        arcPaint.setAntiAlias(antiAlias);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth((float) arcWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        Paint bgArcPaint = getBgArcPaint();
        bgArcPaint.setAntiAlias(antiAlias);
        bgArcPaint.setColor(bgArcColor);
        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeWidth(bgArcWidth);
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);
        Paint pointPaint = getPointPaint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeWidth(1.0F);
        // The context may be a wrapper, so findActivity walks down to the Activity to reach its
        // WindowManager.
        Context context2 = this.getContext();
        Activity activity = findActivity(context2);
        int temp = 300;
        if (activity != null) {
            // Default size is 60% of the screen width
            Point point = new Point();
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            defaultDisplay.getRealSize(point);
            // getRealSize includes system bars; for example, a 1080-pixel-wide screen gives a
            // default size of 648.
            temp =  (int)(0.6 * point.x);
        }
        defaultSize = temp;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (canvas != null) {
            // One TextPaint draws all three texts at different sizes, so each draw pass resets it
            // to the value size first.
            getValuePaint().setTextSize(valueTextSize);
            canvas.drawText(String.valueOf(this.progressValue),getCenterPoint().x,valueBaseline, getValuePaint());
            String it = this.topText;
            if (it != null) {
                // Measured while the paint still has the size of the previous text, before
                // switching to sp_14. Example: centre y 200, radius 100, offset 0.65 gives 135
                // plus half the glyph height.
                float h = (float)getCenterPoint().y - this.radius * this.topTextOffset + getTextCenterOffset(getValuePaint());
                float temp = getResources().getDimension(R.dimen.sp_14);
                getValuePaint().setTextSize(temp);
                canvas.drawText(it, (float)getCenterPoint().x, h, getValuePaint());
            }

            String it2 = this.bottomText;
            if (it2 != null) {
                float h2 = (float) getCenterPoint().y + this.radius * this.bottomTextOffset + getTextCenterOffset(
                        getValuePaint());
                float sp_13 = getResources().getDimension(R.dimen.sp_13);
                getValuePaint().setTextSize(sp_13);
                String it1;
                // A bottom text without "BPM" gets the maximum appended, so "of " with max 100
                // shows "of 100".
                if (!StringsKt.contains(it2, "BPM", false)) {
                    it1 = it2 + maxValue;
                } else {
                    it1 = it2;
                }
                canvas.drawText(it1, getCenterPoint().x, h2, getValuePaint());
            }
        }

        if (canvas != null) {
            canvas.save();
            Path path = new Path();
            // Start 144 and sweep 252 end at 396, that is 36 degrees. Android angles run clockwise
            // from three o'clock, so this leaves a 108-degree gap centred on the bottom. The same
            // path feeds PathMeasure so the dot follows the drawn arc.
            path.addArc(getRectF(), 144.0F, 252.0F);
            getPathMeasure().setPath(path, false);
            canvas.drawArc(getRectF(), 144.0F, 252.0F, false, getBgArcPaint());
            Matrix matrix = new Matrix();
            // SweepGradient begins at 0 degrees. Rotating it by 36 puts stop 0.3 (0.3 × 360 = 108,
            // plus 36 = 144) on the arc's start angle.
            matrix.setRotate(36f, (float) getCenterPoint().x, (float) getCenterPoint().y);
            // The colours run from stop 0.3 to 0.3 plus progress, so the second colour's position
            // grows with progress.
            float[] floatArray = new float[] { 0.3f, 0.3f + this.progress };
            SweepGradient sweepGradient = new SweepGradient(
                    (float)getCenterPoint().x,
                    (float)getCenterPoint().y,
                    gradientColors,
                    floatArray);
            sweepGradient.setLocalMatrix(matrix);
            getArcPaint().setShader(sweepGradient);
            float f = this.progress;
            float sweepAngle = 252.0F;
            // Caps the sweep at the full 252 degrees once progress reaches 1 or more.
            if (!(f >= 1.0F)) {
                sweepAngle = sweepAngle * f;
            }
            canvas.drawArc(getRectF(), 144.0F, sweepAngle, false, getArcPaint());
            canvas.restore();
        }

        if (canvas != null) {
            // Marker dot at the end of the progress arc
            float v = getPathMeasure().getLength() * this.progress;
            float[] position = new float[2];
            float[] tan = new float[2];
            getPathMeasure().getPosTan(v, position, tan);
            // The larger translucent halo (radius 29) is drawn before the opaque 18-radius dot so
            // that the dot stays on top.
            getPointPaint().setColor(Color.argb(128, 255, 255, 255));
            canvas.drawCircle(position[0], position[1], 29.0F, getPointPaint());
            getPointPaint().setColor(Color.argb(255, 255, 255, 255));
            canvas.drawCircle(position[0], position[1], 18.0F, getPointPaint());
        }
    }

    private final ValueAnimator getAnimator() {
        return (ValueAnimator) this.animator.getValue();
    }

    private final Paint getArcPaint() {
        return (Paint) this.arcPaint.getValue();
    }

    private final Paint getBgArcPaint() {
        return (Paint) this.bgArcPaint.getValue();
    }

    private final Point getCenterPoint() {
        return (Point) this.centerPoint.getValue();
    }

    private final PathMeasure getPathMeasure() {
        return (PathMeasure) this.pathMeasure.getValue();
    }

    private final Paint getPointPaint() {
        return (Paint) this.pointPaint.getValue();
    }

    private final RectF getRectF() {
        return (RectF) this.rectF.getValue();
    }

    private final TextPaint getValuePaint() {
        return (TextPaint) this.valuePaint.getValue();
    }

    /**
     * Unwraps ContextWrapper base contexts recursively until an Activity is found; returns null
     * when the chain ends in a context that is neither.
     */
    public final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity)context;
        } else {
            return context instanceof ContextWrapper ? this.findActivity(((ContextWrapper)context).getBaseContext()) : null;
        }
    }

    /**
     * Half of the distance from ascent to descent. Adding it to a centre y gives a baseline that
     * centres the glyphs; for example, ascent -40 and descent 10 give 15.
     */
    public final float getTextCenterOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        return (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
    }

    /**
     * AT_MOST uses the default size capped by the parent, for example min(648, 500) = 500. EXACTLY
     * keeps the spec size. Any other mode sets the default size and then falls through the empty
     * EXACTLY case unchanged.
     */
    public final int measureSize(int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        switch (mode) {
            // Use the default size, capped by the parent's limit.
            case View.MeasureSpec.AT_MOST:
                size = Math.min(this.defaultSize, size);
                break;
            default:
                size = this.defaultSize;
            case View.MeasureSpec.EXACTLY:
        }

        return size;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides whatever super.onMeasure stored, so both dimensions always come from
        // measureSize.
        this.setMeasuredDimension(this.measureSize(widthMeasureSpec), this.measureSize(heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The wider of the two strokes decides the inset, so neither arc is clipped.
        float maxArcWidth = this.arcWidth;
        if (this.arcWidth < this.bgArcWidth) {
            maxArcWidth = this.bgArcWidth;
        }

        // The cast binds before the multiplication, so a fractional stroke width is truncated
        // before it is doubled.
        int min = Math.min(width - this.getPaddingLeft() - this.getPaddingRight() - (int)maxArcWidth * 2,
                height - this.getPaddingTop() - this.getPaddingBottom() - (int)maxArcWidth * 2);

        Float screenRadius;
        Context context2 = this.getContext();
        Activity activity = this.findActivity(context2);

        if (activity == null) {
            screenRadius = null;
        } else {
            // Radius is a quarter of the screen width
            Point point = new Point();
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getRealSize(point);
            // When an Activity is found, the radius ignores the view's own size; for example, a
            // 1080-pixel-wide screen gives 270. Without one, half of the smaller inner side is
            // used.
            screenRadius = (float)point.x / 4;
        }

        if (screenRadius == null) {
            this.radius = (float)min / 2.0F;
        } else {
            this.radius = screenRadius;
        }

        Point center = this.getCenterPoint();
        center.x = width / 2;
        center.y = height / 2;

        RectF rect = this.getRectF();
        // The rectangle extends half a stroke beyond the radius on each side.
        rect.left = (float)this.getCenterPoint().x - this.radius - maxArcWidth / (float)2;
        rect.right = (float)this.getCenterPoint().x + this.radius + maxArcWidth / (float)2;
        rect.top = (float)this.getCenterPoint().y - this.radius - maxArcWidth / (float)2;
        rect.bottom = (float)this.getCenterPoint().y + this.radius + maxArcWidth / (float)2;
        // Uses the value paint's current text size, which depends on what onDraw last set it to.
        this.valueBaseline = (float)this.getCenterPoint().y + this.getTextCenterOffset(this.getValuePaint());
    }

}
