package app.storage.dao;

import androidx.room.Dao;

/**
 * watchTheme: the dial chosen for each watch. Callers use the insertion adapter of
 * WatchThemeDaoImpl.
 */
@Dao
public interface WatchThemeDao {
}
