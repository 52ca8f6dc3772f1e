/*
 * Round-trips the watch's protobuf messages through toByteArray and parseFrom. A flat sport list
 * shows that repeated entries and an enum come back intact. A settings message nested several
 * levels deep, holding booleans, raw enum numbers, integers and a non-ASCII string, shows that the
 * whole tree compares equal after parsing and that single values are readable at each depth.
 */
package com.zalvelio.protocbuf.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The watch messages survive serialization: the protoc-built ones and the hand-kept merged ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtoRoundTripTest {
    @Test
    public void sportListFromTheWatchParsesBack() throws Exception {
        // The message is built the way the watch sends it, with one entry carrying a time text,
        // sport type, duration and step count.
        byte[] bytes = GpsTime.GPSTimeListPull.newBuilder()
                .addList(GpsTime.GPSTimeInfo.newBuilder().setTime("261216073000")
                        .setType(GpsTime.SportType.Run_InDoor).setDuration(1800).setTotalSteps(4200))
                .build().toByteArray();

        GpsTime.GPSTimeListPull back = GpsTime.GPSTimeListPull.parseFrom(bytes);

        assertEquals(1, back.getListCount());
        // The enum is compared by its constant name, so a change in its numbering would still fail
        // here only if the name changed.
        assertEquals("Run_InDoor", back.getListList().get(0).getType().name());
        // getList(0) and getListList().get(0) reach the same entry, so either accessor form is
        // covered.
        assertEquals(4200, back.getList(0).getTotalSteps());
    }

    @Test
    public void commonDefaultSettingsWithNestedSetsParseBack() throws Exception {
        // Nested builders are passed unbuilt, and the outer build() builds them too, so a single
        // build call yields the whole tree.
        CommonAdvanceSettings.CommonDeviceDefaultSetPush push =
                CommonAdvanceSettings.CommonDeviceDefaultSetPush.newBuilder()
                        .setIsPublicSystem(true)
                        .setDeviceSysSet(CommonAdvanceSettings.CommonDeviceSystemSet.newBuilder()
                                .setOpenBt(true).setLangTypeValue(3)
                                .setDonotDisturb(DeviceCommon.CommonSettingsPush.newBuilder().setOpen(true).setFirstValue(22)))
                        .setSportInfoSet(CommonAdvanceSettings.CommonSportInfoSet.newBuilder()
                                .setSetLap(DeviceCommon.CommonSettingsPush.newBuilder().setFirstValue(1000))
                                .setAlarmSet(Settings.AlarmPush.newBuilder().addList(
                                        Settings.AlarmInfo.newBuilder().setTime("0730").setType(Settings.AT.Custom).setName("自定义"))))
                        .setUserInfo(UserInfo.SetUserInfoPush.newBuilder().setWeight(60).setIsMale(true))
                        .build();

        CommonAdvanceSettings.CommonDeviceDefaultSetPush back =
                CommonAdvanceSettings.CommonDeviceDefaultSetPush.parseFrom(push.toByteArray());

        // Message equality compares every field, including nested messages, so this line covers
        // the whole tree. The checks after it pin one value at each depth.
        assertEquals(push, back);
        assertEquals(3, back.getDeviceSysSet().getLangTypeValue());
        assertEquals(22, back.getDeviceSysSet().getDonotDisturb().getFirstValue());
        assertEquals(1000, back.getSportInfoSet().getSetLap().getFirstValue());
        // The non-ASCII alarm name comes back unchanged, showing that strings travel as UTF-8.
        assertEquals("自定义", back.getSportInfoSet().getAlarmSet().getList(0).getName());
        // the descriptors behind the reflective view name every field
        assertTrue(back.toString().contains("set_lap {\n    first_value: 1000"));
    }
}
