package com.welririx.reminder.core

import android.app.AlarmManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import com.welririx.reminder.TasksApp
import com.welririx.reminder.data.Task
import com.welririx.reminder.data.TaskRepository
import com.welririx.reminder.data.recurrence.WeeklyRecurrence
import com.welririx.reminder.notifications.BootReceiver
import com.welririx.reminder.notifications.BootReceiverInjector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
    private lateinit var app: TasksApp
    private lateinit var repository: TaskRepository

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as TasksApp
        val receiver = BootReceiver()
        (app.generatedComponent() as BootReceiverInjector).injectBootReceiver(receiver)
        repository = receiver.reminderRepository
    }

    private fun <T> LiveData<T>.await(accept: (T) -> Boolean): T {
        observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (accept(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no matching value: $value")
    }

    @Test
    fun weeklyTaskIsStoredAndReadBackWithItsRecurrenceAsJson() = runBlocking {
        val rule = WeeklyRecurrence(2, LocalTime.of(9, 30), LocalDate.of(2026, 12, 13), listOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY))
        val task = Task("Gym", ZonedDateTime.now().plusDays(1), rule, category = "Work", priority = 2)
        repository.insert(task)

        val read = repository.getReminder(task.id)!!
        assertEquals(task.copy(repeatInterval = null), read.copy(repeatInterval = null))
        val readRule = read.repeatInterval as WeeklyRecurrence
        assertEquals(listOf(2, LocalTime.of(9, 30)), listOf(readRule.interval, readRule.time))
        assertEquals(rule.daysOfWeek, readRule.daysOfWeek)
        assertEquals(rule.dateOfFirstDayOfStartingWeek, readRule.dateOfFirstDayOfStartingWeek)

        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("Task.db").path, null, SQLiteDatabase.OPEN_READONLY)
        val json = db.rawQuery("SELECT repeat_interval FROM Task WHERE id = ?", arrayOf(task.id)).use { it.moveToFirst(); it.getString(0) }
        db.close()
        assertTrue(json, json.startsWith("{") && json.contains(WeeklyRecurrence::class.java.name))
    }

    @Test
    fun tasksAreObservedByStatusAndByCategory() = runBlocking {
        val personal = Task("Call mum")
        val work = Task("Report", category = "Work")
        val done = Task("Old", category = "Work", isDone = true)
        listOf(personal, work, done).forEach { repository.insert(it, hasAlarm = false) }

        val open = repository.observeReminders(false).await { it.size == 2 }
        assertEquals(setOf(personal.id, work.id), open.map { it.id }.toSet())
        assertEquals(listOf(done.id), repository.observeReminders(true).await { it.isNotEmpty() }.map { it.id })
        assertEquals(listOf(work.id), repository.getTasksByCategory("Work", false).await { it.isNotEmpty() }.map { it.id })
    }

    @Test
    fun updateAndDeleteTakeEffect() = runBlocking {
        val task = Task("Draft")
        repository.insert(task)
        task.title = "Final"
        assertEquals(1, repository.update(task))
        assertEquals("Final", repository.getReminder(task.id)!!.title)
        assertEquals(1, repository.delete(task))
        assertNull(repository.getReminder(task.id))
    }

    @Test
    fun storingSetsTheAlarmAtTheDueTimeAndDeletingCancelsIt() = runBlocking {
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val task = Task("Dentist", ZonedDateTime.now().plusHours(3))
        repository.insert(task)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(task.dueDate.toInstant().toEpochMilli(), alarm.triggerAtTime)
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)

        repository.delete(task)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
