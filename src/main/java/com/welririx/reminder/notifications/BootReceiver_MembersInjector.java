/*
 * Static helpers that write dependencies straight into a BootReceiver's fields, one field per
 * call.
 */
package com.welririx.reminder.notifications;

import com.welririx.reminder.data.TaskRepository;

public final class BootReceiver_MembersInjector {
  public static void injectTaskRepository(BootReceiver instance, TaskRepository taskRepository) {
    // The task repository argument lands in the field named reminderRepository.
    instance.reminderRepository = taskRepository;
  }

  public static void injectAlarmScheduler(BootReceiver instance,
      AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }
}
