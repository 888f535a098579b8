/*
 * A static entry point that wraps a preferences provider in a new
 * QuickSetterViewModelAssistedFactory.
 */
package com.welririx.reminder.ui.settings.quickSetter;

import com.welririx.reminder.preferences.PreferencesStorage;

public final class QuickSetterViewModelFactory {
  public static QuickSetterViewModelAssistedFactory create(
      javax.inject.Provider<PreferencesStorage> provider) {
    return new QuickSetterViewModelAssistedFactory(provider);
  }
}
