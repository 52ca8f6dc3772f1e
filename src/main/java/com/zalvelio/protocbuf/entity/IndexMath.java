/*
 * Computes ((base + offset) * multiplier + addend) * scale in int arithmetic, wrapping on
 * overflow; e.g. 1, 2, 3, 4, 5 gives 65.
 */
package com.zalvelio.protocbuf.entity;

public final class IndexMath {

    public static int scaleSum(int base, int offset, int multiplier, int addend, int scale) {
        return ((((base + offset) * multiplier) + addend) * scale);
    }
}
