package com.welririx.reminder.utils

import android.content.Context

import com.welririx.reminder.R

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Return the time between [this] date and now as a number followed by the name of the largest
 * unit with a non-zero count, using the short unit names if [abbreviated] is true.
 */
fun ZonedDateTime.timeFromNowString(abbreviated: Boolean, context: Context): String {

    // Both lists must keep the order MINUTES to YEARS, because they are matched to units by index
    // below.
    val units: List<String> = if (abbreviated) {
        listOf(
                " " + context.getString(R.string._m),
                " " + context.getString(R.string._h),
                " " + context.getString(R.string._d),
                " " + context.getString(R.string._w),
                " " + context.getString(R.string._mo),
                " " + context.getString(R.string._yr)
        )
    } else {
        listOf(
                " " + context.getString(R.string._minutes),
                " " + context.getString(R.string._hours),
                " " + context.getString(R.string._days),
                " " + context.getString(R.string._weeks),
                " " + context.getString(R.string._months),
                " " + context.getString(R.string._years)
        )
    }

    val unitNames = mapOf(
            ChronoUnit.MINUTES to units[0],
            ChronoUnit.HOURS to units[1],
            ChronoUnit.DAYS to units[2],
            ChronoUnit.WEEKS to units[3],
            ChronoUnit.MONTHS to units[4],
            ChronoUnit.YEARS to units[5]
    )

    // mapOf keeps insertion order, so timeUnits runs from MINUTES to YEARS. The index search below
    // depends on that order.
    val timeUnits = unitNames.keys.toList()

    val otherDate = ZonedDateTime.now()
            .withSecond(0)
            .withNano(0)

    // The unit just before the first one with a zero count is the largest one that fits
    val biggestUnit =
            timeUnits.indices.firstOrNull { index ->
                Math.abs(timeUnits[index].between(this, otherDate)) == 0L
            }?.let { index ->
                if (index == 0) ChronoUnit.MINUTES else timeUnits[index - 1]
            } ?: ChronoUnit.YEARS

    // Example: 10 days apart, MONTHS (index 4) is the first zero count, so biggestUnit is WEEKS
    // and number is 1, taking the singular path. Under a minute apart gives 0 MINUTES. With no
    // zero count at all, YEARS is used.
    val number = Math.abs(biggestUnit.between(this, otherDate))
    val string =
            unitNames[biggestUnit].let { string ->
                if (!abbreviated && number == 1L) {
                    // Singular form: drop the last character of the unit name
                    string!!.dropLast(1)
                } else {
                    string
                }
            }
    return number.toString() + string
}
