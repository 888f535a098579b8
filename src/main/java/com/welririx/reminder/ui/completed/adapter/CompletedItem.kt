/*
 * Wraps each task as a list row that exposes the task id for diff identity.
 */
package com.welririx.reminder.ui.completed.adapter

import com.welririx.reminder.data.Task

sealed class CompletedItem {

    abstract val id: String

    data class ReminderItem(val reminder: Task): CompletedItem() {
        override val id = reminder.id
    }
}
