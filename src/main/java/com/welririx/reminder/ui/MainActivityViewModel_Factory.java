package com.welririx.reminder.ui;

import androidx.lifecycle.y;

import com.welririx.reminder.preferences.PreferencesStorage;

/**
 * Builds MainActivityViewModel; the y handle is accepted but not used.
 */
public final class MainActivityViewModel_Factory implements d.l.a.b<MainActivityViewModel> {
  private final h.a.a<PreferencesStorage> repositoryProvider;

  MainActivityViewModel_Factory(h.a.a<PreferencesStorage> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainActivityViewModel a(y handle) {
    // Calls get() on every creation, so each view model receives whatever the provider returns at
    // that moment.
    return new MainActivityViewModel(repositoryProvider.get());
  }
}
