/*
 * Stores recurrence rules through the repository that a BootReceiver receives from the app's
 * generated component, reads them back, and checks that the rebuilt rule gives the same
 * occurrences. The second test changes the JVM default zone between insert and read to show that a
 * stored daily rule keeps giving instants in the zone it was made in. The default zone is restored
 * in finally, so later tests in the same process start from the device zone.
 */
package com.welririx.reminder.repeat

import com.welririx.reminder.TasksApp
import com.welririx.reminder.data.Task
import com.welririx.reminder.data.recurrence.DailyRecurrence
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
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.TimeZone

/** A custom rule kept in the app's database (as JSON, through RecurrenceConverter and TaskDao). */
@RunWith(RobolectricTestRunner::class)
class RecurrenceStorageTest {
    private val app = RuntimeEnvironment.getApplication() as TasksApp
    /**
     * A BootReceiver is injected only to take its reminderRepository, which gives this test a
     * repository from the app's component without starting any screen.
     */
    private val repository = BootReceiver().also { (app.generatedComponent() as BootReceiverInjector).injectBootReceiver(it) }.reminderRepository

    @Test
    fun nthWeekdayRuleIsStoredAndReadBackGivingTheSameOccurrences() = runBlocking {
        // The counts are given with the 2nd Tuesday first; the list read back must keep that
        // order.
        val rule = MonthlyCountRecurrence(2, YearMonth.of(2027, 1), LocalTime.of(9, 0), listOf(RepeatCount(2, TUESDAY), RepeatCount(5, FRIDAY)))
        val task = Task("Rent", ZonedDateTime.of(2027, 1, 12, 9, 0, 0, 0, ZoneId.systemDefault()), rule)
        repository.insert(task)

        val read = repository.getReminder(task.id)!!.repeatInterval as MonthlyCountRecurrence
        assertEquals(rule.repeatCounts, read.repeatCounts)
        assertEquals(listOf(2, YearMonth.of(2027, 1), LocalTime.of(9, 0)), listOf(read.interval, read.startingYearMonth, read.time))
        // The 12 January due date is the 2nd Tuesday, so the next occurrence is the 5th Friday, 29
        // January; after it, interval 2 skips February and lands on 9 March.
        val next = read.nextOccurrenceAfter(task.dueDate)
        // Compared as instants, so only the moment in time has to match, not the zone object.
        assertEquals(ZonedDateTime.of(2027, 1, 29, 9, 0, 0, 0, ZoneId.systemDefault()).toInstant(), next.toInstant())
        assertEquals(ZonedDateTime.of(2027, 3, 9, 9, 0, 0, 0, ZoneId.systemDefault()).toInstant(), read.nextOccurrenceAfter(next).toInstant())
    }

    @Test
    fun aStoredRuleKeepsItsZoneWhenTheDeviceZoneChanges() = runBlocking {
        val deviceZone = TimeZone.getDefault()
        try {
            // The rule and due date below are made while the default zone is Tokyo.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
            val tokyo = ZoneId.of("Asia/Tokyo")
            val rule = DailyRecurrence(1, LocalTime.of(9, 0), LocalDate.of(2027, 1, 10))
            val due = ZonedDateTime.of(2027, 1, 10, 9, 0, 0, 0, tokyo)
            // Completing a repeating reminder stores its rule with the cursor moved on.
            val task = Task("Tea", rule.nextOccurrenceAfter(due), rule)
            repository.insert(task)

            // Switches to New York before reading back; a rule that took the zone at read time
            // would give 9:00 New York time instead.
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
            val read = repository.getReminder(task.id)!!.repeatInterval!!
            // After the 11 January due date the next occurrence must be 12 January at 9:00 Tokyo
            // time, compared as an instant.
            assertEquals(ZonedDateTime.of(2027, 1, 12, 9, 0, 0, 0, tokyo).toInstant(), read.nextOccurrenceAfter(task.dueDate).toInstant())
        } finally {
            TimeZone.setDefault(deviceZone)
        }
    }
}
