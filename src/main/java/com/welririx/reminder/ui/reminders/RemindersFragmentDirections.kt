/*
 * Builds the navigation action that opens the edit screen. ActionEdit puts the reminder id under
 * the same "reminderId" key that RemindersFragmentArgs.fromBundle reads back.
 */
package com.welririx.reminder.ui.reminders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welririx.reminder.R

class RemindersFragmentDirections private constructor() {
    companion object {
        @Suppress("unused")
        fun actionEdit(reminderId: String = ""): NavDirections =
            ActionEdit(reminderId)
    }

    private data class ActionEdit(
        private val reminderId: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionEdit

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("reminderId", this.reminderId)
            return result
        }
    }
}
