package com.welririx.reminder.ui.settings;

import androidx.lifecycle.y;

import com.welririx.reminder.prefs.PreferencesStorage;

/**
 * Builds SettingsViewModel with preferences fetched from the provider on each call; the handle is
 * ignored.
 */
public final class SettingsViewModelFactory implements d.l.a.b<SettingsViewModel> {
  private final h.a.a<PreferencesStorage> preferencesProvider;

  SettingsViewModelFactory(h.a.a<PreferencesStorage> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsViewModel a(y handle) {
    return new SettingsViewModel(preferencesProvider.get());
  }
}
