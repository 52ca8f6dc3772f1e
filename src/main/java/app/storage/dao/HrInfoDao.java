package app.storage.dao;

import androidx.room.Dao;

/**
 * hr_info: one heart-rate day per watch and date. Callers use the statements of HrInfoDaoImpl.
 */
@Dao
public interface HrInfoDao {
}
