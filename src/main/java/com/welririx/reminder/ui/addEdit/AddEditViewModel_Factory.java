/*
 * Builds an AddEditViewModel each time create is called, pulling a repository, preferences storage
 * and Application from three providers held since construction. Nothing is fetched until create,
 * so the providers alone decide whether successive models share instances.
 */
package com.welririx.reminder.ui.addEdit;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.welririx.reminder.data.TaskRepository;
import com.welririx.reminder.preferences.PreferencesStorage;

/**
 * Builds AddEditViewModel from three providers; the SavedStateHandle is accepted but not used.
 */
public final class AddEditViewModel_Factory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<AddEditViewModel> {
  private final javax.inject.Provider<TaskRepository> taskRepositoryProvider;

  private final javax.inject.Provider<PreferencesStorage> settingsProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Package-private; callers outside the package go through AddEditViewModel_Factory_Provider.
   */
  AddEditViewModel_Factory(
      javax.inject.Provider<TaskRepository> taskRepositoryProvider,
      javax.inject.Provider<PreferencesStorage> settingsProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddEditViewModel create(SavedStateHandle handle) {
    // Arguments are fetched in constructor order: repository, settings, then application; the
    // handle is ignored.
    return new AddEditViewModel(
        taskRepositoryProvider.get(), settingsProvider.get(), applicationProvider.get());
  }
}
