package com.welririx.reminder.ui.addEdit;

import android.app.Application;

import com.welririx.reminder.data.TaskRepository;
import com.welririx.reminder.preferences.PreferencesStorage;

public final class AddEditViewModel_Factory_Provider implements f.b.c_2<AddEditViewModel_Factory> {
  /**
   * Providers are stored, not called, so dependencies are obtained only when a view model is
   * built.
   */
  public static AddEditViewModel_Factory newInstance(h.a.a<TaskRepository> taskRepositoryProvider,
      h.a.a<PreferencesStorage> settingsProvider, h.a.a<Application> applicationProvider) {
    return new AddEditViewModel_Factory(taskRepositoryProvider, settingsProvider, applicationProvider);
  }
}
