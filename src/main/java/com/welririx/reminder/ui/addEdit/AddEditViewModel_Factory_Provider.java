/*
 * Public static entry that forwards the three providers, in the same order, to the package-private
 * AddEditViewModel_Factory constructor, letting code outside the package build the factory.
 */
package com.welririx.reminder.ui.addEdit;

import android.app.Application;

import com.welririx.reminder.data.TaskRepository;
import com.welririx.reminder.preferences.PreferencesStorage;

public final class AddEditViewModel_Factory_Provider {
  public static AddEditViewModel_Factory create(javax.inject.Provider<TaskRepository> taskRepositoryProvider,
      javax.inject.Provider<PreferencesStorage> settingsProvider, javax.inject.Provider<Application> applicationProvider) {
    return new AddEditViewModel_Factory(taskRepositoryProvider, settingsProvider, applicationProvider);
  }
}
