package com.welririx.reminder.notifications;

public final class NotificationBroadcastReceiver_MembersInjector {
  public static void injectNotificationHelper(NotificationBroadcastReceiver instance,
      AlarmScheduler notificationHelper) {
    // Stored in alarmScheduler despite the parameter name.
    instance.alarmScheduler = notificationHelper;
  }
}
