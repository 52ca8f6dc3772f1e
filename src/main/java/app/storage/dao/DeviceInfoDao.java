/*
 * Declares Room access to device rows: three lookups by MAC, an insert, and a rename keyed by MAC.
 */
package app.storage.dao;

import androidx.room.Dao;

import app.device.DeviceInfoEntity;

/**
 * device_info: one row per bound watch.
 */
@Dao
public interface DeviceInfoDao {
    String getNameByMac(String mac);

    String getCivilByMac(String mac);

    boolean isDeviceMacExist(String mac);

    void insert(DeviceInfoEntity device);

    void updateName(String name, String mac);
}
