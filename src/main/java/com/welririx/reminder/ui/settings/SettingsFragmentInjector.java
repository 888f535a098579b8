package com.welririx.reminder.ui.settings;

/**
 * Injects the dependencies of a {@link SettingsFragment}.
 */
public interface SettingsFragmentInjector {

  /**
   * Called once per fragment instance, on first attach.
   */
  void inject(SettingsFragment fragment);

}
