package com.welririx.reminder.ui.settings.quickSetter;

/**
 * Injects the dependencies of a {@link QuickSetterFragment}.
 */
public interface QuickSetterListener {
  void injectQuickSetterFragment(QuickSetterFragment fragment);
}
