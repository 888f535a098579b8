package com.welririx.reminder.ui.completed;

import android.app.Application;

import androidx.lifecycle.y;

import com.welririx.reminder.data.TaskRepository;

/**
 * Builds CompletedViewModel, pulling a fresh value from each provider on every call; the handle is
 * not used.
 */
public final class CompletedViewModelFactory implements d.l.a.b<CompletedViewModel> {
  private final h.a.a<TaskRepository> taskRepositoryProvider;

  private final h.a.a<Application> applicationProvider;

  CompletedViewModelFactory(h.a.a<TaskRepository> taskRepositoryProvider,
      h.a.a<Application> applicationProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompletedViewModel a(y handle) {
    return new CompletedViewModel(taskRepositoryProvider.get(), applicationProvider.get());
  }
}
