/*
 * Base class holding a slot array of a Filter subtype plus two public int counters.
 */
package flow.internal;

/**
 * 持有槽数组的抽象基类。
 */
public abstract class SlotPool<S extends Filter<?>> {
    public S[] slots;//类型为Filter的数组
    public int size;
    public int index;

}
