/*
 * Returns five hour labels, 0 to 24 in 6-hour steps; index 2 is "12时".
 */
package app.ui.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 6 小时标签工厂 */
public final class HourLabels6Factory extends Lambda<String[]> implements Function0<String[]> {
    public static final HourLabels6Factory INSTANCE = new HourLabels6Factory();

    public HourLabels6Factory() {
        super(0);
    }

    /** 创建 6 小时刻度 */
    @Override
    public String[] invoke() {
        // Built anew per call, so edits by one caller don't reach another.
        return new String[] {
                "0时", "6时", "12时", "18时", "24时"
        };
    }
}
