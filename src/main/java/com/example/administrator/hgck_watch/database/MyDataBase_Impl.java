/*
 * Defines the Room database that stores user, alarm, device, location history, step, heart-rate,
 * workout GPS and watch-theme rows in eight tables. `createOpenHelper` wires a `RoomOpenHelper`
 * whose delegate creates, drops and checks those tables, then builds the platform helper from the
 * supplied configuration. `clearAllTables` empties every table in one transaction and then
 * compacts the file. `createInvalidationTracker` registers the same eight table names for change
 * tracking. The DAO getters create one DAO per database object on first use and share it across
 * threads afterwards.
 */
package com.example.administrator.hgck_watch.database;

import app.storage.dao.HrInfoDao;
import app.storage.dao.HrInfoDaoImpl;
import app.storage.dao.HistoryLocationDao;
import app.storage.dao.HistoryLocationDaoImpl;
import app.storage.dao.GpsInfoDao;
import app.storage.dao.GpsInfoDaoImpl;
import app.storage.dao.StepInfoDao;
import app.storage.dao.StepInfoDaoImpl;
import app.storage.dao.UserInfoDao;
import app.storage.dao.UserInfoDaoImpl;
import app.storage.dao.WatchThemeDao;
import app.storage.dao.WatchThemeDaoImpl;
import app.storage.dao.ClockDao;
import app.storage.dao.ClockInfoDaoImpl;
import app.storage.dao.DeviceInfoDao;
import app.storage.dao.DeviceInfoDaoImpl;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Supplies the schema, open helper, invalidation tracker and DAO instances that the abstract
 * `MyDataBase` declares.
 */
public final class MyDataBase_Impl extends MyDataBase {
  /**
   * Each DAO field starts null and is filled at most once by its getter; `volatile` lets the
   * getters read it without taking the lock and still see a fully built DAO.
   */
  public volatile UserInfoDao _userInfoDao;

  public volatile ClockDao _clockDao;

  public volatile DeviceInfoDao _deviceInfoDao;

  public volatile HistoryLocationDao _historyLocationDao;

  public volatile StepInfoDao _stepInfoDao;

  public volatile HrInfoDao _hrInfoDao;

  public volatile GpsInfoDao _gpsInfoDao;

  public volatile WatchThemeDao _watchThemeDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 2. The first string after the delegate is the same
    // literal that `createAllTables` writes into `room_master_table`, and `RoomOpenHelper`
    // compares the stored value with it on open. If a table definition changes, the version, this
    // string, the `CREATE` statements and `onValidateSchema` all have to change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In seven of the tables `_id` is `INTEGER PRIMARY KEY AUTOINCREMENT` without `NOT NULL`.
        // Only `watchTheme` adds `NOT NULL`, and `onValidateSchema` mirrors that difference in its
        // `notNull` flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_mac` TEXT, `user_age` TEXT, `user_gender` TEXT, `user_weight` TEXT, `user_height` TEXT, `user_stride` TEXT, `user_max_heart` TEXT, `user_rest_heart` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clock_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `clock_mac` TEXT, `clock_number` TEXT, `clock_time` TEXT, `clock_state` TEXT, `clock_mode` TEXT, `clock_cycle` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `device_name` TEXT, `device_type` TEXT, `device_mac` TEXT, `device_date` TEXT, `device_military` TEXT, `device_civil` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_location` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `hisMac` TEXT, `hisLat` TEXT, `hisLon` TEXT, `hisHeight` TEXT, `hisDate` TEXT, `hissource` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `step_mac` TEXT, `step_date` TEXT, `step_kcals` TEXT, `step_num` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hr_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `hrMac` TEXT, `hrDate` TEXT, `hrInterval` TEXT, `hrDetail` TEXT)");
        // `sportType` and `sportAvgSpeed` are the only `NOT NULL` columns in `gps_info`, so
        // inserting a row with either left null is rejected by SQLite. The other twelve columns
        // accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gps_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `gpsMac` TEXT, `gpsTrajectory` TEXT, `gpsDate` TEXT, `gpsDis` TEXT, `gpsDur` TEXT, `gpsMaxHr` TEXT, `gpsAvgHr` TEXT, `gpsKcal` TEXT, `gpsStep` TEXT, `gpsStepFreq` TEXT, `gpsPace` TEXT, `sportType` TEXT NOT NULL, `sportAvgSpeed` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `watchTheme` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `themeMac` TEXT NOT NULL, `themeNumber` INTEGER NOT NULL)");
        // `room_master_table` holds the identity string that `RoomOpenHelper` reads back on later
        // opens to detect a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // `INSERT OR REPLACE` on the fixed id 42 keeps a single row, so a second call overwrites
        // that row instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5dfa38d6d5311ac17e3b4d161942221')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `clock_info`");
        _db.execSQL("DROP TABLE IF EXISTS `device_info`");
        _db.execSQL("DROP TABLE IF EXISTS `history_location`");
        _db.execSQL("DROP TABLE IF EXISTS `step_info`");
        _db.execSQL("DROP TABLE IF EXISTS `hr_info`");
        _db.execSQL("DROP TABLE IF EXISTS `gps_info`");
        _db.execSQL("DROP TABLE IF EXISTS `watchTheme`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // `mCallbacks` is the base class's list of registered callbacks and may be null when none
        // were added. Each callback receives the new database in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored in `mDatabase` before anything else runs, so callbacks invoked
        // below already find the database attached.
        mDatabase = _db;
        // Attaches the tracker from `createInvalidationTracker` to this connection before user
        // callbacks run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(9);
        // The `Column` arguments are name, SQL type, `notNull`, primary-key position, default
        // value and origin. `_id` has position 1 and `notNull` false, matching its nullable
        // `INTEGER PRIMARY KEY` declaration; every other column has position 0.
        _columnsUserInfo.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("user_mac", new TableInfo.Column("user_mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("user_age", new TableInfo.Column("user_age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("user_gender", new TableInfo.Column("user_gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("user_weight", new TableInfo.Column("user_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("user_height", new TableInfo.Column("user_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("user_stride", new TableInfo.Column("user_stride", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("user_max_heart", new TableInfo.Column("user_max_heart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("user_rest_heart", new TableInfo.Column("user_rest_heart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. If the file's table carried an index, the read
        // info would differ and validation would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        // Any difference between the expected and read table info counts as a mismatch. A table
        // missing from the file is read back without these columns, so it also fails here.
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          // The message names the table and its entity class, then prints both table descriptions
          // so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.example.administrator.hgck_watch.database.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // The map capacity of 7 matches the seven columns of `clock_info`. The rules are the same
        // as for `user_info`: a nullable `_id` primary key and six nullable `TEXT` columns.
        final HashMap<String, TableInfo.Column> _columnsClockInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsClockInfo.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockInfo.put("clock_mac", new TableInfo.Column("clock_mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockInfo.put("clock_number", new TableInfo.Column("clock_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockInfo.put("clock_time", new TableInfo.Column("clock_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockInfo.put("clock_state", new TableInfo.Column("clock_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockInfo.put("clock_mode", new TableInfo.Column("clock_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockInfo.put("clock_cycle", new TableInfo.Column("clock_cycle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClockInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClockInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClockInfo = new TableInfo("clock_info", _columnsClockInfo, _foreignKeysClockInfo, _indicesClockInfo);
        final TableInfo _existingClockInfo = TableInfo.read(_db, "clock_info");
        if (! _infoClockInfo.equals(_existingClockInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "clock_info(com.example.administrator.hgck_watch.database.entity.ClockEntity).\n"
                  + " Expected:\n" + _infoClockInfo + "\n"
                  + " Found:\n" + _existingClockInfo);
        }
        // `device_info` is expected with a nullable `_id` key plus six nullable `TEXT` columns,
        // exactly as created above.
        final HashMap<String, TableInfo.Column> _columnsDeviceInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsDeviceInfo.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("device_mac", new TableInfo.Column("device_mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("device_date", new TableInfo.Column("device_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("device_military", new TableInfo.Column("device_military", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("device_civil", new TableInfo.Column("device_civil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceInfo = new TableInfo("device_info", _columnsDeviceInfo, _foreignKeysDeviceInfo, _indicesDeviceInfo);
        final TableInfo _existingDeviceInfo = TableInfo.read(_db, "device_info");
        if (! _infoDeviceInfo.equals(_existingDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "device_info(com.example.administrator.hgck_watch.database.entity.DeviceEntity).\n"
                  + " Expected:\n" + _infoDeviceInfo + "\n"
                  + " Found:\n" + _existingDeviceInfo);
        }
        // The `history_location` column names mix case, for example `hisLat` and `hissource`. They
        // must be spelled here exactly as in the `CREATE` statement for the comparison to pass.
        final HashMap<String, TableInfo.Column> _columnsHistoryLocation = new HashMap<String, TableInfo.Column>(7);
        _columnsHistoryLocation.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryLocation.put("hisMac", new TableInfo.Column("hisMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryLocation.put("hisLat", new TableInfo.Column("hisLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryLocation.put("hisLon", new TableInfo.Column("hisLon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryLocation.put("hisHeight", new TableInfo.Column("hisHeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryLocation.put("hisDate", new TableInfo.Column("hisDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryLocation.put("hissource", new TableInfo.Column("hissource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryLocation = new TableInfo("history_location", _columnsHistoryLocation, _foreignKeysHistoryLocation, _indicesHistoryLocation);
        final TableInfo _existingHistoryLocation = TableInfo.read(_db, "history_location");
        if (! _infoHistoryLocation.equals(_existingHistoryLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "history_location(com.example.administrator.hgck_watch.database.entity.LocationEntity).\n"
                  + " Expected:\n" + _infoHistoryLocation + "\n"
                  + " Found:\n" + _existingHistoryLocation);
        }
        // `step_info` has five columns, four of them nullable `TEXT`, including the step count and
        // kcal values.
        final HashMap<String, TableInfo.Column> _columnsStepInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsStepInfo.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepInfo.put("step_mac", new TableInfo.Column("step_mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepInfo.put("step_date", new TableInfo.Column("step_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepInfo.put("step_kcals", new TableInfo.Column("step_kcals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepInfo.put("step_num", new TableInfo.Column("step_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepInfo = new TableInfo("step_info", _columnsStepInfo, _foreignKeysStepInfo, _indicesStepInfo);
        final TableInfo _existingStepInfo = TableInfo.read(_db, "step_info");
        if (! _infoStepInfo.equals(_existingStepInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "step_info(com.example.administrator.hgck_watch.database.entity.StepEntity).\n"
                  + " Expected:\n" + _infoStepInfo + "\n"
                  + " Found:\n" + _existingStepInfo);
        }
        // `hr_info` is validated the same way: a nullable `_id` key and four nullable `TEXT`
        // columns.
        final HashMap<String, TableInfo.Column> _columnsHrInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsHrInfo.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrInfo.put("hrMac", new TableInfo.Column("hrMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrInfo.put("hrDate", new TableInfo.Column("hrDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrInfo.put("hrInterval", new TableInfo.Column("hrInterval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrInfo.put("hrDetail", new TableInfo.Column("hrDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHrInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHrInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHrInfo = new TableInfo("hr_info", _columnsHrInfo, _foreignKeysHrInfo, _indicesHrInfo);
        final TableInfo _existingHrInfo = TableInfo.read(_db, "hr_info");
        if (! _infoHrInfo.equals(_existingHrInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "hr_info(com.example.administrator.hgck_watch.database.entity.HeartRateEntity).\n"
                  + " Expected:\n" + _infoHrInfo + "\n"
                  + " Found:\n" + _existingHrInfo);
        }
        // All 14 `gps_info` columns must be listed. Leaving one out here while it exists in the
        // file would make the comparison fail.
        final HashMap<String, TableInfo.Column> _columnsGpsInfo = new HashMap<String, TableInfo.Column>(14);
        _columnsGpsInfo.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsInfo.put("gpsMac", new TableInfo.Column("gpsMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsInfo.put("gpsTrajectory", new TableInfo.Column("gpsTrajectory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsInfo.put("gpsDate", new TableInfo.Column("gpsDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsInfo.put("gpsDis", new TableInfo.Column("gpsDis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsInfo.put("gpsDur", new TableInfo.Column("gpsDur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsInfo.put("gpsMaxHr", new TableInfo.Column("gpsMaxHr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsInfo.put("gpsAvgHr", new TableInfo.Column("gpsAvgHr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsInfo.put("gpsKcal", new TableInfo.Column("gpsKcal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsInfo.put("gpsStep", new TableInfo.Column("gpsStep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsInfo.put("gpsStepFreq", new TableInfo.Column("gpsStepFreq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsInfo.put("gpsPace", new TableInfo.Column("gpsPace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `notNull` is true for `sportType` and `sportAvgSpeed`, mirroring their `NOT NULL` in the
        // `CREATE` statement. A file built without those constraints fails validation.
        _columnsGpsInfo.put("sportType", new TableInfo.Column("sportType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsInfo.put("sportAvgSpeed", new TableInfo.Column("sportAvgSpeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsInfo = new TableInfo("gps_info", _columnsGpsInfo, _foreignKeysGpsInfo, _indicesGpsInfo);
        final TableInfo _existingGpsInfo = TableInfo.read(_db, "gps_info");
        if (! _infoGpsInfo.equals(_existingGpsInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "gps_info(com.example.administrator.hgck_watch.database.entity.SportEntity).\n"
                  + " Expected:\n" + _infoGpsInfo + "\n"
                  + " Found:\n" + _existingGpsInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsWatchTheme = new HashMap<String, TableInfo.Column>(3);
        // Unlike the other tables, all three `watchTheme` columns are `notNull`, and `themeNumber`
        // is `INTEGER` rather than `TEXT`.
        _columnsWatchTheme.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTheme.put("themeMac", new TableInfo.Column("themeMac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTheme.put("themeNumber", new TableInfo.Column("themeNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchTheme = new TableInfo("watchTheme", _columnsWatchTheme, _foreignKeysWatchTheme, _indicesWatchTheme);
        final TableInfo _existingWatchTheme = TableInfo.read(_db, "watchTheme");
        if (! _infoWatchTheme.equals(_existingWatchTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "watchTheme(com.example.administrator.hgck_watch.database.entity.WatchThemeEntity).\n"
                  + " Expected:\n" + _infoWatchTheme + "\n"
                  + " Found:\n" + _existingWatchTheme);
        }
        // All eight tables matched the expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5dfa38d6d5311ac17e3b4d161942221", "e6e8c16b51e922507b4124ba7a48d40f");
    // The context is checked before building the platform configuration, and a missing one ends
    // with `IllegalArgumentException` instead of a helper.
    final Context _context = configuration.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The file name comes from the Room configuration unchanged. The `RoomOpenHelper` callback
    // built above is what runs create, open and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which `SupportSQLiteOpenHelper` implementation is
    // returned. This method only supplies its configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // The base class check rejects a call from the main thread before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The eight deletes share one transaction. If any of them throws, `setTransactionSuccessful`
      // is skipped and `endTransaction` rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `clock_info`");
      _db.execSQL("DELETE FROM `device_info`");
      _db.execSQL("DELETE FROM `history_location`");
      _db.execSQL("DELETE FROM `step_info`");
      _db.execSQL("DELETE FROM `hr_info`");
      _db.execSQL("DELETE FROM `gps_info`");
      _db.execSQL("DELETE FROM `watchTheme`");
      super.setTransactionSuccessful();
    } finally {
      // The `finally` block ends the transaction, then asks for a full WAL checkpoint and closes
      // the returned cursor straight away. This runs even when a delete failed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // `VACUUM` cannot run inside a transaction, so it is skipped when a caller still holds an
      // outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty. The tracker watches exactly the
    // eight table names passed here, and a new table would also need adding to this list.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info","clock_info","device_info","history_location","step_info","hr_info","gps_info","watchTheme");
  }

  @Override
  public ClockDao getClockDao() {
    if (_clockDao != null) {
      return _clockDao;
    } else {
      synchronized(this) {
        if(_clockDao == null) {
          _clockDao = new ClockInfoDaoImpl(this);
        }
        return _clockDao;
      }
    }
  }

  @Override
  public DeviceInfoDao getDeviceInfoDao() {
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDaoImpl(this);
        }
        return _deviceInfoDao;
      }
    }
  }

  @Override
  public HrInfoDao getHrInfoDao() {
    if (_hrInfoDao != null) {
      return _hrInfoDao;
    } else {
      synchronized(this) {
        if(_hrInfoDao == null) {
          _hrInfoDao = new HrInfoDaoImpl(this);
        }
        return _hrInfoDao;
      }
    }
  }

  @Override
  public HistoryLocationDao getHistoryLocationDao() {
    if (_historyLocationDao != null) {
      return _historyLocationDao;
    } else {
      synchronized(this) {
        if(_historyLocationDao == null) {
          _historyLocationDao = new HistoryLocationDaoImpl(this);
        }
        return _historyLocationDao;
      }
    }
  }

  @Override
  public GpsInfoDao getGpsInfoDao() {
    if (_gpsInfoDao != null) {
      return _gpsInfoDao;
    } else {
      synchronized(this) {
        if(_gpsInfoDao == null) {
          _gpsInfoDao = new GpsInfoDaoImpl(this);
        }
        return _gpsInfoDao;
      }
    }
  }

  @Override
  public StepInfoDao getStepInfoDao() {
    if (_stepInfoDao != null) {
      return _stepInfoDao;
    } else {
      synchronized(this) {
        if(_stepInfoDao == null) {
          _stepInfoDao = new StepInfoDaoImpl(this);
        }
        return _stepInfoDao;
      }
    }
  }

  @Override
  public WatchThemeDao getWatchThemeDao() {
    if (_watchThemeDao != null) {
      return _watchThemeDao;
    } else {
      synchronized(this) {
        if(_watchThemeDao == null) {
          _watchThemeDao = new WatchThemeDaoImpl(this);
        }
        return _watchThemeDao;
      }
    }
  }

  @Override
  public UserInfoDao getUserInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDaoImpl(this);
        }
        return _userInfoDao;
      }
    }
  }
}
