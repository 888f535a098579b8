package com.welririx.reminder.ui.addEdit

import androidx.navigation.NavDirections

import com.welririx.reminder.ReminderNavDirections

class EditFragmentDirections {
    companion object {
        /**
         * The defaults are passed through as-is, so omitting both arguments yields a request
         * of 0 and an empty reminder id.
         */
        fun toReminders(request: Int = 0, reminderId: String = ""): NavDirections =
            ReminderNavDirections.toReminders(request, reminderId)
    }
}
