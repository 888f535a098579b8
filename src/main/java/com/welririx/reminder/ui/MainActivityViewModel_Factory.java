/*
 * Creates a MainActivityViewModel on each create call, reading preferences storage from its
 * provider at that moment rather than at construction, so the provider decides whether models
 * share one storage instance.
 */
package com.welririx.reminder.ui;

import androidx.lifecycle.SavedStateHandle;

import com.welririx.reminder.preferences.PreferencesStorage;

/**
 * Builds MainActivityViewModel; the SavedStateHandle is accepted but not used.
 */
public final class MainActivityViewModel_Factory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<MainActivityViewModel> {
  private final javax.inject.Provider<PreferencesStorage> preferencesStorageProvider;

  /**
   * Package-private; outside code builds it through MainActivityViewModel_Factory_Provider.create.
   */
  MainActivityViewModel_Factory(javax.inject.Provider<PreferencesStorage> preferencesStorageProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public MainActivityViewModel create(SavedStateHandle handle) {
    return new MainActivityViewModel(preferencesStorageProvider.get());
  }
}
