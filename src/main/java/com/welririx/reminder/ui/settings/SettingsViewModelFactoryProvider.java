package com.welririx.reminder.ui.settings;

import com.welririx.reminder.prefs.PreferencesStorage;

/**
 * Static entry point that wraps the preferences provider in a new factory.
 */
public final class SettingsViewModelFactoryProvider implements f.b.c_2<SettingsViewModelFactory> {

  public static SettingsViewModelFactory newInstance(
      h.a.a<PreferencesStorage> preferencesProvider) {
    return new SettingsViewModelFactory(preferencesProvider);
  }
}
