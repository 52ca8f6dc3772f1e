/*
 * Holds five fixed int constants in one shared public static array.
 */
package app.calendar;

 public final class DayViewAttrs {
    public static final int[] attrIds = {2130969271, 2130969272, 2130969273, 2130969274, 2130969275};
}
