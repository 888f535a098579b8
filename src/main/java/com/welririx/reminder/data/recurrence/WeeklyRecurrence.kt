/*
 * Yields occurrences on the listed days of the week at a fixed time, starting in the week of
 * dateOfFirstDayOfStartingWeek. nextOccurrence walks daysOfWeek as a ring from the day of
 * lastOccurrence, so each call depends on the one before, and each wrap to the first day skips
 * interval - 1 weeks. toString builds a localized sentence from string resources.
 */
package com.welririx.reminder.data.recurrence

import com.welririx.reminder.R
import com.welririx.reminder.TasksApp
import com.welririx.reminder.utils.getFullName
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters

class WeeklyRecurrence(
    interval: Int,
    time: LocalTime,
    val dateOfFirstDayOfStartingWeek: LocalDate,
    val daysOfWeek: List<DayOfWeek>
) : Recurrence(interval, time) {
    override fun nextOccurrence(): ZonedDateTime {
        if (lastOccurrence == null) {
            // The first listed day on or after the start date is used, so a start date that falls
            // on that day counts.
            lastOccurrence = ZonedDateTime.of(LocalDateTime.of(
                dateOfFirstDayOfStartingWeek.with(TemporalAdjusters.nextOrSame(daysOfWeek.first())), time),
                ZoneId.systemDefault())
        } else {
            // lastOccurrence only ever lands on a listed day, so indexOf finds it.
            val dayIndex = daysOfWeek.indexOf(lastOccurrence!!.dayOfWeek)
            // With one listed day, every step wraps: interval 3 gives seven days from next plus
            // two weeks, 21 days apart.
            val nextIndex = if (dayIndex != daysOfWeek.lastIndex) dayIndex + 1 else 0
            val nextDay = daysOfWeek[nextIndex]
            // next always moves forward one to seven days.
            lastOccurrence = lastOccurrence!!.with(TemporalAdjusters.next(nextDay))

            // Wrapping around to the first day skips the weeks in between
            if (nextIndex == 0) {
                // After the last listed day, next already reaches the following week, so interval
                // - 1 more weeks are added. With interval 2 and days [MONDAY, FRIDAY], Friday is
                // followed by Monday ten days later.
                lastOccurrence = lastOccurrence!!.plusWeeks((interval - 1).toLong())
            }
        }
        return lastOccurrence!!
    }

    override fun toString(): String {
        var timeString = time.format(DateTimeFormatter.ofPattern("h:mm a"))
        // Order matters in this comparison: only MONDAY to FRIDAY in that order gets the weekdays
        // label.
        return if (daysOfWeek == listOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY,
                DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY,
                DayOfWeek.FRIDAY)) {
            if (interval == 1) {
                "${TasksApp.getInstance().getString(R.string.weekdays)} $timeString"
            } else {
                "${TasksApp.getInstance().getString(R.string.weekdays)} $timeString ${TasksApp.getInstance().getString(R.string._every)} $interval ${TasksApp.getInstance().getString(R.string._weeks)}"
            }
        } else {
            var daysString = ""
            when {
                daysOfWeek.size == 1 -> {
                    daysString += "${daysOfWeek[0].getFullName()}"
                }
                daysOfWeek.size == 2 -> {
                    daysString += "${daysOfWeek[0].getFullName()}"
                    daysString += " ${TasksApp.getInstance().getString(R.string._and)} ${daysOfWeek[1].getFullName()}"
                }
                else -> {
                    // Each day but the last takes a trailing comma; the last follows the _and
                    // string.
                    for (i in 0..(daysOfWeek.size-2)) {
                        daysString += "${daysOfWeek[i].getFullName()}, "
                    }
                    daysString += "${TasksApp.getInstance().getString(R.string._and)} ${daysOfWeek.last().getFullName()}"
                }
            }
            daysString += " ${TasksApp.getInstance().getString(R.string._at)} $timeString"
            // Any interval other than 1 adds an every-N-weeks suffix.
            if (interval != 1) {
                daysString += " ${TasksApp.getInstance().getString(R.string._every)} $interval ${TasksApp.getInstance().getString(R.string._weeks)}"
            }
            return daysString
        }
    }
}
