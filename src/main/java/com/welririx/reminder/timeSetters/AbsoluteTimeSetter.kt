package com.welririx.reminder.timeSetters

import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.Temporal
import org.threeten.bp.temporal.TemporalAdjuster

/**
 * A quick-access time setter such as "9:00 AM": moves a due date to that time of day. hour runs
 * 1..12 as the quick-setter pickers show it; toString gives back the label it was parsed from.
 */
class AbsoluteTimeSetter(label: String) : TemporalAdjuster {
    var hour: Int
    var minute: Int
    var amPm: AmPm

    init {
        // The label must be "h:mm AM" or "h:mm PM" with one space. Other forms throw.
        val (time, half) = label.trim().split(" ")
        val (h, m) = time.split(":")
        hour = h.toInt()
        minute = m.toInt()
        amPm = AmPm.valueOf(half)
    }

    /**
     * hour % 12 gives "12:30 AM" → 00:30, "12:00 PM" → 12:00 and "1:00 PM" → 13:00.
     */
    fun toLocalTime(): LocalTime = LocalTime.of(hour % 12 + if (amPm == AmPm.PM) 12 else 0, minute)

    override fun adjustInto(temporal: Temporal): Temporal =
        temporal.with(ChronoField.NANO_OF_DAY, toLocalTime().toNanoOfDay())

    override fun toString(): String = "$hour:${if (minute < 10) "0$minute" else "$minute"} $amPm"
}
