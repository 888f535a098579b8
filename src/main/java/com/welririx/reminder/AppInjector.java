/*
 * Declares the one call that injects dependencies into a TasksApp instance.
 */
package com.welririx.reminder;

public interface AppInjector {
  void inject(TasksApp instance);
}
