package com.welririx.reminder.ui.reminders;

/**
 * Injects the dependencies of a {@link RemindersFragment}.
 */
public interface RemindersFragmentInjector {

  /**
   * Called once per fragment instance, on first attach.
   */
  void inject(RemindersFragment fragment);

}
