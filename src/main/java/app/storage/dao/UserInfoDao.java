package app.storage.dao;

import androidx.room.Dao;

/**
 * user_info: the body profile of each watch's wearer.
 */
@Dao
public interface UserInfoDao {
    String getStrideByMac(String mac);
}
