/*
 * Hands out a new ValueRounder on each invoke.
 */
package app.ui.chart;

import app.weather.ValueRounder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 图表数据工厂 */
public final class ChartDataFactory extends Lambda<ValueRounder> implements Function0<ValueRounder> {
    /**
     * One shared instance is enough, as the factory holds no state; each call still yields a
     * separate ValueRounder.
     */
    public static final ChartDataFactory INSTANCE = new ChartDataFactory();

    public ChartDataFactory() {
        super(0);
    }

    /** 创建工具 */
    @Override
    public ValueRounder invoke() { return new ValueRounder(); }
}
