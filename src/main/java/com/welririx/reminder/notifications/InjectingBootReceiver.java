/*
 * Injects the receiver as a BootReceiver on its first broadcast, then hands each broadcast to
 * BaseReceiver. inject uses double-checked locking on a volatile flag, so the component lookup and
 * injection run once per instance even under concurrent calls.
 */
package com.welririx.reminder.notifications;

import android.content.Context;
import android.content.Intent;

import com.welririx.reminder.di.BaseReceiver;

public abstract class InjectingBootReceiver extends BaseReceiver {
  private final Object componentManagerLock = new Object();

  private volatile boolean injected = false;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Runs before super.onReceive so the injected fields are already set when it executes.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentManagerLock) {
        if (!injected) {
          BootReceiverInjector injector = (BootReceiverInjector) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
          dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
          injector.injectBootReceiver((BootReceiver) this);
          injected = true;
        }
      }
    }
  }
}
