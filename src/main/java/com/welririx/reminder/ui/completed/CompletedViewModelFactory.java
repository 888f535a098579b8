/*
 * Builds a CompletedViewModel from a TaskRepository and the Application, each taken from its
 * Provider when create is called, not when the factory is built.
 */
package com.welririx.reminder.ui.completed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.welririx.reminder.data.TaskRepository;

public final class CompletedViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<CompletedViewModel> {
  private final javax.inject.Provider<TaskRepository> taskRepositoryProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  CompletedViewModelFactory(javax.inject.Provider<TaskRepository> taskRepositoryProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompletedViewModel create(SavedStateHandle handle) {
    // Each call asks both providers again, so their bindings decide whether instances are shared
    // between view models.
    return new CompletedViewModel(taskRepositoryProvider.get(), applicationProvider.get());
  }
}
