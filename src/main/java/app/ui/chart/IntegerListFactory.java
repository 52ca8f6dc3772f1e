/*
 * Creates a new empty ArrayList of Integer on every invoke, so each caller gets its own list.
 */
package app.ui.chart;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 整数列表工厂 */
public final class IntegerListFactory extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {
    /**
     * No state is kept, so one shared instance serves.
     */
    public static final IntegerListFactory INSTANCE = new IntegerListFactory();

    public IntegerListFactory() {
        super(0);
    }

    /** 创建新整数列表 */
    @Override
    public ArrayList<Integer> invoke() { return new ArrayList<>(); }
}
