package com.welririx.reminder.ui;

import androidx.lifecycle.SavedStateHandle;

import com.welririx.reminder.preferences.PreferencesStorage;

/**
 * Builds MainActivityViewModel; the y handle is accepted but not used.
 */
public final class MainActivityViewModel_Factory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<MainActivityViewModel> {
  private final javax.inject.Provider<PreferencesStorage> repositoryProvider;

  MainActivityViewModel_Factory(javax.inject.Provider<PreferencesStorage> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainActivityViewModel create(SavedStateHandle handle) {
    // Calls get() on every creation, so each view model receives whatever the provider returns at
    // that moment.
    return new MainActivityViewModel(repositoryProvider.get());
  }
}
