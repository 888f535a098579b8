package com.welririx.reminder.data.recurrence

import org.threeten.bp.DayOfWeek

/**
 * The rules a recurrence picks its days by. RepeatCount is the "nth weekday of the month" rule
 * that MonthlyCountRecurrence holds a list of.
 */
sealed class RecurrenceRule {
    /**
     * The count-th dayOfWeek of the month; count runs from 1 to 5, and 5 stands for the last one.
     * The fields are mutable because the rule rows edit them in place.
     */
    data class RepeatCount(
        var count: Int = 1,
        var dayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    ) : RecurrenceRule()
}
