/*
 * Runs Hilt injection for RemindersFragment. The first attach wraps the host context and then
 * injects the fragment through its component. Both getContext and the rebuilt layout inflater use
 * that wrapper. The component manager is created once, when first needed, and is used by
 * generatedComponent and inject. An onAttach(Activity) to a different activity than before fails a
 * state check.
 */
package com.welririx.reminder.ui.reminders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_RemindersFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  // Our component manager.
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  /**
   * A reference to a base class context.
   */
  private ContextWrapper contextWrapper;

  Hilt_RemindersFragment() {}

  /**
   * Forwards the layout id so Fragment can inflate it as the content view.
   */
  Hilt_RemindersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The wrapper is set before inject, so injection runs only once even when both attach overloads
   * call in.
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
    // Can only be true on a repeat attach, since the first one finds contextWrapper null.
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
    // Returns null before attach, because only ensureContextWrapper sets this field.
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
    // Double-checked locking with a volatile field, so concurrent first calls still create one
    // manager.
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
    // Assumes the component implements RemindersFragmentInjector and that this object is a
    // RemindersFragment; if not, a ClassCastException is thrown.
    RemindersFragmentInjector injector = (RemindersFragmentInjector) generatedComponent();
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    injector.inject((RemindersFragment) this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass default only when Hilt returns no factory.
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
