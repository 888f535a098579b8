package com.welririx.reminder.ui.reminders;

import android.app.Application;

import com.welririx.reminder.data.TaskRepository;
import com.welririx.reminder.prefs.PreferencesStorage;

/**
 * Static entry point that builds the factory from its three providers.
 */
public final class RemindersViewModelFactoryProvider implements f.b.c_2<RemindersViewModelFactory> {

  public static RemindersViewModelFactory newInstance(
      h.a.a<TaskRepository> taskRepositoryProvider,
      h.a.a<PreferencesStorage> preferencesProvider,
      h.a.a<Application> applicationProvider) {
    return new RemindersViewModelFactory(taskRepositoryProvider, preferencesProvider, applicationProvider);
  }
}
