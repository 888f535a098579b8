/*
 * A repeat rule that fires every interval hours from a fixed start, stepping forward from its own
 * last occurrence.
 */
package com.welririx.reminder.data.recurrence

import com.welririx.reminder.R
import com.welririx.reminder.TasksApp
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Every interval hours, starting at startingDate at time.
 */
class HourlyRecurrence(
    interval: Int,
    time: LocalTime,
    val startingDate: LocalDate
) : Recurrence(interval, time) {
    /**
     * The first call gives startingDate at time in the system zone; each later call adds interval
     * hours, so with interval 3 a 9:00 start yields 9:00, 12:00, 15:00.
     */
    override fun nextOccurrence(): ZonedDateTime {
        lastOccurrence = lastOccurrence?.plusHours(interval.toLong())
            ?: ZonedDateTime.of(LocalDateTime.of(startingDate, time), ZoneId.systemDefault())
        return lastOccurrence!!
    }

    override fun toString(): String =
        "${TasksApp.getInstance().getString(R.string.every)} $interval ${TasksApp.getInstance().getString(R.string._hours)}"
}
