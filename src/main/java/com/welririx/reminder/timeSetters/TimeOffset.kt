/*
 * Turns a grid label made of a signed count and a unit name into an amount and a ChronoUnit,
 * writes them back as such a label, and as a TemporalAdjuster shifts any temporal by that many
 * units.
 */
package com.welririx.reminder.timeSetters

import com.welririx.reminder.R
import com.welririx.reminder.TasksApp
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.Temporal
import org.threeten.bp.temporal.TemporalAdjuster

class TimeOffset(reminderTimeGridLabel: String) : TemporalAdjuster {
    /**
     * Declared above the init block so it is already set when init reads string resources from it.
     */
    private val app = TasksApp.getInstance()
    var amount: Long
    var unit: ChronoUnit

    override fun toString(): String {
        val stringUnit = when (unit) {
            ChronoUnit.MINUTES -> app.getString(R.string._min)
            ChronoUnit.HOURS -> app.getString(R.string._hr)
            ChronoUnit.DAYS -> app.getString(R.string._day)
            ChronoUnit.WEEKS -> app.getString(R.string._wk)
            else -> app.getString(R.string._mo)
        }
        var signedAmount = "$amount"
        // Only positive amounts get a plus, since negative ones already carry their minus; zero
        // stays unsigned.
        if (amount > 0) {
            signedAmount = "+$amount"
        }
        return "$signedAmount $stringUnit"
    }

    override fun adjustInto(temporal: Temporal): Temporal {
        return temporal.plus(amount, unit)
    }

    init {
        var intValue = ""
        var stringUnit = ""
        for (char in reminderTimeGridLabel) {
            if (char.isDigit()) {
                intValue += char
            } else {
                stringUnit += char
            }
        }
        // The non-digit part holds the sign, when there is one, and a separator; the unit name
        // follows the separator
        val unitName = stringUnit.substringAfter(' ')
        // Any unit name that matches none of the four strings falls through to months.
        unit = when (unitName) {
            app.getString(R.string._min) -> ChronoUnit.MINUTES
            app.getString(R.string._hr) -> ChronoUnit.HOURS
            app.getString(R.string._day) -> ChronoUnit.DAYS
            app.getString(R.string._wk) -> ChronoUnit.WEEKS
            else -> ChronoUnit.MONTHS
        }
        // For example, "-15 " followed by the minute string yields the digits "15" and a leading
        // '-', so the amount becomes -15.
        amount = "${if (stringUnit[0] == '-') "-" + intValue else intValue}".toLong()
    }
}
