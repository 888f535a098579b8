/*
 * Public static way to build a SettingsViewModelFactory, whose constructor is package-private.
 */
package com.welririx.reminder.ui.settings;

import com.welririx.reminder.preferences.PreferencesStorage;

public final class SettingsViewModelFactoryProvider {

  public static SettingsViewModelFactory create(
      javax.inject.Provider<PreferencesStorage> preferencesProvider) {
    return new SettingsViewModelFactory(preferencesProvider);
  }
}
