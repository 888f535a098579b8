/*
 * Builds a SettingsViewModel from PreferencesStorage, which is taken from its Provider on each
 * create call, not when the factory is built.
 */
package com.welririx.reminder.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import com.welririx.reminder.preferences.PreferencesStorage;

public final class SettingsViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<SettingsViewModel> {
  private final javax.inject.Provider<PreferencesStorage> preferencesProvider;

  SettingsViewModelFactory(javax.inject.Provider<PreferencesStorage> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsViewModel create(SavedStateHandle handle) {
    // Each call asks the provider again, so its binding decides whether the storage is shared.
    return new SettingsViewModel(preferencesProvider.get());
  }
}
