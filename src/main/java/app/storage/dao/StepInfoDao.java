package app.storage.dao;

import androidx.room.Dao;

/**
 * step_info: one step day per watch and date. Callers use the statements of StepInfoDaoImpl.
 */
@Dao
public interface StepInfoDao {
}
