/*
 * Declares the hook a component uses to inject MainActivity.
 */
package com.welririx.reminder.ui;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity activity);
}
