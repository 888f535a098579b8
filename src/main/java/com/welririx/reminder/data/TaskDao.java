package com.welririx.reminder.data;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Data Access Object for the tasks table.
 */
public interface TaskDao {

  /**
   * Observes list of tasks.
   */
  LiveData<List<Task>> observeTasksByStatus(boolean completed);

  /**
   * Observes tasks with the given calendar value and completion status.
   */
  LiveData<List<Task>> observeTasksByCalendar(String cal, boolean completed);

  Task getTaskById(String taskId);

  /**
   * A suspend insert, and the continuation gets a Long.
   */
  Object insert(Task task, kotlin.coroutines.Continuation<? super Long> continuation);

  Object update(Task task, kotlin.coroutines.Continuation<? super Integer> continuation);

  Object delete(Task task, kotlin.coroutines.Continuation<? super Integer> continuation);

  /**
   * A suspend one-shot query, unlike the LiveData observers above.
   */
  Object getTasksByStatus(boolean completed, kotlin.coroutines.Continuation<? super List<Task>> continuation);
}
