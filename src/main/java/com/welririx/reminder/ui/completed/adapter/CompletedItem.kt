package com.welririx.reminder.ui.completed.adapter

import com.welririx.reminder.data.Task

/**
 * Sealed so adapter code can match every item kind exhaustively.
 */
sealed class CompletedItem {

    abstract val title: String

    data class ReminderItem(val reminder: Task): CompletedItem() {
        /**
         * Holds the task id, which the diff callback uses as the item's identity.
         */
        override val title = reminder.id
    }
}
