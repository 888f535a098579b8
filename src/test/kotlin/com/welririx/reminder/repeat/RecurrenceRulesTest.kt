/*
 * Plain JUnit checks of the four recurrence types, run without the Android runtime. next steps
 * each rule forward by feeding every result back in as the next starting point, and the results
 * are compared with expected dates, all at nine o'clock. The cases cover every two days across a
 * year end, Monday and Friday every two weeks, month days with the last-day marker over February
 * and shorter months, and nth weekdays every two months.
 */
package com.welririx.reminder.repeat

import com.welririx.reminder.data.recurrence.DailyRecurrence
import com.welririx.reminder.data.recurrence.MonthlyCountRecurrence
import com.welririx.reminder.data.recurrence.MonthlyDaysRecurrence
import com.welririx.reminder.data.recurrence.Recurrence
import com.welririx.reminder.data.recurrence.RecurrenceRule.RepeatCount
import com.welririx.reminder.data.recurrence.WeeklyRecurrence
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.DayOfWeek.FRIDAY
import org.threeten.bp.DayOfWeek.MONDAY
import org.threeten.bp.DayOfWeek.TUESDAY
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/** Each custom-repeat rule's next occurrences, as completing a reminder asks for them. */
class RecurrenceRulesTest {
    private val nine = LocalTime.of(9, 0)

    /** The next [count] occurrences after the given day's start, each asked after the one before. */
    private fun Recurrence.next(count: Int, after: LocalDate): List<LocalDateTime> {
        // Starting from midnight of after, in the system zone, lets an occurrence at nine on that
        // same day count as the first.
        var current = ZonedDateTime.of(after.atStartOfDay(), ZoneId.systemDefault())
        // Each result becomes current, so the next call starts from the occurrence just found.
        return List(count) { nextOccurrenceAfter(current).also { current = it }.toLocalDateTime() }
    }

    private fun dates(vararg days: String) = days.map { LocalDate.parse(it).atTime(nine) }

    @Test
    fun everyTwoDays() {
        val rule = DailyRecurrence(2, nine, LocalDate.of(2026, 12, 30))
        // The 1 December starting point is before the rule's start, so the first result is 30
        // December itself; steps of 2 days then give 1 and 3 January across the year end.
        assertEquals(dates("2026-12-30", "2027-01-01", "2027-01-03"), rule.next(3, LocalDate.of(2026, 12, 1)))
    }

    @Test
    fun mondayAndFridayEveryTwoWeeks() {
        val rule = WeeklyRecurrence(2, nine, LocalDate.of(2026, 12, 13), listOf(MONDAY, FRIDAY))
        // The anchor, 13 December 2026, is a Sunday; with interval 2 the active weeks start on 13
        // and 27 December and 10 January, giving 14 and 18, 28 and 1, then 11.
        assertEquals(dates("2026-12-14", "2026-12-18", "2026-12-28", "2027-01-01", "2027-01-11"),
            rule.next(5, LocalDate.of(2026, 12, 13)))
    }

    /**
     * The timeout fails the test instead of letting it hang if stepping never returns.
     */
    @Test(timeout = 20_000)
    fun fifthAndLastDayOfEachMonthAcrossFebruary() {
        // 32 stands for the last day
        val rule = MonthlyDaysRecurrence(1, YearMonth.of(2027, 1), nine, listOf(5, 32))
        // The 5th and last day of January, February (28 days in 2027) and March.
        assertEquals(dates("2027-01-05", "2027-01-31", "2027-02-05", "2027-02-28", "2027-03-05", "2027-03-31"),
            rule.next(6, LocalDate.of(2027, 1, 1)))
        // the 31st falls on the last day of a shorter month
        val thirtyFirst = MonthlyDaysRecurrence(1, YearMonth.of(2027, 4), nine, listOf(31))
        // On 30-day months the 31st gives the 30th.
        assertEquals(dates("2027-04-30", "2027-05-31", "2027-06-30"), thirtyFirst.next(3, LocalDate.of(2027, 4, 1)))
    }

    @Test
    fun secondTuesdayAndLastFridayEveryTwoMonths() {
        val rule = MonthlyCountRecurrence(2, YearMonth.of(2027, 1), nine, listOf(RepeatCount(5, FRIDAY), RepeatCount(2, TUESDAY)))
        // The 2nd Tuesday is the 12th of January and the 9th of March; count 5 gives the last
        // Friday: the 29th in January, which has five Fridays, and the 26th in March, which has
        // four. With interval 2 from January, February is skipped.
        assertEquals(dates("2027-01-12", "2027-01-29", "2027-03-09", "2027-03-26"), rule.next(4, LocalDate.of(2027, 1, 1)))
    }
}
