package com.welririx.reminder.notifications

import android.content.Context
import android.content.Intent
import android.util.Log
import com.welririx.reminder.data.TaskRepository
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * This broadcast receiver is used to set up all reminders after a device reboot.
 */
class BootReceiver : InjectingBootReceiver() {

    @Inject
    lateinit var reminderRepository: TaskRepository

    @Inject
    lateinit var alarmScheduler: AlarmScheduler

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log.d("QQQ", "X1")

        // Other broadcasts are ignored, so alarms are rebuilt only after a reboot.
        if (intent.action == "android.intent.action.BOOT_COMPLETED") { // Set the alarm here.
            Log.d("QQQ", "X2")

            // The repository read runs off the main thread; goAsync keeps this receiver's process
            // alive until it finishes.
            val pendingResult = goAsync()
            GlobalScope.launch {
                val reminders = reminderRepository.getReminders()
                Log.d("QQQ", "X3 = ${reminders?.size}")

                // A null result schedules nothing; each task gets its alarm back, since the system
                // drops alarms on reboot.
                reminders?.forEach {
                    Log.d("QQQ", "X4 = ${it.title}")
                    alarmScheduler.scheduleReminder(it)
                }
            }.invokeOnCompletion { pendingResult.finish() }
        }
    }
}
