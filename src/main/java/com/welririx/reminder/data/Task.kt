/*
 * Serializable task record whose fields all have defaults except title; each new instance gets a
 * random UUID string as id and the current time as due date.
 */
package com.welririx.reminder.data

import com.welririx.reminder.data.recurrence.Recurrence
import java.io.Serializable
import java.util.UUID
import org.threeten.bp.ZonedDateTime

data class Task(
    var title: String,

    var dueDate: ZonedDateTime = ZonedDateTime.now(),

    var repeatInterval: Recurrence? = null,

    var autoSnoozeVal: Long = 15 * 60 * 1000L,

    var category: String = "Personal",

    var priority: Int = 4,

    var createDate: Long = 0,

    var isDone: Boolean = false,

    var completedDate: Long = 0,

    var id: String = UUID.randomUUID().toString(),

    ) : Serializable {

}
