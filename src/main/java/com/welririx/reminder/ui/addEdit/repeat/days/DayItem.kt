/*
 * Pairs a day number with a selection flag that can change in place.
 */
package com.welririx.reminder.ui.addEdit.repeat.days

data class DayItem(
        val number: Int,
        var isChecked: Boolean = false
)
