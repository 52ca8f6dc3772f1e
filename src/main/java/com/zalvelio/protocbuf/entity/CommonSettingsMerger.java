/*
 * Merges two CommonSettingsPush messages: fields set in overlay are applied on top of a copy of
 * base, and repeated fields are appended.
 */
package com.zalvelio.protocbuf.entity;

public final class CommonSettingsMerger {
    public static DeviceCommon.CommonSettingsPush mergeSettingsPush(DeviceCommon.CommonSettingsPush base,
                                                             DeviceCommon.CommonSettingsPush overlay) {
        // buildPartial skips the required-field check, so an incomplete result is returned instead
        // of throwing.
        return DeviceCommon.CommonSettingsPush.newBuilder(base)
                .mergeFrom(overlay)
                .buildPartial();
    }
}
