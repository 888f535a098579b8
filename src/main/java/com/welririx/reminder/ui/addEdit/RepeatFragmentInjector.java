package com.welririx.reminder.ui.addEdit;

/**
 * Declares the hook a component uses to inject a RepeatFragment.
 */
public interface RepeatFragmentInjector {
  void injectRepeatFragment(RepeatFragment fragment);
}
