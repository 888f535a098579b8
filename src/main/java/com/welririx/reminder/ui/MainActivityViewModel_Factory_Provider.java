/*
 * Public static entry that wraps a preferences provider in a MainActivityViewModel_Factory, whose
 * constructor is package-private.
 */
package com.welririx.reminder.ui;

import com.welririx.reminder.preferences.PreferencesStorage;

public final class MainActivityViewModel_Factory_Provider {
  public static MainActivityViewModel_Factory create(
      javax.inject.Provider<PreferencesStorage> provider) {
    return new MainActivityViewModel_Factory(provider);
  }
}
