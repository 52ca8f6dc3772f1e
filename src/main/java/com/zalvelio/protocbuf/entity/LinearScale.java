/*
 * Computes (value * step + offset) * scale in int, wrapping on overflow; e.g. 2, 3, 1, 4 gives 28.
 */
package com.zalvelio.protocbuf.entity;

public final class LinearScale {
    public static int scaleSum(int value, int step, int offset, int scale) {
        return ((value * step) + offset) * scale;
    }
}
