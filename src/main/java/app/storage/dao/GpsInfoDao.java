package app.storage.dao;

import androidx.room.Dao;

import app.device.SportRecord;

import java.util.List;

/**
 * gps_info: the sport records synced from each watch.
 */
@Dao
public interface GpsInfoDao {
    List<SportRecord> getSportsByMac(String mac);
}
