/*
 * Builds a RemindersViewModel from a TaskRepository, PreferencesStorage and the Application, each
 * taken from its Provider when create is called. The factory only holds providers, so nothing is
 * fetched when it is built.
 */
package com.welririx.reminder.ui.reminders;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.welririx.reminder.data.TaskRepository;
import com.welririx.reminder.preferences.PreferencesStorage;

public final class RemindersViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<RemindersViewModel> {
  private final javax.inject.Provider<TaskRepository> taskRepositoryProvider;

  private final javax.inject.Provider<PreferencesStorage> preferencesProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  RemindersViewModelFactory(javax.inject.Provider<TaskRepository> taskRepositoryProvider,
      javax.inject.Provider<PreferencesStorage> preferencesProvider, javax.inject.Provider<Application> applicationProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemindersViewModel create(SavedStateHandle handle) {
    // The arguments go in the order repository, preferences, application, and each call fetches
    // all three again from their providers.
    return new RemindersViewModel(taskRepositoryProvider.get(), preferencesProvider.get(), applicationProvider.get());
  }
}
