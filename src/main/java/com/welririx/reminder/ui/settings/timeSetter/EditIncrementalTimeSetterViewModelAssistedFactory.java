/*
 * Creates an EditIncrementalTimeSetterViewModel on request, handing it the preferences storage
 * from an injected provider.
 */
package com.welririx.reminder.ui.settings.timeSetter;

import androidx.lifecycle.SavedStateHandle;

import com.welririx.reminder.preferences.PreferencesStorage;

/**
 * Builds EditIncrementalTimeSetterViewModel; the handle is accepted but not used.
 */
public final class EditIncrementalTimeSetterViewModelAssistedFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<EditIncrementalTimeSetterViewModel> {
  private final javax.inject.Provider<PreferencesStorage> preferencesProvider;

  EditIncrementalTimeSetterViewModelAssistedFactory(javax.inject.Provider<PreferencesStorage> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EditIncrementalTimeSetterViewModel create(SavedStateHandle handle) {
    // The provider is asked on each create, so every new view model gets the instance it supplies
    // at that moment.
    return new EditIncrementalTimeSetterViewModel(preferencesProvider.get());
  }
}
