/*
 * Static helper that assigns an alarm scheduler directly to a NotificationBroadcastReceiver's
 * alarmScheduler field.
 */
package com.welririx.reminder.notifications;

public final class NotificationBroadcastReceiver_MembersInjector {
  public static void injectAlarmScheduler(NotificationBroadcastReceiver instance,
      AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }
}
