/*
 * Adds a startingYearMonth to the base interval and time for month-based recurrences.
 */
package com.welririx.reminder.data.recurrence

import org.threeten.bp.LocalTime
import org.threeten.bp.YearMonth

abstract class MonthlyRecurrence(
    interval: Int,
    time: LocalTime,
    val startingYearMonth: YearMonth,
) : Recurrence(interval, time)
