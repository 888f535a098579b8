/*
 * Declares the single hook through which a component injects a BootReceiver.
 */
package com.welririx.reminder.notifications;

public interface BootReceiverInjector {
  void injectBootReceiver(BootReceiver receiver);
}
