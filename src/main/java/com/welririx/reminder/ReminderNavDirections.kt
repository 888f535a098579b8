/*
 * Builds the navigation action that carries a request code and a reminder id as Bundle arguments;
 * callers reach it only through toReminders, because the outer constructor is private.
 */
package com.welririx.reminder

import android.os.Bundle
import androidx.navigation.NavDirections

class ReminderNavDirections private constructor() {
    private data class ToReminders(
        private val request: Int = 0,
        private val reminderId: String = ""
    ) :
        NavDirections {
        /**
         * Builds a new Bundle on every call.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("request", this.request)
            result.putString("reminderId", this.reminderId)
            return result
        }

        override fun getActionId(): Int = R.id.to_reminders
    }

    companion object {
        fun toReminders(request: Int, reminderId: String): NavDirections =
            ToReminders(request, reminderId)
    }
}
