/*
 * Creates a QuickSetterViewModel on request, passing it the preferences storage from an injected
 * provider.
 */
package com.welririx.reminder.ui.settings.quickSetter;

import androidx.lifecycle.SavedStateHandle;

import com.welririx.reminder.preferences.PreferencesStorage;

/**
 * Builds QuickSetterViewModel; the handle is accepted but not used.
 */
public final class QuickSetterViewModelAssistedFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<QuickSetterViewModel> {
  private final javax.inject.Provider<PreferencesStorage> preferencesProvider;

  QuickSetterViewModelAssistedFactory(javax.inject.Provider<PreferencesStorage> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public QuickSetterViewModel create(SavedStateHandle handle) {
    // Asks the provider on every create, so each view model gets whatever instance the provider
    // supplies.
    return new QuickSetterViewModel(preferencesProvider.get());
  }
}
