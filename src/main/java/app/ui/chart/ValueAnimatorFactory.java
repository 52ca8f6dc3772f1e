/*
 * Zero-argument function that returns a new ValueAnimator with no values or listeners yet; each
 * call gives an independent animator, and INSTANCE is shared.
 */
package app.ui.chart;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueAnimatorFactory extends Lambda<ValueAnimator> implements Function0<ValueAnimator> {
    public static final ValueAnimatorFactory INSTANCE = new ValueAnimatorFactory();

    public ValueAnimatorFactory() {
        super(0);
    }

    @Override
    public final ValueAnimator invoke() {
        return new ValueAnimator();
    }
}
