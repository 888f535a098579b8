/*
 * Wires the reminder app's dependency graph for Dagger Hilt as a tree: one app-level component,
 * retained components below it, and activity and fragment components nested beneath those.
 * App-level objects (preferences storage, alarm scheduler, tasks database, task repository) are
 * each built lazily once and cached behind MemoizedSentinel fields with double-checked locking,
 * and SwitchingProvider hands them out by id. Each activity component maps view model class names
 * to assisted factory providers. It feeds that map, together with the Application and the activity
 * or fragment, into the ViewModelProvider.Factory made by Hilt's lifecycle modules. Broadcast
 * receivers get the scheduler and repository injected into their fields.
 */
package com.welririx.reminder;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welririx.reminder.data.TaskRepository;
import com.welririx.reminder.data.TasksDatabase;
import com.welririx.reminder.di.TaskRepositoryProvider;
import com.welririx.reminder.di.TasksDatabaseProvider;
import com.welririx.reminder.preferences.PreferencesStorage;
import com.welririx.reminder.notifications.AlarmScheduler;
import com.welririx.reminder.notifications.BootReceiver;
import com.welririx.reminder.notifications.BootReceiver_MembersInjector;
import com.welririx.reminder.notifications.NotificationBroadcastReceiver;
import com.welririx.reminder.notifications.NotificationBroadcastReceiver_MembersInjector;
import com.welririx.reminder.ui.MainActivity;
import com.welririx.reminder.ui.MainActivityViewModel_Factory;
import com.welririx.reminder.ui.MainActivityViewModel_Factory_Provider;
import com.welririx.reminder.ui.addEdit.AddEditViewModel_Factory;
import com.welririx.reminder.ui.addEdit.AddEditViewModel_Factory_Provider;
import com.welririx.reminder.ui.addEdit.AddFragment;
import com.welririx.reminder.ui.addEdit.EditFragment;
import com.welririx.reminder.ui.addEdit.RepeatFragment;
import com.welririx.reminder.ui.addEdit.SnoozeFragment;
import com.welririx.reminder.ui.addEdit.repeat.CustomRepeatFragment;
import com.welririx.reminder.ui.completed.CompletedTasks;
import com.welririx.reminder.ui.completed.CompletedViewModelFactory;
import com.welririx.reminder.ui.completed.CompletedViewModelFactoryProvider;
import com.welririx.reminder.ui.reminders.RemindersFragment;
import com.welririx.reminder.ui.reminders.RemindersViewModelFactory;
import com.welririx.reminder.ui.reminders.RemindersViewModelFactoryProvider;
import com.welririx.reminder.ui.settings.SettingsFragment;
import com.welririx.reminder.ui.settings.SettingsViewModelFactory;
import com.welririx.reminder.ui.settings.SettingsViewModelFactoryProvider;
import com.welririx.reminder.ui.settings.quickSetter.QuickSetterFragment;
import com.welririx.reminder.ui.settings.quickSetter.QuickSetterViewModelAssistedFactory;
import com.welririx.reminder.ui.settings.quickSetter.QuickSetterViewModelFactory;
import com.welririx.reminder.ui.settings.timeSetter.EditIncrementalTimeSetterViewModelAssistedFactory;
import com.welririx.reminder.ui.settings.timeSetter.EditIncrementalTimeSetterViewModelFactory;
import com.welririx.reminder.ui.settings.timeSetter.TimeSetterFragment;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ReminderComponentImpl extends ReminderComponent {

    /**
     * Set on the first call to applicationProvider(), and volatile so that reads on other threads
     * see the published object. Two racing threads may each create one, which does no harm because
     * both dispatch to the same id.
     */
    private volatile Provider<Application> applicationProvider;

    private volatile Provider<PreferencesStorage> preferenceStoreProvider;

    private volatile Provider<TaskRepository> taskRepositoryProvider;
    private final ApplicationContextModule appModule;
    /**
     * Each of these four fields holds its own MemoizedSentinel until its singleton is built, and
     * the instance afterward. The sentinel object also serves as the lock, so each singleton is
     * built under a separate monitor.
     */
    private volatile Object alarmScheduler = new MemoizedSentinel();
    private volatile Object tasksDatabase = new MemoizedSentinel();

    private volatile Object taskRepository = new MemoizedSentinel();

    private volatile Object preferenceStore = new MemoizedSentinel();

    /**
     * Private: instances come only from Builder.build(), which has already checked the module.
     */
    private ReminderComponentImpl(ApplicationContextModule applicationModuleParam) {
        this.appModule = applicationModuleParam;
    }

    /**
     * This is the only way to obtain an instance; callers must pass appModule before calling
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Id 2 makes SwitchingProvider return the Application taken from appModule on each get().
     */
    private Provider<Application> applicationProvider() {
        Provider<Application> provider = this.applicationProvider;
        if (provider == null) {
            provider = new SwitchingProvider(2);
            this.applicationProvider = provider;
        }
        return provider;
    }

    // Lazily created singleton; the sentinel marks a value not yet built
    private PreferencesStorage preferenceStore() {
        Object obj = this.preferenceStore;
        if (obj instanceof MemoizedSentinel) {
            // Locks the sentinel that was read, then re-reads the field. Another thread may have
            // finished the build while this one waited, and building again would produce two
            // stores.
            synchronized (obj) {
                obj = this.preferenceStore;
                if (obj instanceof MemoizedSentinel) {
                    obj = new PreferencesStorage(ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule));
                    // Throws if building obj re-entered this method and already stored a different
                    // instance, which would mean a dependency cycle.
                    DoubleCheck.reentrantCheck(this.preferenceStore, obj);
                    this.preferenceStore = obj;
                }
            }
        }
        // After the first build, the fast path skips the lock entirely; the volatile field makes
        // the constructed object visible to other threads.
        return (PreferencesStorage) obj;
    }

    /**
     * Id 1 routes to preferenceStore(), so every get() returns the same cached PreferencesStorage.
     */
    private Provider<PreferencesStorage> preferenceStoreProvider() {
        Provider<PreferencesStorage> provider = this.preferenceStoreProvider;
        if (provider == null) {
            provider = new SwitchingProvider(1);
            this.preferenceStoreProvider = provider;
        }
        return provider;
    }

    /**
     * Same double-checked pattern as preferenceStore(), on its own sentinel; the scheduler is
     * built from the application Context.
     */
    private AlarmScheduler alarmScheduler() {
        Object obj = this.alarmScheduler;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.alarmScheduler;
                if (obj instanceof MemoizedSentinel) {
                    obj = new AlarmScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule));
                    DoubleCheck.reentrantCheck(this.alarmScheduler, obj);
                    this.alarmScheduler = obj;
                }
            }
        }
        return (AlarmScheduler) obj;
    }

    private TaskRepository taskRepository() {
        Object obj = this.taskRepository;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.taskRepository;
                if (obj instanceof MemoizedSentinel) {
                    // While still holding the repository lock, this fetches or builds the database
                    // first and the scheduler second, each under its own sentinel. Neither of
                    // those methods touches the repository lock, so the locks are always taken in
                    // the same order.
                    obj = TaskRepositoryProvider.provideTaskRepository(tasksDatabase(), alarmScheduler());
                    DoubleCheck.reentrantCheck(this.taskRepository, obj);
                    this.taskRepository = obj;
                }
            }
        }
        return (TaskRepository) obj;
    }

    /**
     * Id 0 routes to taskRepository(). The view model factories receive this Provider rather than
     * the repository, so handing it to them does not by itself open the database.
     */
    private Provider<TaskRepository> taskRepositoryProvider() {
        Provider<TaskRepository> provider = this.taskRepositoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider(0);
            this.taskRepositoryProvider = provider;
        }
        return provider;
    }

    /**
     * Built from the application Context through TasksDatabaseProvider; it shares no lock with the
     * other singletons.
     */
    private TasksDatabase tasksDatabase() {
        Object obj = this.tasksDatabase;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.tasksDatabase;
                if (obj instanceof MemoizedSentinel) {
                    obj = TasksDatabaseProvider.provideTasksDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule));
                    DoubleCheck.reentrantCheck(this.tasksDatabase, obj);
                    this.tasksDatabase = obj;
                }
            }
        }
        return (TasksDatabase) obj;
    }

    private BootReceiver injectBootReceiverMembers(BootReceiver instance) {
        // On first use this builds the scheduler, then the repository, which takes the already
        // cached scheduler. A boot broadcast can therefore be what first opens the database.
        BootReceiver_MembersInjector.injectAlarmScheduler(instance, alarmScheduler());
        BootReceiver_MembersInjector.injectTaskRepository(instance, taskRepository());
        return instance;
    }

    private NotificationBroadcastReceiver injectNotificationReceiverMembers(NotificationBroadcastReceiver instance) {
        // Needs only the scheduler, so handling a notification broadcast does not build the
        // database or the repository.
        NotificationBroadcastReceiver_MembersInjector.injectAlarmScheduler(instance, alarmScheduler());
        return instance;
    }

    /**
     * Empty body: the application object receives nothing from this component.
     */
    @Override
    public void inject(TasksApp app) {
    }

    @Override
    public void injectBootReceiver(BootReceiver bootReceiver) {
        injectBootReceiverMembers(bootReceiver);
    }

    @Override
    public void injectNotificationBroadcastReceiver(NotificationBroadcastReceiver notificationBroadcastReceiver) {
        injectNotificationReceiverMembers(notificationBroadcastReceiver);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on each call. The retained components it builds hold no state of
        // their own, so all of them share this component's singletons.
        return new ActivityRetainedBuilder();
    }

    /**
     * Only the application module is required; it supplies both the Context and the Application
     * used throughout the graph.
     */
    public static final class Builder {
        private ApplicationContextModule appModule;

        private Builder() {
        }

        public Builder appModule(ApplicationContextModule applicationModule) {
            // checkNotNull rejects a null module at once, rather than waiting for build().
            this.appModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public ReminderComponent build() {
            // Throws if appModule() was never called.
            Preconditions.checkBuilderRequirement(this.appModule, ApplicationContextModule.class);
            return new ReminderComponentImpl(this.appModule);
        }
    }

    /**
     * Holds no fields; each retained component it builds is an inner instance tied to this app
     * component.
     */
    private final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        private ActivityRetainedBuilder() {
        }

        @Override
        public ReminderActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl();
        }
    }

    /**
     * Adds no bindings of its own; it only creates activity builders, whose components reach back
     * to the app component for singletons.
     */
    private final class ActivityRetainedComponentImpl extends ReminderActivityRetainedComponent {

        private final class ActivityBuilder implements ActivityComponentBuilder {
            private Activity activity;

            private ActivityBuilder() {
            }

            /**
             * Null is rejected here; build() separately rejects a builder whose activity was never
             * set.
             */
            public ActivityBuilder setActivity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                setActivity(activity);
                return this;
            }

            @Override
            public ReminderActivityComponent build() {
                Preconditions.checkBuilderRequirement(this.activity, Activity.class);
                // Each build makes a new activity component that holds this activity; its provider
                // caches start empty.
                return new ActivityComponentImpl(this.activity);
            }
        }

        private final class ActivityComponentImpl extends ReminderActivityComponent {
            /**
             * Per-activity provider caches, filled on first use by the matching method below. Each
             * Provider is a ProviderSwitch whose id selects the view model factory.
             */
            private volatile Provider<AddEditViewModel_Factory> addEditViewModelProvider;
            private volatile Provider<CompletedViewModelFactory> completedViewModelProvider;
            private volatile Provider<EditIncrementalTimeSetterViewModelAssistedFactory> editIncrementalTimeSetterViewModelProvider;
            private volatile Provider<MainActivityViewModel_Factory> mainActivityViewModelProvider;
            private volatile Provider<QuickSetterViewModelAssistedFactory> quickSetterViewModelProvider;
            private volatile Provider<RemindersViewModelFactory> remindersViewModelProvider;
            private volatile Provider<SettingsViewModelFactory> settingsViewModelProvider;
            /**
             * The activity this component was built for; viewModelFactory() uses it as the owner
             * of the activity's ViewModelProvider.Factory.
             */
            private final Activity mainActivity;

            private final class FragmentBuilder implements FragmentComponentBuilder {
                private Fragment fragment;

                private FragmentBuilder() {
                }

                public FragmentBuilder setFragment(Fragment fragment) {
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    setFragment(fragment);
                    return this;
                }

                @Override
                public ReminderFragmentComponent build() {
                    // Throws if fragment() was never called, so a component is never built without
                    // its owner.
                    Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
                    return new FragmentComponentImpl(this.fragment);
                }
            }

            /**
             * Holds the fragment only so it can act as the owner in fragmentViewModelFactory().
             */
            private final class FragmentComponentImpl extends ReminderFragmentComponent {
                private final Fragment fragment;

                private FragmentComponentImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                private ViewModelProvider.Factory fragmentViewModelFactory() {
                    // Uses the fragment as owner but the enclosing activity's view model map, so a
                    // fragment and its activity resolve the same seven keys to the same cached
                    // providers.
                    return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(this.fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(ReminderComponentImpl.this.appModule), ActivityComponentImpl.this.viewModelProviderMap());
                }

                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    // A one-element set, built fresh on every call; nothing here caches the
                    // factory.
                    return Collections.singleton(fragmentViewModelFactory());
                }

                /**
                 * This and the following fragment inject methods have empty bodies and leave the
                 * fragment untouched.
                 */
                @Override
                public void injectAddFragment(AddFragment addFragment) {
                }

                @Override
                public void inject(CompletedTasks completedTasks) {
                }

                @Override
                public void inject(CustomRepeatFragment customRepeatFragment) {
                }

                @Override
                public void injectEditFragment(EditFragment editFragment) {
                }

                @Override
                public void injectQuickSetterFragment(QuickSetterFragment quickSetterFragment) {
                }

                @Override
                public void inject(RemindersFragment remindersFragment) {
                }

                @Override
                public void injectRepeatFragment(RepeatFragment repeatFragment) {
                }

                @Override
                public void inject(SettingsFragment settingsFragment) {
                }

                @Override
                public void injectSnoozeFragment(SnoozeFragment snoozeFragment) {
                }

                @Override
                public void injectTimeSetterFragment(TimeSetterFragment timeSetterFragment) {
                }
            }

            // View model factories keyed by the view model's class name
            private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelProviderMap() {
                // Rebuilt on every call with room for 7 entries, but the Provider values come from
                // the per-activity caches and are reused. Keys are full class names, so a view
                // model class that is renamed or moved needs its key changed too. The raw
                // (Provider) casts are needed because the map's wildcard value type does not match
                // the concrete provider types.
                MapBuilder<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> mapBuilder = MapBuilder.newMapBuilder(7);
                mapBuilder.put("com.welririx.reminder.ui.addEdit.AddEditViewModel", (Provider) addEditViewModelProvider());
                mapBuilder.put("com.welririx.reminder.ui.completed.CompletedViewModel", (Provider) completedViewModelProvider());
                mapBuilder.put("com.welririx.reminder.ui.settings.timeSetter.EditIncrementalTimeSetterViewModel", (Provider) editIncrementalTimeSetterViewModelProvider());
                mapBuilder.put("com.welririx.reminder.ui.MainActivityViewModel", (Provider) mainActivityViewModelProvider());
                mapBuilder.put("com.welririx.reminder.ui.settings.quickSetter.QuickSetterViewModel", (Provider) quickSetterViewModelProvider());
                mapBuilder.put("com.welririx.reminder.ui.reminders.RemindersViewModel", (Provider) remindersViewModelProvider());
                mapBuilder.put("com.welririx.reminder.ui.settings.SettingsViewModel", (Provider) settingsViewModelProvider());
                return mapBuilder.build();
            }

            private ViewModelProvider.Factory viewModelFactory() {
                // Combines this activity, the Application from appModule and the view model map; a
                // new factory is created on each call.
                return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(mainActivity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(ReminderComponentImpl.this.appModule), viewModelProviderMap());
            }

            private Provider<SettingsViewModelFactory> settingsViewModelProvider() {
                Provider<SettingsViewModelFactory> provider = this.settingsViewModelProvider;
                if (provider == null) {
                    // The id passed to ProviderSwitch here and in the other provider methods must
                    // match the case in ProviderSwitch.get() that builds this type, because the
                    // unchecked cast there does not verify the result.
                    provider = new ProviderSwitch(6);
                    this.settingsViewModelProvider = provider;
                }
                return provider;
            }

            private AddEditViewModel_Factory addEditViewModel() {
                // Passes Providers, not instances, so the factory gets the repository, the
                // preferences storage and the Application from the app component only when it asks
                // for them.
                return AddEditViewModel_Factory_Provider.create(ReminderComponentImpl.this.taskRepositoryProvider(), ReminderComponentImpl.this.preferenceStoreProvider(), ReminderComponentImpl.this.applicationProvider());
            }

            private Provider<AddEditViewModel_Factory> addEditViewModelProvider() {
                Provider<AddEditViewModel_Factory> provider = this.addEditViewModelProvider;
                if (provider == null) {
                    provider = new ProviderSwitch(0);
                    this.addEditViewModelProvider = provider;
                }
                return provider;
            }

            private CompletedViewModelFactory completedViewModel() {
                // Needs the repository and the Application but not the preferences storage.
                return CompletedViewModelFactoryProvider.create(ReminderComponentImpl.this.taskRepositoryProvider(), ReminderComponentImpl.this.applicationProvider());
            }

            private Provider<CompletedViewModelFactory> completedViewModelProvider() {
                Provider<CompletedViewModelFactory> provider = this.completedViewModelProvider;
                if (provider == null) {
                    provider = new ProviderSwitch(1);
                    this.completedViewModelProvider = provider;
                }
                return provider;
            }

            private EditIncrementalTimeSetterViewModelAssistedFactory editIncrementalTimeSetterViewModel() {
                return EditIncrementalTimeSetterViewModelFactory.create(ReminderComponentImpl.this.preferenceStoreProvider());
            }

            private Provider<EditIncrementalTimeSetterViewModelAssistedFactory> editIncrementalTimeSetterViewModelProvider() {
                Provider<EditIncrementalTimeSetterViewModelAssistedFactory> provider = this.editIncrementalTimeSetterViewModelProvider;
                if (provider == null) {
                    provider = new ProviderSwitch(2);
                    this.editIncrementalTimeSetterViewModelProvider = provider;
                }
                return provider;
            }

            private MainActivityViewModel_Factory mainActivityViewModel() {
                return MainActivityViewModel_Factory_Provider.create(ReminderComponentImpl.this.preferenceStoreProvider());
            }

            private Provider<MainActivityViewModel_Factory> mainActivityViewModelProvider() {
                Provider<MainActivityViewModel_Factory> provider = this.mainActivityViewModelProvider;
                if (provider == null) {
                    provider = new ProviderSwitch(3);
                    this.mainActivityViewModelProvider = provider;
                }
                return provider;
            }

            private QuickSetterViewModelAssistedFactory quickSetterViewModel() {
                return QuickSetterViewModelFactory.create(ReminderComponentImpl.this.preferenceStoreProvider());
            }

            private Provider<QuickSetterViewModelAssistedFactory> quickSetterViewModelProvider() {
                Provider<QuickSetterViewModelAssistedFactory> provider = this.quickSetterViewModelProvider;
                if (provider == null) {
                    provider = new ProviderSwitch(4);
                    this.quickSetterViewModelProvider = provider;
                }
                return provider;
            }

            private RemindersViewModelFactory remindersViewModel() {
                // Same three dependencies as the add/edit factory, also passed as Providers.
                return RemindersViewModelFactoryProvider.create(ReminderComponentImpl.this.taskRepositoryProvider(), ReminderComponentImpl.this.preferenceStoreProvider(), ReminderComponentImpl.this.applicationProvider());
            }

            private Provider<RemindersViewModelFactory> remindersViewModelProvider() {
                Provider<RemindersViewModelFactory> provider = this.remindersViewModelProvider;
                if (provider == null) {
                    provider = new ProviderSwitch(5);
                    this.remindersViewModelProvider = provider;
                }
                return provider;
            }

            private SettingsViewModelFactory settingsViewModel() {
                return SettingsViewModelFactoryProvider.create(ReminderComponentImpl.this.preferenceStoreProvider());
            }

            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                // A one-element set whose factory is rebuilt on each call.
                return Collections.singleton(viewModelFactory());
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // Returns a new builder on each call; the fragment components it builds share this
                // activity's provider caches.
                return new FragmentBuilder();
            }

            @Override
            public void injectMainActivity(MainActivity mainActivity) {
            }

            // Dispatches to the binding selected by id
            private final class ProviderSwitch<T> implements Provider<T> {
                /**
                 * 0 add/edit, 1 completed, 2 time setter, 3 main activity, 4 quick setter, 5
                 * reminders, 6 settings.
                 */
                private final int id;

                ProviderSwitch(int i) {
                    this.id = i;
                }

                @Override
                public T get() {
                    // For example, mainActivityViewModelProvider() passes 3, which reaches
                    // mainActivityViewModel(). Nothing is memoized here, so each get() calls the
                    // factory's create method again.
                    switch (this.id) {
                        case 0:
                            return (T) ActivityComponentImpl.this.addEditViewModel();
                        case 1:
                            return (T) ActivityComponentImpl.this.completedViewModel();
                        case 2:
                            return (T) ActivityComponentImpl.this.editIncrementalTimeSetterViewModel();
                        case 3:
                            return (T) ActivityComponentImpl.this.mainActivityViewModel();
                        case 4:
                            return (T) ActivityComponentImpl.this.quickSetterViewModel();
                        case 5:
                            return (T) ActivityComponentImpl.this.remindersViewModel();
                        case 6:
                            return (T) ActivityComponentImpl.this.settingsViewModel();
                        default:
                            // The provider methods in this class pass only ids 0 to 6; any other
                            // id throws.
                            throw new AssertionError(this.id);
                    }
                }
            }

            private ActivityComponentImpl(Activity activity) {
                this.mainActivity = activity;
            }
        }

        private ActivityRetainedComponentImpl() {
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Returns a new builder on each call; the Activity must be supplied before build().
            return new ActivityBuilder();
        }
    }

    // Dispatches to the binding selected by id
    private final class SwitchingProvider<T> implements Provider<T> {
        /**
         * 0 repository, 1 preferences storage, 2 Application.
         */
        private final int id;

        SwitchingProvider(int i) {
            this.id = i;
        }

        @Override
        public T get() {
            // Ids 0 and 1 return the memoized singletons, so every get() yields the same object;
            // id 2 calls provideApplication on each get().
            int i = this.id;
            if (i == 0) {
                return (T) ReminderComponentImpl.this.taskRepository();
            }
            if (i == 1) {
                return (T) ReminderComponentImpl.this.preferenceStore();
            }
            if (i == 2) {
                return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(ReminderComponentImpl.this.appModule);
            }
            // Only ids 0, 1 and 2 are created in this class; any other value throws.
            throw new AssertionError(this.id);
        }
    }
}
