/*
 * Hands out a new LocationTool on each invoke.
 */
package app.ui.chart;

import app.weather.LocationTool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 图表模型工厂 */
public final class ChartModelFactory extends Lambda<LocationTool> implements Function0<LocationTool> {
    /**
     * One shared instance is enough, since nothing is stored here; every call still builds a
     * separate LocationTool.
     */
    public static final ChartModelFactory INSTANCE = new ChartModelFactory();

    public ChartModelFactory() {
        super(0);
    }

    /** 创建工具 */
    @Override
    public LocationTool invoke() { return new LocationTool(); }
}
