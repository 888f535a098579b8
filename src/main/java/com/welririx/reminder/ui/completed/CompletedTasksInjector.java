package com.welririx.reminder.ui.completed;

/**
 * Injects the dependencies of a {@link CompletedTasks} fragment.
 */
public interface CompletedTasksInjector {

  /**
   * Called once per fragment instance, on first attach.
   */
  void inject(CompletedTasks fragment);

}
