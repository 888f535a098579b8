/*
 * Gives a public static way to build a RemindersViewModelFactory, whose constructor is
 * package-private, from the three providers it passes on in the same order.
 */
package com.welririx.reminder.ui.reminders;

import android.app.Application;

import com.welririx.reminder.data.TaskRepository;
import com.welririx.reminder.preferences.PreferencesStorage;

public final class RemindersViewModelFactoryProvider {

  public static RemindersViewModelFactory create(
      javax.inject.Provider<TaskRepository> taskRepositoryProvider,
      javax.inject.Provider<PreferencesStorage> preferencesProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new RemindersViewModelFactory(taskRepositoryProvider, preferencesProvider, applicationProvider);
  }
}
