package app.storage.dao;

import androidx.room.Dao;

import app.device.DeviceConfig;

/**
 * clock_info: the five alarm slots of each watch, keyed by clock_mac and clock_number.
 */
@Dao
public interface ClockDao {
    Integer getClockInfoId(String mac, String number);

    void updateClockInfo(DeviceConfig clockInfo);
}
