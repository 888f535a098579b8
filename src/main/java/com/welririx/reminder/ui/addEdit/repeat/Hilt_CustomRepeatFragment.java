/*
 * Runs Hilt injection for CustomRepeatFragment, a rounded bottom sheet. On the first attach it
 * wraps the host context and then asks the fragment's component to inject the fragment. That
 * wrapper is what getContext returns, and the layout inflater is rebuilt on it too. The component
 * manager is made lazily, only once, and both generatedComponent and inject use it. An
 * onAttach(Activity) to a different activity than the first one fails a state check.
 */
package com.welririx.reminder.ui.addEdit.repeat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welririx.reminder.views.RoundedBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CustomRepeatFragment extends RoundedBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  // Our component manager.
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  // Holds a reference to the parent context.
  private ContextWrapper contextWrapper;

  /**
   * The wrapper is assigned before inject runs, so a later attach callback finds it set and does
   * not wrap or inject a second time.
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
    // On the first attach contextWrapper is still null, so this can only be true on a repeat
    // attach.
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
    // Returns null until onAttach has run, since the wrapper is only built in
    // ensureContextWrapper.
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
    // Double-checked locking on the volatile field, so callers racing on the first access still
    // get one shared manager.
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
    // Both casts assume the component implements CustomRepeatInjector and that this object is a
    // CustomRepeatFragment; if either is false, a ClassCastException is thrown.
    CustomRepeatInjector injector = (CustomRepeatInjector) generatedComponent();
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    injector.inject((CustomRepeatFragment) this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses Hilt's factory when one is returned and the superclass default otherwise.
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
