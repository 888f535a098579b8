/*
 * Supplies the assisted factory for the incremental time-setter edit view model. It hands over the
 * PreferencesStorage provider exactly as it receives it.
 */
package com.welririx.reminder.ui.settings.timeSetter;

import com.welririx.reminder.preferences.PreferencesStorage;

public final class EditIncrementalTimeSetterViewModelFactory {
  public static EditIncrementalTimeSetterViewModelAssistedFactory create(
      javax.inject.Provider<PreferencesStorage> provider) {
    return new EditIncrementalTimeSetterViewModelAssistedFactory(provider);
  }
}
