/*
 * Supplies the task repository by delegating to DatabaseModule.INSTANCE with the database and
 * alarm scheduler, then fails with the given message if the result is null.
 */
package com.welririx.reminder.di;

import com.welririx.reminder.data.TaskRepository;
import com.welririx.reminder.data.TasksDatabase;
import com.welririx.reminder.notifications.AlarmScheduler;

public final class TaskRepositoryProvider {
  public static TaskRepository provideTaskRepository(TasksDatabase db, AlarmScheduler alarmScheduler) {
    TaskRepository repository = DatabaseModule.INSTANCE.provideRepository(db, alarmScheduler);
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
