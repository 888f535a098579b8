/*
 * Checks the reminder repository that Screens exposes against the app's SQLite file and the system
 * alarm service under Robolectric. A weekly rule written by insert comes back from getReminder
 * with the same fields, and its repeat_interval column holds a JSON object naming
 * WeeklyRecurrence. observeReminders and getTasksByCategory filter by done flag and category.
 * update and delete each report one affected row. Inserting a dated task schedules one RTC_WAKEUP
 * alarm at its due instant, and delete removes it. JUnit builds a fresh instance for every test
 * method, so each test gets its own Screens, app and repository.
 */
package com.welririx.reminder.core

import android.app.AlarmManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import com.welririx.reminder.addedit.Screens
import com.welririx.reminder.data.Task
import com.welririx.reminder.data.recurrence.WeeklyRecurrence
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

/** Storage and alarms through the component that TasksApp builds. */
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val screens = Screens()
    private val app = screens.app
    private val repository = screens.repository

    /**
     * An empty observeForever makes the LiveData active; without an active observer it may never
     * load a value and value would stay null. The helper then waits until the current value passes
     * accept.
     */
    private fun <T> LiveData<T>.await(accept: (T) -> Boolean): T {
        observeForever { }
        screens.waitFor { value?.let(accept) == true }
        // The !! holds because waitFor only returned once value?.let(accept) was true, which needs
        // a non-null value.
        return value!!
    }

    @Test
    fun weeklyTaskIsStoredAndReadBackWithItsRecurrenceAsJson() = runBlocking {
        // Interval 2, at 9:30, with the starting week anchored on 13 December 2026, firing on
        // Mondays and Fridays.
        val rule = WeeklyRecurrence(2, LocalTime.of(9, 30), LocalDate.of(2026, 12, 13), listOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY))
        val task = Task("Gym", ZonedDateTime.now().plusDays(1), rule, category = "Work", priority = 2)
        repository.insert(task)

        val read = repository.getReminder(task.id)!!
        // Every Task field except the rule is compared by nulling repeatInterval on both sides;
        // the rule read back is checked field by field below instead.
        assertEquals(task.copy(repeatInterval = null), read.copy(repeatInterval = null))
        val readRule = read.repeatInterval as WeeklyRecurrence
        assertEquals(listOf(2, LocalTime.of(9, 30)), listOf(readRule.interval, readRule.time))
        assertEquals(rule.daysOfWeek, readRule.daysOfWeek)
        assertEquals(rule.dateOfFirstDayOfStartingWeek, readRule.dateOfFirstDayOfStartingWeek)

        // Opens the same file the app wrote, read-only, to see the raw column text rather than
        // what the converter rebuilds from it.
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("Task.db").path, null, SQLiteDatabase.OPEN_READONLY)
        val json = db.rawQuery("SELECT repeat_interval FROM Task WHERE id = ?", arrayOf(task.id)).use { it.moveToFirst(); it.getString(0) }
        db.close()
        // The stored text must be a JSON object that contains the rule's fully qualified class
        // name; the message argument prints the raw JSON if the check fails.
        assertTrue(json, json.startsWith("{") && json.contains(WeeklyRecurrence::class.java.name))
    }

    @Test
    fun tasksAreObservedByStatusAndByCategory() = runBlocking {
        val personal = Task("Call mum")
        val work = Task("Report", category = "Work")
        val done = Task("Old", category = "Work", isDone = true)
        listOf(personal, work, done).forEach { repository.insert(it, hasAlarm = false) }

        // false asks for reminders not done: personal and work, in any order, hence the comparison
        // as a set.
        val open = repository.observeReminders(false).await { it.size == 2 }
        assertEquals(setOf(personal.id, work.id), open.map { it.id }.toSet())
        // true gives only the done reminder.
        assertEquals(listOf(done.id), repository.observeReminders(true).await { it.isNotEmpty() }.map { it.id })
        // Both conditions apply: done is also in Work but is left out because isDone is true.
        assertEquals(listOf(work.id), repository.getTasksByCategory("Work", false).await { it.isNotEmpty() }.map { it.id })
    }

    @Test
    fun updateAndDeleteTakeEffect() = runBlocking {
        val task = Task("Draft")
        repository.insert(task)
        task.title = "Final"
        // update and delete return the number of rows they affected; 1 means the row with task.id
        // was found.
        assertEquals(1, repository.update(task))
        assertEquals("Final", repository.getReminder(task.id)!!.title)
        assertEquals(1, repository.delete(task))
        assertNull(repository.getReminder(task.id))
    }

    @Test
    fun storingSetsTheAlarmAtTheDueTimeAndDeletingCancelsIt() = runBlocking {
        // The Robolectric shadow of the app's AlarmManager exposes scheduledAlarms, which is read
        // after the insert and after the delete.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val task = Task("Dentist", ZonedDateTime.now().plusHours(3))
        repository.insert(task)
        // single() fails if the insert scheduled no alarm or more than one.
        val alarm = alarms.scheduledAlarms.single()
        // The trigger time must equal the due date's epoch milliseconds exactly.
        assertEquals(task.dueDate.toInstant().toEpochMilli(), alarm.triggerAtTime)
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)

        repository.delete(task)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
