/*
 * Schedules exact wake-up alarms that deliver a broadcast to NotificationBroadcastReceiver, with
 * the reminder's title, id, due time and auto-snooze value as extras. A reminder's PendingIntent
 * is keyed by id.hashCode() as its request code, so the same id always maps to the same alarm
 * slot. Scheduling again with FLAG_UPDATE_CURRENT replaces the extras on that slot rather than
 * adding a second alarm. Cancelling uses the same key to remove both the alarm and the
 * notification shown for that reminder.
 */
package com.welririx.reminder.notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.AlarmManagerCompat
import androidx.core.content.ContextCompat
import com.welririx.reminder.data.Task

/**
 * Helper class for scheduling a reminder by using [AlarmManager]
 */
class AlarmScheduler(private val context: Context) {

    /**
     * This may be null, in which case setAlarm and cancelReminder skip the alarm silently.
     */
    private val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)

    /**
     * Schedules a reminder based on its parameter values using AlarmManager.
     */
    fun scheduleReminder(reminder: Task) {
        setAlarm(reminder.title, reminder.id, reminder.dueDate.toInstant().toEpochMilli(), reminder.autoSnoozeVal)
    }

    fun rescheduleReminder(reminder: Task) {
        // Cancelling first also clears any notification already shown for the reminder before the
        // alarm is set again.
        cancelReminder(reminder)
        scheduleReminder(reminder)
    }

    fun cancelReminder(reminder: Task) {
        // Throws when no NotificationManager is available, so no alarm is cancelled in that case.
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java)?: throw Exception("Notification Manager not found.")

        // The alarm is matched by request code and target component, because extras are ignored
        // when PendingIntents are compared; the extras passed here only get written into the
        // existing one.
        val pendingIntent = createPendingIntent(reminder.title, reminder.id, reminder.dueDate.toInstant().toEpochMilli(), reminder.autoSnoozeVal)
        pendingIntent?.let { alarmManager?.cancel(it) }

        notificationManager.cancel(reminder.id.hashCode())
    }

    private fun createPendingIntent(title: String, id: String, time: Long, autoSnooze: Long): PendingIntent? {
        return PendingIntent.getBroadcast(
            context,
            id.hashCode(),
            Intent(context, NotificationBroadcastReceiver::class.java)
                .putExtra("reminder_title", title)
                .putExtra("reminder_id", id)
                .putExtra("reminder_time_in_millis", time)
                .putExtra("reminder_auto_snooze", autoSnooze),
            PendingIntent.FLAG_UPDATE_CURRENT // We update the extra if existing one found.
        )
    }

    /**
     * Sets the alarm only for one time.
     *
     * If the device is rebooted this will be lost.
     */
     fun setAlarm(title: String, id: String, time: Long, autoSnooze: Long) {
         Log.d("QQQ", "Alarm ${title} Time ${time} Snooze ${autoSnooze}")
        val pendingIntent = createPendingIntent(title, id, time, autoSnooze)

         pendingIntent?.let {
             // RTC_WAKEUP treats time as wall-clock epoch milliseconds and wakes the device, and
             // the allow-while-idle variant still fires during Doze.
             alarmManager?.let { manager ->
                 AlarmManagerCompat.setExactAndAllowWhileIdle(
                     manager,
                     AlarmManager.RTC_WAKEUP,
                     time,
                     it
                 )
             }
         }
    }
}
