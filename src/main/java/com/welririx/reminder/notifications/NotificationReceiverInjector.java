/*
 * Declares the hook a component uses to inject a NotificationBroadcastReceiver.
 */
package com.welririx.reminder.notifications;

public interface NotificationReceiverInjector {
  void injectNotificationBroadcastReceiver(NotificationBroadcastReceiver receiver);
}
