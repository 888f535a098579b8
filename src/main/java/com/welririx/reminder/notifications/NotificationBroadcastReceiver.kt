/*
 * Turns a fired reminder alarm into a notification with open, mark-as-done and delete actions,
 * then arms the alarm again when auto-snooze is set. Every detail comes from the intent's extras.
 * Each PendingIntent takes its request code from the reminder id's hash, so reminders do not
 * overwrite each other.
 */
package com.welririx.reminder.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.welririx.reminder.R
import com.welririx.reminder.ui.MainActivity
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Receives the alarms that AlarmScheduler sets: posts the reminder's notification (id
 * reminder_id.hashCode(), as cancelReminder expects) and, when the reminder has an auto-snooze
 * value, sets its alarm again that much later.
 */
class NotificationBroadcastReceiver : InjectingNotificationReceiver() {

    @Inject
    lateinit var alarmScheduler: AlarmScheduler

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Without a title or an id, nothing is shown and no alarm is set again.
        val title = intent.getStringExtra("reminder_title") ?: return
        val id = intent.getStringExtra("reminder_id") ?: return
        // A missing time falls back to now, so the text shows the time of delivery.
        val time = intent.getLongExtra("reminder_time_in_millis", System.currentTimeMillis())
        // Defaults to 0, which turns auto-snooze off.
        val autoSnooze = intent.getLongExtra("reminder_auto_snooze", 0)

        val timeText = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("h:mm a"))
        val openApp = PendingIntent.getActivity(
            context, id.hashCode(), Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(timeText)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(openApp)
            .setAutoCancel(true)
            .addAction(0, context.getString(R.string.mark_as_done), homeAction(context, 3, id))
            .addAction(0, context.getString(R.string.delete), homeAction(context, 2, id))
            .build()
        NotificationManagerCompat.from(context).notify(id.hashCode(), notification)

        if (autoSnooze > 0) {
            // Example: an autoSnooze of 900000 sets the alarm 15 minutes from now with the same
            // value, so the reminder keeps coming back every 15 minutes.
            alarmScheduler.setAlarm(title, id, System.currentTimeMillis() + autoSnooze, autoSnooze)
        }
    }

    /** Opens the home destination with the to_reminders arguments that RemindersViewModel.handleAction reads. */
    private fun homeAction(context: Context, request: Int, id: String): PendingIntent =
        NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.nav_graph)
            .setDestination(R.id.homeFragment)
            .setArguments(android.os.Bundle().apply {
                // Request 3 goes with the mark-as-done action and request 2 with delete.
                putInt("request", request)
                putString("reminderId", id)
            })
            .createTaskStackBuilder()
            .getPendingIntent(id.hashCode() * 4 + request, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!

    private companion object {
        const val CHANNEL_ID = "com.welririx.reminder.notificationID"
    }
}
