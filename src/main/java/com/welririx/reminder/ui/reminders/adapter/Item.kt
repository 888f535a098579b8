/*
 * Models the two kinds of rows in the reminder list, each giving a stable id for diffing.
 */
package com.welririx.reminder.ui.reminders.adapter

import com.welririx.reminder.data.Task

sealed class Item {
    abstract fun getStableId(): String
    data class Header(val title: String) : Item() {
        /**
         * Every header returns the same id, so DiffUtil matches headers to one another and
         * compares them by title.
         */
        override fun getStableId(): String = ""
    }
    data class ReminderItem(val reminder: Task) : Item() {
        private val id = reminder.id
        override fun getStableId(): String = id
    }
}
