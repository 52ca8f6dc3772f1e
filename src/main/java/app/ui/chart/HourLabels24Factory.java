/*
 * Returns seven hour labels, 0 to 24 in 4-hour steps; index 3 is "12时".
 */
package app.ui.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 24 小时标签工厂 */
public final class HourLabels24Factory extends Lambda<String[]> implements Function0<String[]> {
    public static final HourLabels24Factory INSTANCE = new HourLabels24Factory();

    public HourLabels24Factory() {
        super(0);
    }

    /** 创建 24 小时刻度 */
    @Override
    public String[] invoke() {
        // A fresh array each call, so a caller may change its copy.
        return new String[] {
                "0时", "4时", "8时", "12时", "16时", "20时", "24时"
        };
    }
}
