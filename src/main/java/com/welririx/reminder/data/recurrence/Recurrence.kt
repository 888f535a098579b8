/*
 * Holds the interval and time shared by every schedule, and the lastOccurrence state that
 * subclasses advance in nextOccurrence.
 */
package com.welririx.reminder.data.recurrence

import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

abstract class Recurrence(
    val interval: Int,
    var time: LocalTime,
) {
    protected var lastOccurrence: ZonedDateTime? = null

    /**
     * Steps until strictly after currOccurrence, so an equal time is skipped.
     */
    fun nextOccurrenceAfter(currOccurrence: ZonedDateTime): ZonedDateTime {
        var nextOccurrence: ZonedDateTime
        do {
            nextOccurrence = nextOccurrence()
        } while (!nextOccurrence.isAfter(currOccurrence))
        return nextOccurrence
    }

    protected abstract fun nextOccurrence(): ZonedDateTime
}
