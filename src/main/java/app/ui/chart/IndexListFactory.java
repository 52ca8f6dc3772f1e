/*
 * Creates a new empty ArrayList of Integer on each invoke, so no two callers get the same list.
 */
package app.ui.chart;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 索引列表工厂 */
public final class IndexListFactory extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {
    /**
     * Holds no state, so one shared instance serves.
     */
    public static final IndexListFactory INSTANCE = new IndexListFactory();

    public IndexListFactory() {
        super(0);
    }

    /** 创建新索引列表 */
    @Override
    public ArrayList<Integer> invoke() { return new ArrayList<>(); }
}
