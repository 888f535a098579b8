package com.welririx.reminder.data

import androidx.lifecycle.LiveData

/**
 * Data Access Object for the tasks table.
 */
interface TaskDao {

  /**
   * Observes list of tasks.
   */
  fun observeTasksByStatus(completed: Boolean): LiveData<List<Task>>

  /**
   * Observes tasks with the given category and completion status.
   */
  fun observeTasksByCategory(category: String, completed: Boolean): LiveData<List<Task>>

  /**
   * Blocking, not suspend: it queries on the calling thread and returns null when no task has the
   * id.
   */
  fun getTaskById(taskId: String): Task?

  /**
   * A suspend insert, and the continuation gets a Long.
   */
  suspend fun insert(task: Task): Long

  /**
   * Returns the number of rows changed, 0 when no row has the task's id.
   */
  suspend fun update(task: Task): Int

  suspend fun delete(task: Task): Int

  /**
   * A suspend one-shot query, unlike the LiveData observers above.
   */
  suspend fun getTasksByStatus(status: Boolean): List<Task>
}
