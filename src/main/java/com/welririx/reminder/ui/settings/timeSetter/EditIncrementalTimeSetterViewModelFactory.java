package com.welririx.reminder.ui.settings.timeSetter;

import com.welririx.reminder.preferences.PreferencesStorage;

public final class EditIncrementalTimeSetterViewModelFactory {
  public static EditIncrementalTimeSetterViewModel2 create(
      javax.inject.Provider<PreferencesStorage> provider) {
    return new EditIncrementalTimeSetterViewModel2(provider);
  }
}
