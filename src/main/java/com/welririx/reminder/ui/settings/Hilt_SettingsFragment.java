/*
 * Runs Hilt injection for SettingsFragment. The first onAttach wraps the host context and then
 * injects the fragment through its component. That wrapper is what getContext returns and what the
 * layout inflater is rebuilt around. The component manager is made lazily, once, and shared by
 * generatedComponent and inject. Attaching again to a different activity through
 * onAttach(Activity) fails a state check.
 */
package com.welririx.reminder.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SettingsFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  // Our component manager.
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  /**
   * A reference to a base class context.
   */
  private ContextWrapper contextWrapper;

  Hilt_SettingsFragment() {}

  /**
   * Hands the layout id to Fragment, which inflates it as the content view.
   */
  Hilt_SettingsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Setting the field before inject means later attach callbacks skip both wrapping and injection.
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
    // A first attach finds contextWrapper null, so only a repeat attach can make this true.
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
    // Null until attach, as only ensureContextWrapper assigns it.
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
    // The volatile field is checked again under componentLock, so racing first callers create a
    // single manager.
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
    // Assumes the component implements SettingsFragmentInjector and that this object is a
    // SettingsFragment; if not, a ClassCastException is thrown.
    SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    injector.inject((SettingsFragment) this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers Hilt's factory and falls back to the superclass default when it is null.
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
