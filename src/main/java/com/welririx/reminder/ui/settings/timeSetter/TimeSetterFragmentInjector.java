package com.welririx.reminder.ui.settings.timeSetter;

/**
 * Injects the dependencies of a {@link TimeSetterFragment}.
 */
public interface TimeSetterFragmentInjector {
  /**
   * The fragment component implements this, and Hilt_TimeSetterFragment.inject() casts to it.
   */
  void injectTimeSetterFragment(TimeSetterFragment fragment);
}
