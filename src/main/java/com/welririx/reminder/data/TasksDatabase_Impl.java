/*
 * Room database implementation for a single Task table. It creates and validates that table's
 * schema when SQLite opens the file, tracks changes to the table for observers, and hands out one
 * shared TaskDao. createOpenHelper wires a RoomOpenHelper delegate into the configured SQLite
 * factory, so SQLite events reach the delegate.
 */
package com.welririx.reminder.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TasksDatabase_Impl extends TasksDatabase {
  /**
   * Volatile so that the unlocked read in getTaskDao sees a fully built instance created by
   * another thread.
   */
  private volatile TaskDao _taskDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the Task table is observed; the empty maps mean there are no shadow tables or views to
    // translate to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Task");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 4 is the schema version; RoomOpenHelper runs this delegate for create, open, migrate and
    // validation.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags must match onValidateSchema, or an existing database
        // fails validation. repeat_interval is the only nullable column, and id is the text
        // primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`title` TEXT NOT NULL, `calendar` TEXT NOT NULL, `repeat_interval` TEXT, `auto_snooze_val` INTEGER NOT NULL, `category` TEXT NOT NULL, `priority` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, `CompletedDate` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the first of the two strings passed to RoomOpenHelper below,
        // which checks the stored value when an existing database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aae431e73ccf5d9337ea0d29204f3182')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Task`");
        // Registered callbacks are told of a destructive migration only after the table has been
        // dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the invalidation tracker is set up on it and before any
        // user callback sees it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, not-null flag and primary key position, so only id
        // carries position 1.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(10);
        _columnsTask.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTask.put("calendar", new TableInfo.Column("calendar", "TEXT", true, 0, null, 1));
        _columnsTask.put("repeat_interval", new TableInfo.Column("repeat_interval", "TEXT", false, 0, null, 1));
        _columnsTask.put("auto_snooze_val", new TableInfo.Column("auto_snooze_val", "INTEGER", true, 0, null, 1));
        _columnsTask.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsTask.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsTask.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, 1));
        _columnsTask.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, 1));
        _columnsTask.put("CompletedDate", new TableInfo.Column("CompletedDate", "INTEGER", true, 0, null, 1));
        _columnsTask.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(_db, "Task");
        // Any difference, such as a missing repeat_interval column or a changed type, fails
        // validation with a message listing both the expected and the found table.
        if (!_infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "Task(com.welririx.reminder.data.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aae431e73ccf5d9337ea0d29204f3182", "3cd820bba6c11b231ff43433ac4fdabb");
    final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    builder.name(configuration.name);
    builder.callback(_openHelper);
    return configuration.sqliteOpenHelperFactory.create(builder.build());
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws if this is called on the main thread, because deleting and
    // vacuuming do blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Task`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended, the WAL checkpointed and VACUUM attempted even when the DELETE
      // throws. VACUUM is skipped while an outer transaction is still open, because SQLite cannot
      // vacuum inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TaskDao getTaskDao() {
    // Double-checked locking: the first check avoids the lock once the DAO exists, and the second
    // one, inside the lock, makes two threads racing on first use create only one TaskDaoImpl.
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDaoImpl(this);
        }
        return _taskDao;
      }
    }
  }
}
