/*
 * Runs Hilt injection for the CompletedTasks fragment. The first onAttach wraps the host context
 * and then injects the fragment through its component. That wrapper is returned by getContext and
 * is also the base of the layout inflater. The component manager is made once, lazily, and inject
 * reads the component from it. A retained fragment that is attached again to another activity
 * fails a state check.
 */
package com.welririx.reminder.ui.completed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CompletedTasks extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  // Our component manager.
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  /**
   * A reference to a base class context.
   */
  private ContextWrapper contextWrapper;

  Hilt_CompletedTasks() {}

  /**
   * Passes the layout id to Fragment, which inflates it as the content view.
   */
  Hilt_CompletedTasks(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The field is set before inject, so a second attach callback finds it non-null and injects
   * nothing more.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Only true when a wrapper already exists, so a first attach always passes the check.
    boolean isInvalidParentContext =
        contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity;
    // Check if the parent activity have changed, if it does, then this is invalid
    // in a retained Fragment.
    dagger.hilt.internal.Preconditions.checkState(
        !isInvalidParentContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
  }

  @Override
  public Context getContext() {
    // Stays null until an onAttach overload has run ensureContextWrapper.
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    return componentManager().generatedComponent();
  }

  protected final FragmentComponentManager componentManager() {
    // The volatile read plus the re-check under componentLock lets only one manager be created
    // when threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    // The casts assume the component implements CompletedTasksInjector and that this object is a
    // CompletedTasks; otherwise a ClassCastException is thrown.
    CompletedTasksInjector injector = (CompletedTasksInjector) generatedComponent();
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    injector.inject((CompletedTasks) this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wins when present, and the superclass default is used only when none is
    // returned.
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
