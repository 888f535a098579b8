package com.welririx.reminder.ui.completed.adapter

import androidx.recyclerview.widget.DiffUtil

class ReminderDiffCallback : DiffUtil.ItemCallback<CompletedItem>() {
    /**
     * Identity is the task id, so edited tasks keep their row.
     */
    override fun areItemsTheSame(oldItem: CompletedItem, newItem: CompletedItem): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Relies on data class equality, which compares the wrapped task.
     */
    override fun areContentsTheSame(oldItem: CompletedItem, newItem: CompletedItem): Boolean {
        return oldItem == newItem
    }
}
