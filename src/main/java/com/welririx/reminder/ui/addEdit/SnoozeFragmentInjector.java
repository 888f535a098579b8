package com.welririx.reminder.ui.addEdit;

/**
 * Declares the hook a component uses to inject a SnoozeFragment.
 */
public interface SnoozeFragmentInjector {
  void injectSnoozeFragment(SnoozeFragment fragment);
}
