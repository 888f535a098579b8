package com.welririx.reminder.repeat

import com.welririx.reminder.TasksApp
import com.welririx.reminder.data.Task
import com.welririx.reminder.data.recurrence.MonthlyCountRecurrence
import com.welririx.reminder.data.recurrence.RecurrenceRule.RepeatCount
import com.welririx.reminder.notifications.BootReceiver
import com.welririx.reminder.notifications.BootReceiverInjector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.DayOfWeek.FRIDAY
import org.threeten.bp.DayOfWeek.TUESDAY
import org.threeten.bp.LocalTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/** A custom rule kept in the app's database (as JSON, through RecurrenceConverter and TaskDao). */
@RunWith(RobolectricTestRunner::class)
class RecurrenceStorageTest {
    @Test
    fun nthWeekdayRuleIsStoredAndReadBackGivingTheSameOccurrences() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as TasksApp
        val repository = BootReceiver().also { (app.generatedComponent() as BootReceiverInjector).injectBootReceiver(it) }.reminderRepository
        val rule = MonthlyCountRecurrence(2, YearMonth.of(2027, 1), LocalTime.of(9, 0), listOf(RepeatCount(2, TUESDAY), RepeatCount(5, FRIDAY)))
        val task = Task("Rent", ZonedDateTime.of(2027, 1, 12, 9, 0, 0, 0, ZoneId.systemDefault()), rule)
        repository.insert(task)

        val read = repository.getReminder(task.id)!!.repeatInterval as MonthlyCountRecurrence
        assertEquals(rule.repeatCounts, read.repeatCounts)
        assertEquals(listOf(2, YearMonth.of(2027, 1), LocalTime.of(9, 0)), listOf(read.interval, read.startingYearMonth, read.time))
        val next = read.nextOccurrenceAfter(task.dueDate)
        assertEquals(ZonedDateTime.of(2027, 1, 29, 9, 0, 0, 0, ZoneId.systemDefault()).toInstant(), next.toInstant())
        assertEquals(ZonedDateTime.of(2027, 3, 9, 9, 0, 0, 0, ZoneId.systemDefault()).toInstant(), read.nextOccurrenceAfter(next).toInstant())
    }
}
