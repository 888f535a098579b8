package com.welririx.reminder.di;

import android.content.Context;

import com.welririx.reminder.data.TasksDatabase;

import f.b.g_2;

public final class TasksDatabaseProvider implements f.b.c_2<TasksDatabase> {
  /**
   * Static factory for the database binding; a null result from the module fails here instead of
   * being handed to consumers.
   */
  public static TasksDatabase provideTasksDatabase(Context context) {
    TasksDatabase database = DatabaseModule.INSTANCE.provideDatabase(context);
    g_2.c(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
