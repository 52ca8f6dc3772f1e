// Stand-in for the WheelPicker library's WheelPicker (com.aigestudio.wheelpicker, not served by any
// registry): a vertical wheel that shows its data, the selected item in the middle, scrolls by
// drag and fling, snaps to an item and reports the scroll state and the selected position to its
// listener. Setting the position in code does not call the listener.
package com.aigestudio.wheelpicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    public interface OnWheelChangeListener {
        /** Called while the wheel moves, with its offset in pixels from the first item. */
        void onWheelScrolled(int offset);

        /** Called when the wheel comes to rest on an item after the user moved it. */
        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    /**
     * This count is fixed at five here, whereas the library reads the visible item count from its
     * wheel_visible_item_count attribute and also has a setter for it.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    private List data = new ArrayList();
    private int selectedItemPosition;
    private float scrollPosition;
    private int scrollState = SCROLL_STATE_IDLE;
    private OnWheelChangeListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final int normalColor = Color.rgb(0x99, 0x99, 0x99);
    private final int selectedColor = Color.rgb(0x33, 0x33, 0x33);
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        // The attribute set goes only to View, so wheel_* XML attributes such as text size and
        // colours are ignored in this stub, whereas the library reads them from its styleable.
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        itemHeight = Math.max(minHeight, (int) (paint.getFontSpacing() * 2));
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        stopAnimation();
        if (selectedItemPosition > this.data.size() - 1 || scrollPosition > this.data.size() - 1) {
            selectedItemPosition = Math.max(0, this.data.size() - 1);
        }
        scrollPosition = selectedItemPosition;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /** The item in the middle of the wheel now, also while it moves. */
    public int getCurrentItemPosition() {
        return clampIndex(Math.round(scrollPosition));
    }

    public void setSelectedItemPosition(int position, boolean animated) {
        final int target = clampIndex(position);
        stopAnimation();
        selectedItemPosition = target;
        if (animated && isAttachedToWindow()) {
            animateTo(target, false);
        } else {
            scrollPosition = target;
            invalidate();
        }
    }

    private int clampIndex(int position) {
        return Math.max(0, Math.min(data.size() - 1, position));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = paint.measureText("0000");
        for (Object item : data) {
            maxWidth = Math.max(maxWidth, paint.measureText(String.valueOf(item)));
        }
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight() + itemHeight;
        int height = itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float textOffset = -(paint.descent() + paint.ascent()) / 2f;
        int first = (int) Math.floor(scrollPosition) - VISIBLE_ITEM_COUNT / 2 - 1;
        int last = (int) Math.ceil(scrollPosition) + VISIBLE_ITEM_COUNT / 2 + 1;
        int current = getCurrentItemPosition();
        for (int i = Math.max(0, first); i <= Math.min(data.size() - 1, last); i++) {
            float y = centerY + (i - scrollPosition) * itemHeight;
            float distance = Math.abs(i - scrollPosition) / (VISIBLE_ITEM_COUNT / 2f + 1);
            paint.setColor(i == current ? selectedColor : normalColor);
            paint.setAlpha((int) (255 * Math.max(0f, 1f - distance * 0.7f)));
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + textOffset, paint);
        }
        paint.setAlpha(255);
        paint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                stopAnimation();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (dy != 0) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                    moveTo(scrollPosition - dy / itemHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A fling carries on for about a third of a second at its release speed.
                int target = clampIndex(Math.round(scrollPosition - velocity * 0.3f / itemHeight));
                animateTo(target, true);
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float position) {
        scrollPosition = Math.max(0, Math.min(Math.max(0, data.size() - 1), position));
        if (listener != null) {
            listener.onWheelScrolled((int) (scrollPosition * itemHeight));
        }
        invalidate();
    }

    private void animateTo(final int target, final boolean byUser) {
        stopAnimation();
        if (scrollPosition == target) {
            settle(target, byUser);
            return;
        }
        setScrollState(SCROLL_STATE_SCROLLING);
        animator = ValueAnimator.ofFloat(scrollPosition, target);
        animator.setDuration((long) Math.min(600, 150 + 60 * Math.abs(target - scrollPosition)));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    settle(target, byUser);
                }
            }
        });
        animator.start();
    }

    private void settle(int target, boolean byUser) {
        scrollPosition = target;
        selectedItemPosition = target;
        invalidate();
        setScrollState(SCROLL_STATE_IDLE);
        if (byUser && listener != null) {
            listener.onWheelSelected(target);
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            if (listener != null) {
                listener.onWheelScrollStateChanged(state);
            }
        }
    }
}
