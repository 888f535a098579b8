/*
 * Declares the application-level component type, which injects the app and the boot and
 * notification receivers and exposes the builder entry point for activity-retained components.
 */
package com.welririx.reminder;

import com.welririx.reminder.notifications.BootReceiverInjector;
import com.welririx.reminder.notifications.NotificationReceiverInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ReminderComponent implements AppInjector, BootReceiverInjector, NotificationReceiverInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, GeneratedComponent {
}
