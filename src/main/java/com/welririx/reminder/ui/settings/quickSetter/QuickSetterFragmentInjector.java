package com.welririx.reminder.ui.settings.quickSetter;

/**
 * Injects the dependencies of a {@link QuickSetterFragment}.
 */
public interface QuickSetterFragmentInjector {
  /**
   * Implemented by the fragment component. Hilt_QuickSetterFragment.inject() casts its component
   * to this type.
   */
  void injectQuickSetterFragment(QuickSetterFragment fragment);
}
