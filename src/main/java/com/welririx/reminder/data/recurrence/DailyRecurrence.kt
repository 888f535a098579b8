/*
 * Produces occurrences every interval days at a fixed time from startingDate, and describes itself
 * as a localized sentence.
 */
package com.welririx.reminder.data.recurrence

import com.welririx.reminder.R
import com.welririx.reminder.TasksApp
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class DailyRecurrence(
    interval: Int,
    time: LocalTime,
    val startingDate: LocalDate
) : Recurrence(interval, time) {
    override fun nextOccurrence(): ZonedDateTime {
        // The first call places startingDate at time in the system default zone; later calls add
        // interval days, so interval 3 gives the start, then three and six days on.
        if (lastOccurrence == null) {
            lastOccurrence = ZonedDateTime.of(LocalDateTime.of(startingDate, time), ZoneId.systemDefault())
        } else {
            lastOccurrence = lastOccurrence!!.plusDays(interval.toLong())
        }
        return lastOccurrence!!
    }

    override fun toString(): String {
        // h:mm a renders, for example, 9:05 AM.
        val timeString = time.format(DateTimeFormatter.ofPattern("h:mm a"))
        return if (interval == 1) {
            "${TasksApp.getInstance().getString(R.string.daily)} $timeString"
        } else {
            "${TasksApp.getInstance().getString(R.string.every)} $interval ${TasksApp.getInstance().getString(R.string._days_at)} $timeString"
        }
    }
}
