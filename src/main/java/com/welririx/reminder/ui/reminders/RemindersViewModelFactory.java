package com.welririx.reminder.ui.reminders;

import android.app.Application;

import androidx.lifecycle.y;

import com.welririx.reminder.data.TaskRepository;
import com.welririx.reminder.prefs.PreferencesStorage;

/**
 * Builds RemindersViewModel from repository, preferences and application, each taken fresh from
 * its provider; the handle goes unused.
 */
public final class RemindersViewModelFactory implements d.l.a.b<RemindersViewModel> {
  private final h.a.a<TaskRepository> taskRepositoryProvider;

  private final h.a.a<PreferencesStorage> preferencesProvider;

  private final h.a.a<Application> applicationProvider;

  RemindersViewModelFactory(h.a.a<TaskRepository> taskRepositoryProvider,
      h.a.a<PreferencesStorage> preferencesProvider, h.a.a<Application> applicationProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemindersViewModel a(y handle) {
    return new RemindersViewModel(taskRepositoryProvider.get(), preferencesProvider.get(), applicationProvider.get());
  }
}
