package com.welririx.reminder.data.recurrence

import com.welririx.reminder.R
import com.welririx.reminder.TasksApp
import com.welririx.reminder.utils.AttributeColors
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters

class MonthlyDaysRecurrence(
    interval: Int,
    startingYearMonth: YearMonth,
    time: LocalTime,
    val days: List<Int>
) : MonthlyRecurrence(interval, time, startingYearMonth) {
    private fun formatDayOfMonth(day: Int): String = "$day${AttributeColors.ordinalSuffix(day)}"

    // A day value of 32 stands for the last day of the month
    override fun nextOccurrence(): ZonedDateTime {
        // days is treated as sorted ascending with 32 last; find relies on that order to pick the
        // next day in the current month.
        if (lastOccurrence != null) {
            val nextDay =
                (days.find { it > lastOccurrence!!.dayOfMonth }
                    ?: days.first())
            // Wrapping back to the first listed day moves ahead interval months first. With days
            // [5, 20] and interval 2, the 20th of March is followed by the 5th of May.
            if (nextDay == days.first()) lastOccurrence = lastOccurrence!!.plusMonths(interval.toLong())
            lastOccurrence = if (nextDay == 32) {
                // 32 resolves to the real month end, for example the 28th or 29th in February.
                lastOccurrence!!.with(TemporalAdjusters.lastDayOfMonth())
            } else {
                // A listed day beyond the month length, such as 31 in April, throws here.
                lastOccurrence!!.withDayOfMonth(nextDay)
            }
        } else {
            val nextDay = days.first()
            // The first occurrence is the first listed day in the starting month, even when that
            // date has already passed; nextOccurrenceAfter skips past dates.
            val firstNextDate = if (nextDay != 32) LocalDate.of(startingYearMonth.year, startingYearMonth.month, nextDay) else
                LocalDate.of(startingYearMonth.year, startingYearMonth.month, 1)
                .with(TemporalAdjusters.lastDayOfMonth())
            lastOccurrence = ZonedDateTime.of(firstNextDate, time, ZoneId.systemDefault())
        }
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
        // Only intervals 1 and 2 add a month phrase; other intervals print just the days and time.
        if (interval == 1) {
            daysString += "${TasksApp.getInstance().getString(R.string._every_month_at)} "
        } else if (interval == 2) {
            daysString += "${TasksApp.getInstance().getString(R.string._every)} $interval ${TasksApp.getInstance().getString(R.string._months_at)} "
        }

        daysString += "$timeString"
        return daysString
    }
}
