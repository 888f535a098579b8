/*
 * Reads and writes tasks in the `Task` table. Writes go through three Room adapters that share
 * bindTask for the ten column values, and each write runs in its own transaction on Room's
 * coroutine executor. Every read goes through queryTasks, which maps cursor rows back to Task
 * objects. The observing reads wrap it in LiveData that reruns when the `Task` table changes,
 * while getTaskById runs at once on the calling thread. The due date and repeat interval pass
 * through one RecurrenceConverter in both directions, so a row written here reads back through the
 * same format.
 */
package com.welririx.reminder.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The Room implementation of TaskDao over the `Task` table that TasksDatabase_Impl creates; the
 * due date and the recurrence are stored as text through RecurrenceConverter.
 */
public final class TaskDaoImpl implements TaskDao {
  /**
   * The database that every statement and transaction runs against; the adapters are built on it
   * too.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  /**
   * One converter shared by bindTask and queryTasks, so the stored text and the parsed values use
   * the same format.
   */
  private final RecurrenceConverter __recurrenceConverter = new RecurrenceConverter();

  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  public TaskDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means that inserting a task whose id already has a row replaces that row instead
    // of failing.
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Task` (`title`,`calendar`,`repeat_interval`,`auto_snooze_val`,`category`,`priority`,`createDate`,`isDone`,`CompletedDate`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        bindTask(stmt, value);
      }
    };
    // Deletes match on id alone, so only the task's id is bound.
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindString(1, value.getId());
      }
    };
    // The eleventh placeholder is the WHERE id; OR ABORT makes a constraint conflict abort the
    // statement.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Task` SET `title` = ?,`calendar` = ?,`repeat_interval` = ?,`auto_snooze_val` = ?,`category` = ?,`priority` = ?,`createDate` = ?,`isDone` = ?,`CompletedDate` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        bindTask(stmt, value);
        // Binds the current id to the WHERE clause; position 10 sets id to the same value, so the
        // row keeps its key.
        stmt.bindString(11, value.getId());
      }
    };
  }

  /**
   * Binds positions 1 to 10 in the column order of both the INSERT and UPDATE statements, so a
   * change here must match both queries.
   */
  private void bindTask(SupportSQLiteStatement stmt, Task value) {
    stmt.bindString(1, value.getTitle());
    stmt.bindString(2, __recurrenceConverter.formatZonedDateTime(value.getDueDate()));
    final String _tmp = __recurrenceConverter.toJson(value.getRepeatInterval());
    // A null repeat interval from toJson is stored as SQL NULL, which queryTasks turns back into
    // null before fromJson.
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    stmt.bindLong(4, value.getAutoSnoozeVal());
    stmt.bindString(5, value.getCategory());
    stmt.bindLong(6, value.getPriority());
    stmt.bindLong(7, value.getCreateDate());
    // SQLite has no boolean, so isDone is stored as 1 or 0 and read back with != 0.
    stmt.bindLong(8, value.isDone() ? 1 : 0);
    stmt.bindLong(9, value.getCompletedDate());
    stmt.bindString(10, value.getId());
  }

  /**
   * Kotlin's suspend insert appears in Java as this method, which takes a Continuation and returns
   * Object; the true flag asks Room to run the callable on its transaction executor, and the
   * result is the new row id.
   */
  @Override
  public Object insert(final Task task, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfTask.insertAndReturnId(task);
          // Without marking success, endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Task task, final Continuation<? super Integer> continuation) {
    return handle(__updateAdapterOfTask, task, continuation);
  }

  @Override
  public Object delete(final Task task, final Continuation<? super Integer> continuation) {
    return handle(__deletionAdapterOfTask, task, continuation);
  }

  /**
   * Shared by update and delete: runs the given adapter in a transaction and returns how many rows
   * it changed, which is 0 when no row has the task's id.
   */
  private Object handle(final EntityDeletionOrUpdateAdapter<Task> adapter, final Task task,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = adapter.handle(task);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Example: completed = false binds 0, so the LiveData lists the tasks not yet done.
   */
  @Override
  public LiveData<List<Task>> observeTasksByStatus(final boolean completed) {
    final String _sql = "SELECT * FROM Task WHERE isDone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, completed ? 1 : 0);
    return observeTasks(_statement);
  }

  @Override
  public LiveData<List<Task>> observeTasksByCategory(final String category, final boolean completed) {
    final String _sql = "SELECT * FROM Task WHERE category = ? AND isDone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, category);
    _statement.bindLong(2, completed ? 1 : 0);
    return observeTasks(_statement);
  }

  /**
   * The LiveData reruns queryTasks whenever Room reports that the `Task` table changed, reusing
   * the same statement each time. For that reason the statement is released only when the callable
   * is finalized, not after each query.
   */
  private LiveData<List<Task>> observeTasks(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"Task"}, false, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        return queryTasks(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Task getTaskById(final String taskId) {
    final String _sql = "SELECT * FROM Task WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, taskId);
    // Runs synchronously on the caller's thread; Room's check rejects the call when it is made
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    try {
      final List<Task> _result = queryTasks(_statement);
      // No matching row gives null; otherwise the first row is returned.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Object getTasksByStatus(final boolean status, final Continuation<? super List<Task>> continuation) {
    final String _sql = "SELECT * FROM Task WHERE isDone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, status ? 1 : 0);
    // false: a plain read that needs no transaction; the statement is used once, so it is released
    // straight after the query.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        try {
          return queryTasks(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up each column index by name, so a missing column throws instead of reading the wrong
   * field. It then builds one Task per row in cursor order, and the cursor is closed even when
   * mapping throws.
   */
  private List<Task> queryTasks(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar");
      final int _cursorIndexOfRepeatInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_interval");
      final int _cursorIndexOfAutoSnoozeVal = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_snooze_val");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "CompletedDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Task(
            _cursor.getString(_cursorIndexOfTitle),
            __recurrenceConverter.parseZonedDateTime(_cursor.getString(_cursorIndexOfDueDate)),
            __recurrenceConverter.fromJson(_cursor.isNull(_cursorIndexOfRepeatInterval) ? null : _cursor.getString(_cursorIndexOfRepeatInterval)),
            _cursor.getLong(_cursorIndexOfAutoSnoozeVal),
            _cursor.getString(_cursorIndexOfCategory),
            _cursor.getInt(_cursorIndexOfPriority),
            _cursor.getLong(_cursorIndexOfCreateDate),
            _cursor.getInt(_cursorIndexOfIsDone) != 0,
            _cursor.getLong(_cursorIndexOfCompletedDate),
            _cursor.getString(_cursorIndexOfId)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
