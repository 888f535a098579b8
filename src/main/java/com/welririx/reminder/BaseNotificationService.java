package com.welririx.reminder;

import com.welririx.reminder.notifications.BootReceiverInjector;
import com.welririx.reminder.notifications.NotificationReceiverInjector;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Groups the app, boot receiver and notification receiver injectors into one type.
 */
public abstract class BaseNotificationService implements AppInjector, BootReceiverInjector, NotificationReceiverInjector, f.a.b.b.c.b.c_2, GeneratedComponent {
}
