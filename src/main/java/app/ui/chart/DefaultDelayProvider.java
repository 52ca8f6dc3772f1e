/*
 * Returns the constant Long 50 from every invoke; INSTANCE can be shared freely because the class
 * holds no state.
 */
package app.ui.chart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 固定数值 50 */
public final class DefaultDelayProvider extends Lambda<Long> implements Function0<Long> {
    public static final DefaultDelayProvider INSTANCE = new DefaultDelayProvider();

    public DefaultDelayProvider() {
        super(0);
    }

    /** 返回 50 */
    @Override
    public Long invoke() { return 50L; }
}
