/*
 * Creates a new empty ArrayList of Float on each invoke, so no two callers get the same list.
 */
package app.ui.chart;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 浮点列表工厂 */
public final class FloatListFactory extends Lambda<ArrayList<Float>> implements Function0<ArrayList<Float>> {
    /**
     * Holds no state, so one shared instance serves.
     */
    public static final FloatListFactory INSTANCE = new FloatListFactory();

    public FloatListFactory() {
        super(0);
    }

    /** 创建新浮点列表 */
    @Override
    public ArrayList<Float> invoke() { return new ArrayList<>(); }
}
