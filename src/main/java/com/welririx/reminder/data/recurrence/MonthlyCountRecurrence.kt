package com.welririx.reminder.data.recurrence

import com.welririx.reminder.R
import com.welririx.reminder.TasksApp
import com.welririx.reminder.utils.getFullName
import com.welririx.reminder.utils.getOrdinalSuffix
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * On given weekdays of the month, such as the 2nd Tuesday and the last Friday, every interval
 * months from startingYearMonth.
 */
class MonthlyCountRecurrence(
    interval: Int,
    startingYearMonth: YearMonth,
    time: LocalTime,
    val repeatCounts: List<RecurrenceRule.RepeatCount>
) : MonthlyRecurrence(interval, time, startingYearMonth) {

    // The rules' dates in the given month, earliest first
    private fun datesIn(yearMonth: YearMonth): List<LocalDate> = repeatCounts.map {
        // Counts 1 to 4 use dayOfWeekInMonth and count 5 uses lastInMonth, so a rule date always
        // falls inside yearMonth.
        yearMonth.atDay(1).with(
            if (it.count == 5) TemporalAdjusters.lastInMonth(it.dayOfWeek)
            else TemporalAdjusters.dayOfWeekInMonth(it.count, it.dayOfWeek)
        )
    }.sorted()

    /**
     * The first call yields the earliest rule date in the starting month; each later call the
     * next rule date in the same month, else the earliest one interval months later.
     */
    override fun nextOccurrence(): ZonedDateTime {
        val last = lastOccurrence?.toLocalDate()
        var yearMonth = if (last == null) startingYearMonth else YearMonth.from(last)
        // On the first call any date in the starting month qualifies. Later calls take only dates
        // strictly after the last one, so two equal rules give one occurrence.
        var nextDate = datesIn(yearMonth).firstOrNull { last == null || it.isAfter(last) }
        if (nextDate == null) {
            yearMonth = yearMonth.plusMonths(interval.toLong())
            // repeatCounts must not be empty, or first() throws. For example, with rules 2nd
            // Tuesday and last Friday and interval 2, the last Friday of month M is followed by
            // the 2nd Tuesday of month M+2.
            nextDate = datesIn(yearMonth).first()
        }
        lastOccurrence = ZonedDateTime.of(nextDate, time, ZoneId.systemDefault())
        return lastOccurrence!!
    }

    override fun toString(): String {
        val app = TasksApp.getInstance()
        // A 12-hour clock with a day-period marker, such as 9:05 PM.
        val timeString = time.format(DateTimeFormatter.ofPattern("h:mm a"))
        val rules = repeatCounts.map {
            val place = if (it.count == 5) app.getString(R.string.last).lowercase() else "${it.count}${getOrdinalSuffix(it.count)}"
            "$place ${it.dayOfWeek.getFullName()}"
        }
        // Three rules read "a, b <and> c", and a single rule stands alone.
        val rulesString = if (rules.size == 1) rules[0]
            else "${rules.dropLast(1).joinToString(", ")} ${app.getString(R.string._and)} ${rules.last()}"
        val monthsString = if (interval == 1) app.getString(R.string._every_month_at)
            else "${app.getString(R.string._every)} $interval ${app.getString(R.string._months_at)}"
        return "${app.getString(R.string.on_the)} $rulesString $monthsString $timeString"
    }
}
