/*
 * Sets up the Room side of ScanDatabase: how the SQLite file is created, checked and opened; which
 * table the invalidation tracker watches; how all data is wiped; and a lazily built DAO.
 * createOpenHelper gives a RoomOpenHelper delegate for schema version 1 to the configured
 * SupportSQLiteOpenHelper factory. The delegate creates table_history, checks its shape against
 * the expected layout, and passes lifecycle events to any registered callbacks. createAppDao
 * returns one shared ScanDao_Impl per database instance.
 */
package com.bririrex.android.qrcode.app.dao;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanDatabase_Impl extends ScanDatabase {
  // volatile so that the unlocked null check in createAppDao sees a fully built DAO published by
  // another thread.
  private volatile ScanDao _scanDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version that RoomOpenHelper compares with the version
    // stored in the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id is the primary key, which is the key the DAO's OR
        // REPLACE insert matches on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_history` (`typeId` INTEGER NOT NULL, `typeChildId` INTEGER NOT NULL, `text` TEXT NOT NULL, `isScan` INTEGER NOT NULL, `format` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash is compared with the one given to RoomOpenHelper, so an
        // existing file whose schema does not match this code is detected on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34c25da3e55857e504fbb2304b01c14d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_history`");
        // mCallbacks may be null when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored and invalidation tracking is set up before the registered
        // onOpen callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected layout mirrors createAllTables: each column's type, NOT NULL flag and
        // primary key position, which is 1 only for id.
        final HashMap<String, TableInfo.Column> _columnsTableHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsTableHistory.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
        _columnsTableHistory.put("typeChildId", new TableInfo.Column("typeChildId", "INTEGER", true, 0, null, 1));
        _columnsTableHistory.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsTableHistory.put("isScan", new TableInfo.Column("isScan", "INTEGER", true, 0, null, 1));
        _columnsTableHistory.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, 1));
        _columnsTableHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysTableHistory = new HashSet(0);
        final HashSet _indicesTableHistory = new HashSet(0);
        final TableInfo _infoTableHistory = new TableInfo("table_history", _columnsTableHistory, _foreignKeysTableHistory, _indicesTableHistory);
        final TableInfo _existingTableHistory = TableInfo.read(_db, "table_history");
        // Any difference, such as a nullable column or an extra index, fails validation with a
        // message showing the expected and found layouts.
        if (!_infoTableHistory.equals(_existingTableHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "table_history(com.bririrex.android.qrcode.app.dao.ScanBean).\n"
                  + " Expected:\n" + _infoTableHistory + "\n"
                  + " Found:\n" + _existingTableHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "34c25da3e55857e504fbb2304b01c14d", "33043a32f79ae153f97295ca2603a70a");
    final Context _context = configuration.context;
    // The open helper cannot be built without a Context, so a configuration lacking one is
    // rejected.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only table_history is observed; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_history");
  }

  @Override
  public void clearAllTables() {
    // Wiping blocks on disk I/O, so calls on the main thread are refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint moves it into the main file, and VACUUM
      // shrinks the file only when write-ahead logging is off.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.isWriteAheadLoggingEnabled()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ScanDao createAppDao() {
    // Double-checked locking: a fast path without the lock, then a second check under the lock, so
    // only one ScanDao_Impl is ever created.
    if (_scanDao != null) {
      return _scanDao;
    } else {
      synchronized(this) {
        if(_scanDao == null) {
          _scanDao = new ScanDao_Impl(this);
        }
        return _scanDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _specsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _specsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to its required converter list, which is empty.
    _typeConvertersMap.put(ScanDao.class, ScanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
