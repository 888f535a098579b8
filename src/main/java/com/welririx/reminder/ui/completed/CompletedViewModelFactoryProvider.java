/*
 * Gives a public static way to build a CompletedViewModelFactory from its two providers, because
 * that factory's constructor is package-private.
 */
package com.welririx.reminder.ui.completed;

import android.app.Application;

import com.welririx.reminder.data.TaskRepository;

public final class CompletedViewModelFactoryProvider {

  public static CompletedViewModelFactory create(
      javax.inject.Provider<TaskRepository> taskRepositoryProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new CompletedViewModelFactory(taskRepositoryProvider, applicationProvider);
  }
}
