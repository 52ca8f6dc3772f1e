package app.storage.dao;

import androidx.room.Dao;

import app.device.LocationRecord;

import java.util.List;

/**
 * history_location: the footprint check-ins of each watch.
 */
@Dao
public interface HistoryLocationDao {
    List<LocationRecord> getLocationsByMac(String mac);

    void insertHistoryLoc(LocationRecord location);
}
