/*
 * Wraps the task DAO and the alarm scheduler: one-shot reads run on Dispatchers.IO, LiveData
 * queries pass straight through, and each write first calls the scheduler, then the DAO on the IO
 * dispatcher.
 */
package com.welririx.reminder.data

import androidx.lifecycle.LiveData
import com.welririx.reminder.notifications.AlarmScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskRepository(
    private val dao: TaskDao,
    private val alarmScheduler: AlarmScheduler
) {


    suspend fun getReminders(): List<Task> {
        return withContext(Dispatchers.IO) {
            dao.getTasksByStatus(status = false)
        }
    }

    fun observeReminders(isDone: Boolean): LiveData<List<Task>> {
        return dao.observeTasksByStatus(isDone)
    }

    suspend fun getReminder(id: String): Task? {
        return withContext(Dispatchers.IO) {
            dao.getTaskById(id)
        }
    }

    /**
     * With hasAlarm false, the task's alarm is cancelled rather than left as is; the scheduler
     * call runs before the insert, so a failing insert still keeps the scheduler change.
     */
    suspend fun insert(task: Task, hasAlarm: Boolean = true) {
        if (hasAlarm)
            alarmScheduler.scheduleReminder(task)
        else
            alarmScheduler.cancelReminder(task)

        withContext(Dispatchers.IO) {
            dao.insert(task)
        }
    }

    suspend fun update(task: Task): Int {
        alarmScheduler.rescheduleReminder(task)
        return withContext(Dispatchers.IO) { dao.update(task) }
    }

    suspend fun delete(task: Task): Int {
        alarmScheduler.cancelReminder(task)
        return withContext(Dispatchers.IO) { dao.delete(task) }
    }

    /**
     * Filters by category through the DAO's category query.
     */
    fun getTasksByCategory(category: String, isDone: Boolean): LiveData<List<Task>> =
        dao.observeTasksByCategory(category, isDone)
}
