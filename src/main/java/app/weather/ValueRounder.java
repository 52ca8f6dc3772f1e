/*
 * Holds two integer helpers that round a value up to a coarser mark for display.
 */
package app.weather;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ValueRounder {
    /**
     * For i below 900, this returns the next hundred strictly above i: 250 gives 300, 300 gives
     * 400, and negatives give 100. Any value of 900 or more, however large, gives 1000.
     */
    public final int roundToHundreds(int i) {
        if (i < 100) {
            return 100;
        }
        if (i < 200) {
            return 200;
        }
        if (i < 300) {
            return 300;
        }
        if (i < 400) {
            return 400;
        }
        if (i < 500) {
            return 500;
        }
        if (i < 600) {
            return 600;
        }
        if (i < 700) {
            return 700;
        }
        if (i < 800) {
            return 800;
        }
        return i >= 900 ? 1000 : 900;
    }

    /* Rounds up from the leading digit by half or a whole step of its magnitude. */
    public final int roundToNearestHalf(int i) {
        String digits = String.valueOf(i);
        // The magnitude comes from the digit count. For example, 1370 has four digits, so the
        // magnitude is 1000, the leading value 1000 and the half 500; 370 is not above 500, so the
        // result is 1500. For 1720, 720 is above 500, so the result is 2000. Single digits have a
        // half of 0 and come back unchanged. A negative input throws NumberFormatException because
        // its first character is the minus sign.
        int magnitude = (int) Math.pow(10.0, digits.length() - 1);
        int leading = Integer.parseInt(StringsKt.substring(digits, RangesKt.until(0, 1))) * magnitude;
        int half = magnitude / 2;
        if (i % magnitude > half) {
            half *= 2;
        }
        return leading + half;
    }
}
