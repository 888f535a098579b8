package com.welririx.reminder;

import com.welririx.reminder.ui.addEdit.AddFragmentInjector;
import com.welririx.reminder.ui.addEdit.EditFragmentInjector;
import com.welririx.reminder.ui.addEdit.RepeatFragmentInjector;
import com.welririx.reminder.ui.addEdit.SnoozeFragmentInjector;
import com.welririx.reminder.ui.addEdit.repeat.CustomRepeatInjector;
import com.welririx.reminder.ui.completed.CompletedTasksInjector;
import com.welririx.reminder.ui.reminders.RemindersFragmentInjector;
import com.welririx.reminder.ui.settings.SettingsFragmentInjector;
import com.welririx.reminder.ui.settings.quickSetter.QuickSetterFragmentInjector;
import com.welririx.reminder.ui.settings.timeSetter.TimeSetterFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Groups the fragment component with every fragment's injector interface, so one type serves all of
 * them.
 */
public abstract class ReminderFragmentComponent implements AddFragmentInjector, EditFragmentInjector, RepeatFragmentInjector, SnoozeFragmentInjector, CustomRepeatInjector, CompletedTasksInjector, RemindersFragmentInjector, SettingsFragmentInjector, QuickSetterFragmentInjector, TimeSetterFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
