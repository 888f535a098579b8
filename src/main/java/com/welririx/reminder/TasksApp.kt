/*
 * Application class that, on start, initialises the early-events listener, registers a
 * high-importance notification channel, and only then stores itself in a static field read by
 * getInstance.
 */
package com.welririx.reminder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.core.content.ContextCompat
import events.core.early.EarlyEventsListener

class TasksApp : DaggerTasksAppBase() {
    companion object {
        /**
         * Assigned only at the end of onCreate, so calling getInstance before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: TasksApp

        fun getInstance(): TasksApp = instance
    }

    private fun createNotificationChannel() {
        // Notification channels exist only on API 26 and up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager: NotificationManager? =
                ContextCompat.getSystemService(
                    this,
                    NotificationManager::class.java
                )
            // On API 26 and up, a null manager ends in the thrown Exception, which aborts onCreate
            // before instance is set.
            notificationManager?.let {
                val notificationChannel = NotificationChannel(
                    "com.welririx.reminder.notificationID",
                    "Task",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    // Private visibility hides the notification's content on a secure lock screen.
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                    enableLights(true)
                    lightColor = Color.CYAN

                    enableVibration(true)

                }
                it.createNotificationChannel(notificationChannel)
            } ?: throw Exception("Notification Manager Not Found")

        }
    }

    override fun onCreate() {
        super.onCreate()

        EarlyEventsListener.init(this)
        createNotificationChannel()
        instance = this
    }
}
