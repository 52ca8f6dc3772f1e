/*
 * Holds min and max, both starting at 0, and fallback, starting at -200.
 */
package app.model2;

public class RangeValues {
    public int fallback = -200;
    public int max;
    public int min;
}
