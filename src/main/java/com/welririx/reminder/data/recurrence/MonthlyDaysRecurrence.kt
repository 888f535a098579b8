package com.welririx.reminder.data.recurrence

import com.welririx.reminder.R
import com.welririx.reminder.TasksApp
import com.welririx.reminder.utils.getOrdinalSuffix
import org.threeten.bp.LocalTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class MonthlyDaysRecurrence(
    interval: Int,
    startingYearMonth: YearMonth,
    time: LocalTime,
    val days: List<Int>
) : MonthlyRecurrence(interval, time, startingYearMonth) {
    private fun formatDayOfMonth(day: Int): String = "$day${getOrdinalSuffix(day)}"

    // A day value of 32 stands for the last day of the month; a listed day beyond the month's
    // length, such as 31 in April, falls on its last day too. The smallest listed day after
    // afterDay is returned, or null when the month has none, so days may come in any order.
    private fun nextDayIn(yearMonth: YearMonth, afterDay: Int): Int? =
        days.map { minOf(it, yearMonth.lengthOfMonth()) }.filter { it > afterDay }.minOrNull()

    override fun nextOccurrence(): ZonedDateTime {
        // The first occurrence is the first listed day in the starting month, even when that
        // date has already passed; nextOccurrenceAfter skips past dates.
        var yearMonth = lastOccurrence?.let { YearMonth.from(it) } ?: startingYearMonth
        var nextDay = nextDayIn(yearMonth, lastOccurrence?.dayOfMonth ?: 0)
        if (nextDay == null) {
            // Wrapping back to the first listed day moves ahead interval months first. With days
            // [5, 20] and interval 2, the 20th of March is followed by the 5th of May.
            yearMonth = yearMonth.plusMonths(interval.toLong())
            nextDay = nextDayIn(yearMonth, 0)!!
        }
        lastOccurrence = ZonedDateTime.of(yearMonth.atDay(nextDay), time, ZoneId.systemDefault())
        return lastOccurrence!!
    }

    override fun toString(): String {
        val timeString = time.format(DateTimeFormatter.ofPattern("h:mm a"))
        var daysString = "${TasksApp.getInstance().getString(R.string.on_the)} "
        when {
            days.size == 1 -> {
                // With one entry, 32 prints as the last day instead of an ordinal.
                daysString += "${
                    if (days.last() == 32) TasksApp.getInstance().getString(R.string._last_day)
                    else formatDayOfMonth(days.first())
                } "
            }
            days.size == 2 -> {
                daysString += "${
                    formatDayOfMonth(
                        days[0]
                    )
                } ${TasksApp.getInstance().getString(R.string._and)} "
                daysString += "${
                    if (days.last() == 32) TasksApp.getInstance().getString(R.string._last_day)
                    else
                        formatDayOfMonth(days[1])
                } "
            }
            else -> {
                // Lists every day but the last with a trailing comma; the last entry is joined
                // with "and".
                for (i in 0..(days.size-2)) {
                    daysString += "${formatDayOfMonth(days[i])}, "
                }
                daysString += (if (days.last() == 32) {
                    TasksApp.getInstance().getString(R.string._and_last_day)
                } else {
                    "${TasksApp.getInstance().getString(R.string._and)} ${ formatDayOfMonth(days.last()) }"
                }) + " "
            }
        }
        // Interval 1 reads "every month at"; any other interval reads "every N months at".
        if (interval == 1) {
            daysString += "${TasksApp.getInstance().getString(R.string._every_month_at)} "
        } else {
            daysString += "${TasksApp.getInstance().getString(R.string._every)} $interval ${TasksApp.getInstance().getString(R.string._months_at)} "
        }

        daysString += "$timeString"
        return daysString
    }
}
