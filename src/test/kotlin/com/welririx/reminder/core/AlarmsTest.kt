/*
 * Tests alarm delivery under Robolectric's shadows of AlarmManager and NotificationManager. fire
 * stores a task and finds the single alarm whose intent carries the task's id. It broadcasts that
 * intent as the alarm would and returns the notification posted under the id's hash code. The
 * tests check the notification and its channel, the next alarm that auto-snooze sets, what the
 * home screen does with the notification's two actions, and that boot schedules alarms only for
 * open reminders.
 */
package com.welririx.reminder.core

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.welririx.reminder.addedit.Screens
import com.welririx.reminder.data.Task
import com.welririx.reminder.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZonedDateTime

/** The alarm's notification, its actions, auto-snooze and rescheduling on boot. */
@RunWith(RobolectricTestRunner::class)
class AlarmsTest {
    private val screens = Screens()
    private val app = screens.app
    private val repository = screens.repository
    /**
     * Getters, so each use reads the shadow's current state.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The scheduled alarms whose intent carries this task's id. */
    private fun alarmsFor(task: Task) =
        alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getStringExtra("reminder_id") == task.id }

    /** Stores a task, fires its alarm through AlarmManager and returns the posted notification. */
    private fun fire(task: Task): android.app.Notification {
        runBlocking { repository.insert(task) }
        // What AlarmManager sends when the alarm goes off (its fireAlarm drops an alarm re-set during delivery)
        app.sendBroadcast(shadowOf(alarmsFor(task).single().operation).savedIntent)
        // Runs the receiver, and anything it posts to the main thread, before the notification is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The lookup uses task.id.hashCode(), so the app must post the notification under that id.
        return notifications.getNotification(task.id.hashCode())
    }

    @Test
    fun alarmPostsTheNotificationOnTheChannelAndAutoSnoozeSetsTheNextAlarm() {
        val task = Task("Take pills", ZonedDateTime.now().plusMinutes(1), autoSnoozeVal = 10 * 60 * 1000L)
        val before = System.currentTimeMillis()
        val notification = fire(task)
        assertEquals("Take pills", shadowOf(notification).contentTitle)
        assertEquals("com.welririx.reminder.notificationID", notification.channelId)
        val next = alarmsFor(task).single().triggerAtTime
        // For a 10-minute snooze, the next alarm must lie between 600,000 ms after before and
        // 600,000 ms after this check, since the moment the alarm fired lies between those two.
        assertTrue(next >= before + task.autoSnoozeVal && next <= System.currentTimeMillis() + task.autoSnoozeVal)

        val unsnoozed = Task("No snooze", ZonedDateTime.now().plusMinutes(1), autoSnoozeVal = 0)
        fire(unsnoozed)
        // With autoSnoozeVal 0, the only alarm left is the original one, at the due time.
        assertEquals(unsnoozed.dueDate.toInstant().toEpochMilli(), alarmsFor(unsnoozed).single().triggerAtTime)
    }

    @Test
    fun notificationActionsCompleteOrDeleteThroughTheHomeScreen() {
        // Action 0 must mark the task done, and action 1 must delete it. Each is checked by
        // reading the task back; !! fails the test if action 0 removed the task.
        for ((action, check) in listOf<Pair<Int, (Task?) -> Boolean>>(0 to { it!!.isDone }, 1 to { it == null })) {
            val task = Task("Action $action", ZonedDateTime.now().plusHours(1))
            val pending = fire(task).actions[action].actionIntent
            // The last intent saved in the action's pending intent becomes MainActivity's launch
            // intent, so the home screen performs the action.
            val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(pending).savedIntents.last()).setup()
            screens.waitFor { check(runBlocking { repository.getReminder(task.id) }) }
            // The activity is torn down after each round, so the next action starts a new one.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun bootSetsAnAlarmForEachOpenReminderAndNoneForDoneOnes() {
        val open = Task("Open", ZonedDateTime.now().plusDays(2))
        runBlocking {
            // Both tasks are stored with hasAlarm = false, so the alarms checked below are the
            // ones the boot broadcast sets.
            repository.insert(open, hasAlarm = false)
            repository.insert(Task("Done", ZonedDateTime.now().plusDays(3), isDone = true), hasAlarm = false)
        }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // waitFor returns as soon as the first alarm appears. The extra 100 ms sleep gives any
        // further alarm time to show up before the exact list is compared.
        screens.waitFor { alarms.scheduledAlarms.isNotEmpty() }
        Thread.sleep(100)
        // Exactly one alarm is expected, at the open task's due time; the done task gets none.
        assertEquals(listOf(open.dueDate.toInstant().toEpochMilli()), alarms.scheduledAlarms.map { it.triggerAtTime })
    }
}
