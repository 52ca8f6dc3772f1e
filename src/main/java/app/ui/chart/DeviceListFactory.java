/*
 * Creates a new empty ArrayList of DeviceInfo2 on each invoke, so callers never share a list
 * through this factory.
 */
package app.ui.chart;

import java.util.ArrayList;

import watch.DeviceInfo2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 设备列表工厂 */
public final class DeviceListFactory extends Lambda<ArrayList<DeviceInfo2>> implements Function0<ArrayList<DeviceInfo2>> {
    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final DeviceListFactory INSTANCE = new DeviceListFactory();

    public DeviceListFactory() {
        super(0);
    }

    /** 创建新设备列表 */
    @Override
    public ArrayList<DeviceInfo2> invoke() { return new ArrayList<>(); }
}
