package com.welririx.reminder.ui.addEdit.repeat;

/**
 * Injects the dependencies of a {@link CustomRepeatFragment}.
 */
public interface CustomRepeatInjector {

  /**
   * Called once per fragment instance, on first attach.
   */
  void inject(CustomRepeatFragment fragment);

}
