package com.welririx.reminder.data;

import androidx.room.RoomDatabase;

/**
 * The Room database for this app
 */
public abstract class TasksDatabase extends RoomDatabase {

  /**
   * Gives the single DAO for the Task table.
   */
  public abstract TaskDao getTaskDao();
}
