/*
 * Declares the hook a component uses to inject an AddFragment.
 */
package com.welririx.reminder.ui.addEdit;

public interface AddFragmentInjector {
  void injectAddFragment(AddFragment addFragment);
}
