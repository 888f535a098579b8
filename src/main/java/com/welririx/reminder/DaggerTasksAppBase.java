/*
 * Android Application base that owns the app-wide dependency component and injects the TasksApp
 * instance during onCreate, before the platform's own startup work.
 */
package com.welririx.reminder;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The application base that builds the ReminderComponentImpl lazily through
 * ApplicationComponentManager and injects the app.
 */
public abstract class DaggerTasksAppBase extends Application implements GeneratedComponentManager<Object> {

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override public Object get() {
            ReminderComponentImpl.Builder builder = ReminderComponentImpl.builder();
            // The module is given this application, so the component it builds can supply the
            // application context.
            builder.appModule(new ApplicationContextModule(DaggerTasksAppBase.this));
            return builder.build();
        }
    });

    protected final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        UnsafeCasts.unsafeCast(this);
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).inject(UnsafeCasts.<TasksApp>unsafeCast(this));
        super.onCreate();
    }
}
