/*
 * Draws a loading animation of five equal rectangles placed side by side around the view centre,
 * each shifted up or down by its own offset. Every onDraw paints the bars at their current offsets
 * and then advances those offsets one step, so the animation moves one step per frame. Each bar
 * climbs until it reaches the maximum offset, then falls until it reaches the negative maximum,
 * and repeats. The second to fifth bars stay still until the bar before them has climbed four
 * steps, which staggers the bars into a wave. While running is true, each draw schedules the next
 * one 45 milliseconds later, and the sizes and paint are built lazily on first use.
 */
package com.example.administrator.hgck_watch.viewkt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.chart.LoadingDp12Provider;
import app.ui.chart.LoadingDp27Provider;
import app.ui.chart.LoadingDp2Provider;
import app.ui.chart.LoadingDp5Provider;
import app.ui.chart.LoadingDp7Provider;
import app.ui.chart.LoadingPaintFactory;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class LoadingView extends View {

    /**
     * Vertical shift of each bar in pixels, with positive values moving it up. All offsets start
     * at 0.
     */
    public float offset1;
    public float offset2;
    public float offset3;
    public float offset4;
    public float offset5;
    /**
     * Set once the matching bar's offset first reaches four steps and never cleared, so the next
     * bar keeps moving from then on. The fifth bar has no such flag because no bar follows it.
     */
    public boolean started1;
    public boolean started2;
    public boolean started3;
    public boolean started4;
    /**
     * Only gates the rescheduling at the end of onDraw. While it is false, a draw still paints the
     * bars and advances them once, but schedules no further frame.
     */
    public boolean running;
    /**
     * Direction of each bar: Growing while the offset rises, Shrinking while it falls. All bars
     * start Growing.
     */
    public LoadingState state1;
    public LoadingState state2;
    public LoadingState state3;
    public LoadingState state4;
    public LoadingState state5;
    public final Lazy rectPaint$delegate;
    public final Lazy rectWidth$delegate;
    public final Lazy rectHeight$delegate;
    public final Lazy interval$delegate;
    public final Lazy offsetStep$delegate;
    /**
     * Each delegate is evaluated once on first read and then cached.
     */
    public final Lazy maxOffset$delegate;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // The bars are centred at width/2 shifted by -2, -1, 0, +1 and +2 intervals.
            // Subtracting the offset from both top and bottom moves a whole bar up without
            // changing its height.
            canvas.drawRect((getWidth() / 2.0f) - (getRectWidth() / 2.0f) - (getInterval() * 2),
                    (getHeight() / 2.0f) - (getRectHeight() / 2.0f) - this.offset1,
                    (getWidth() / 2.0f) + (getRectWidth() / 2.0f) - (getInterval() * 2),
                    (getHeight() / 2.0f) + (getRectHeight() / 2.0f) - this.offset1,
                    getRectPaint());
        }
        if (canvas != null) {
            canvas.drawRect((getWidth() / 2.0f) - (getRectWidth() / 2.0f) - getInterval(),
                    (getHeight() / 2.0f) - (getRectHeight() / 2.0f) - this.offset2,
                    (getWidth() / 2.0f) + (getRectWidth() / 2.0f) - getInterval(),
                    (getHeight() / 2.0f) + (getRectHeight() / 2.0f) - this.offset2,
                    getRectPaint());
        }
        if (canvas != null) {
            canvas.drawRect((getWidth() / 2.0f) - (getRectWidth() / 2.0f),
                    (getHeight() / 2.0f) - (getRectHeight() / 2.0f) - this.offset3,
                    (getWidth() / 2.0f) + (getRectWidth() / 2.0f),
                    (getHeight() / 2.0f) + (getRectHeight() / 2.0f) - this.offset3,
                    getRectPaint());
        }
        if (canvas != null) {
            canvas.drawRect((getWidth() / 2.0f) - (getRectWidth() / 2.0f) + getInterval(),
                    (getHeight() / 2.0f) - (getRectHeight() / 2.0f) - this.offset4,
                    (getWidth() / 2.0f) + (getRectWidth() / 2.0f) + getInterval(),
                    (getHeight() / 2.0f) + (getRectHeight() / 2.0f) - this.offset4,
                    getRectPaint());
        }
        if (canvas != null) {
            canvas.drawRect((getWidth() / 2.0f) - (getRectWidth() / 2.0f) + (getInterval() * 2),
                    (getHeight() / 2.0f) - (getRectHeight() / 2.0f) - this.offset5,
                    (getWidth() / 2.0f) + (getRectWidth() / 2.0f) + (getInterval() * 2),
                    (getHeight() / 2.0f) + (getRectHeight() / 2.0f) - this.offset5,
                    getRectPaint());
        }

        // Each bar starts moving once the previous one has moved four steps up
        LoadingState state = this.state1;
        // Any state that is not GrowingState is treated as shrinking. Offsets are not clamped, so
        // a bar turns on the first step at or past the limit; with a step of 5 and a limit of 12,
        // for example, it reaches 15 before turning.
        if (state instanceof LoadingState.GrowingState) {
            this.offset1 += getOffset();
            if (this.offset1 >= getMaxOffset()) {
                this.state1 = LoadingState.ShrinkingState.INSTANCE;
            }
        } else {
            this.offset1 -= getOffset();
            if (this.offset1 <= (-1) * getMaxOffset()) {
                this.state1 = LoadingState.GrowingState.INSTANCE;
            }
        }
        // Example with a step of 2 and a limit of 12: offset1 runs 2, 4, 6, 8, so started1 becomes
        // true on the fourth frame and bar two takes its first step in that same frame. Bar one
        // then rises to 12, falls to -12 and climbs back, which takes 24 frames per cycle.
        if (this.offset1 >= getOffset() * 4 && !this.started1) {
            this.started1 = true;
        }

        // The checks are nested, so a bar advances only after every bar before it has started.
        // Since all bars then move the same step per frame, the lag between neighbours stays
        // fixed.
        if (this.started1) {
            state = this.state2;
            if (state instanceof LoadingState.GrowingState) {
                this.offset2 += getOffset();
                if (this.offset2 >= getMaxOffset()) {
                    this.state2 = LoadingState.ShrinkingState.INSTANCE;
                }
            } else {
                this.offset2 -= getOffset();
                if (this.offset2 <= (-1) * getMaxOffset()) {
                    this.state2 = LoadingState.GrowingState.INSTANCE;
                }
            }
            if (this.offset2 >= getOffset() * 4 && !this.started2) {
                this.started2 = true;
            }

            if (this.started2) {
                state = this.state3;
                if (state instanceof LoadingState.GrowingState) {
                    this.offset3 += getOffset();
                    if (this.offset3 >= getMaxOffset()) {
                        this.state3 = LoadingState.ShrinkingState.INSTANCE;
                    }
                } else {
                    this.offset3 -= getOffset();
                    if (this.offset3 <= (-1) * getMaxOffset()) {
                        this.state3 = LoadingState.GrowingState.INSTANCE;
                    }
                }
                if (this.offset3 >= getOffset() * 4 && !this.started3) {
                    this.started3 = true;
                }

                if (this.started3) {
                    state = this.state4;
                    if (state instanceof LoadingState.GrowingState) {
                        this.offset4 += getOffset();
                        if (this.offset4 >= getMaxOffset()) {
                            this.state4 = LoadingState.ShrinkingState.INSTANCE;
                        }
                    } else {
                        this.offset4 -= getOffset();
                        if (this.offset4 <= (-1) * getMaxOffset()) {
                            this.state4 = LoadingState.GrowingState.INSTANCE;
                        }
                    }
                    if (this.offset4 >= getOffset() * 4 && !this.started4) {
                        this.started4 = true;
                    }

                    if (this.started4) {
                        state = this.state5;
                        if (state instanceof LoadingState.GrowingState) {
                            this.offset5 += getOffset();
                            if (this.offset5 >= getMaxOffset()) {
                                this.state5 = LoadingState.ShrinkingState.INSTANCE;
                            }
                        } else {
                            this.offset5 -= getOffset();
                            if (this.offset5 <= (-1) * getMaxOffset()) {
                                this.state5 = LoadingState.GrowingState.INSTANCE;
                            }
                        }
                    }
                }
            }
        }
        // postInvalidateDelayed queues another onDraw about 45 ms later, which keeps the loop
        // going. The animation speed therefore depends on both the step per frame and this delay.
        if (this.running) {
            postInvalidateDelayed(45L);
        }
    }

    private final float getInterval() {
        return ((Number) interval$delegate.getValue()).floatValue();
    }

    private final float getMaxOffset() {
        return ((Number) maxOffset$delegate.getValue()).floatValue();
    }

    private final float getOffset() {
        return ((Number) offsetStep$delegate.getValue()).floatValue();
    }

    private final float getRectHeight() {
        return ((Number) rectHeight$delegate.getValue()).floatValue();
    }

    private final Paint getRectPaint() {
        return (Paint) rectPaint$delegate.getValue();
    }

    private final float getRectWidth() {
        return ((Number) rectWidth$delegate.getValue()).floatValue();
    }

    /**
     * Two-state direction marker. Each subclass has one shared INSTANCE, and states are told apart
     * by type.
     */
    public static abstract class LoadingState {
        /**
         * The marker argument is not used, and the subclasses pass null.
         */
        public LoadingState(DefaultConstructorMarker marker) {
        }

        public static final class GrowingState extends LoadingState {
            public static final GrowingState INSTANCE = new GrowingState();

            public GrowingState() {
                super(null);
            }
        }

        public static final class ShrinkingState extends LoadingState {
            public static final ShrinkingState INSTANCE = new ShrinkingState();

            public ShrinkingState() {
                super(null);
            }
        }
    }

    public LoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.rectPaint$delegate = LazyKt.lazy(new LoadingPaintFactory(this));
        this.rectWidth$delegate = LazyKt.lazy(new LoadingDp5Provider(this));
        this.rectHeight$delegate = LazyKt.lazy(new LoadingDp27Provider(this));
        this.interval$delegate = LazyKt.lazy(new LoadingDp7Provider(this));
        this.offsetStep$delegate = LazyKt.lazy(new LoadingDp2Provider(this));
        this.maxOffset$delegate = LazyKt.lazy(new LoadingDp12Provider(this));
        // One shared Growing instance serves all five bars. Offsets, started flags and running
        // keep their Java defaults of 0 and false.
        LoadingState.GrowingState growingState = LoadingState.GrowingState.INSTANCE;
        this.state1 = growingState;
        this.state2 = growingState;
        this.state3 = growingState;
        this.state4 = growingState;
        this.state5 = growingState;
    }
}
