package com.welririx.reminder.ui.completed;

import android.app.Application;

import com.welririx.reminder.data.TaskRepository;

/**
 * Static entry point for creating the factory from its two providers.
 */
public final class CompletedViewModelFactoryProvider implements f.b.c_2<CompletedViewModelFactory> {

  public static CompletedViewModelFactory newInstance(
      h.a.a<TaskRepository> taskRepositoryProvider,
      h.a.a<Application> applicationProvider) {
    return new CompletedViewModelFactory(taskRepositoryProvider, applicationProvider);
  }
}
