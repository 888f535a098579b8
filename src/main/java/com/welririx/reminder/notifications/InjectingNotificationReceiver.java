/*
 * Injects the receiver as a NotificationBroadcastReceiver on its first broadcast, then passes
 * every broadcast to BaseReceiver. The volatile flag read outside the lock skips locking once
 * injected, and the second check inside stops two threads from both injecting.
 */
package com.welririx.reminder.notifications;

import android.content.Context;
import android.content.Intent;

import com.welririx.reminder.di.BaseReceiver;

public abstract class InjectingNotificationReceiver extends BaseReceiver {
  private final Object componentManagerLock = new Object();

  private volatile boolean injected = false;

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentManagerLock) {
        if (!injected) {
          NotificationReceiverInjector injector =
              (NotificationReceiverInjector) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
          dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
          injector.injectNotificationBroadcastReceiver((NotificationBroadcastReceiver) this);
          // Set only after injection returns, so an exception leaves the flag false and the next
          // broadcast retries.
          injected = true;
        }
      }
    }
  }
}
