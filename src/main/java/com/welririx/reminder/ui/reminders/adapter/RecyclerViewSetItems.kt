/*
 * Passes a nullable task list to the attached ReminderAdapter; a null list does nothing.
 */
package com.welririx.reminder.ui.reminders.adapter

import androidx.recyclerview.widget.RecyclerView
import com.welririx.reminder.data.Task

fun RecyclerView.setItems(
    list: List<Task>?
) = list?.let { (adapter as ReminderAdapter).addHeadersAndSubmitList(it, context) }
