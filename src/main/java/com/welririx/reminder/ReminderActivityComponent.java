/*
 * Combines the activity-scoped component with MainActivityInjector and the entry points used to
 * get the activity's default ViewModel factories and to build fragment components.
 */
package com.welririx.reminder;

import com.welririx.reminder.ui.MainActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ReminderActivityComponent implements MainActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
