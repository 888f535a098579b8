/*
 * Declares the hook a component uses to inject an EditFragment.
 */
package com.welririx.reminder.ui.addEdit;

public interface EditFragmentInjector {
  void injectEditFragment(EditFragment editFragment);
}
