package com.welririx.reminder.ui.addEdit;

import android.app.Application;

import androidx.lifecycle.y;

import com.welririx.reminder.data.TaskRepository;
import com.welririx.reminder.preferences.PreferencesStorage;

/**
 * Builds AddEditViewModel from three providers; the y handle is accepted but not used.
 */
public final class AddEditViewModel_Factory implements d.l.a.b<AddEditViewModel> {
  private final h.a.a<TaskRepository> taskRepositoryProvider;

  private final h.a.a<PreferencesStorage> settingsProvider;

  private final h.a.a<Application> applicationProvider;

  AddEditViewModel_Factory(
      h.a.a<TaskRepository> taskRepositoryProvider,
      h.a.a<PreferencesStorage> settingsProvider,
      h.a.a<Application> applicationProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddEditViewModel a(y handle) {
    // Argument order must match the constructor: repository, then settings, then application.
    return new AddEditViewModel(
        taskRepositoryProvider.get(), settingsProvider.get(), applicationProvider.get());
  }
}
