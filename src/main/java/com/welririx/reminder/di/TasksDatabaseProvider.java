/*
 * Obtains the tasks database from DatabaseModule.INSTANCE for the given context and rejects a null
 * result through Preconditions.checkNotNull before returning it.
 */
package com.welririx.reminder.di;

import android.content.Context;

import com.welririx.reminder.data.TasksDatabase;

import dagger.internal.Preconditions;

public final class TasksDatabaseProvider {
  public static TasksDatabase provideTasksDatabase(Context context) {
    TasksDatabase database = DatabaseModule.INSTANCE.provideDatabase(context);
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
