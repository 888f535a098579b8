/*
 * Gives TimeSetterFragment, a bottom-sheet dialog, its Hilt injection. On the first onAttach,
 * initInjection wraps the host context and calls inject. inject casts the lazily built fragment
 * component to TimeSetterFragmentInjector and passes this fragment to injectTimeSetterFragment.
 * After that, getContext returns the wrapped context, and layout inflation uses a context wrapped
 * with this fragment. The ViewModel factory comes from Hilt when Hilt supplies one. The component
 * manager is the one piece of shared state, and it is created once under a lock.
 */
package com.welririx.reminder.ui.settings.timeSetter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_TimeSetterFragment extends BottomSheetDialogFragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Volatile, so the unlocked first check in componentManager sees a fully built manager that
   * another thread published.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Creates the component manager. Subclasses may override this to customize how the component is
   * generated.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /** @return the component manager, created on first use. */
  protected final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // This is double-checked locking. The outer check skips the lock once the manager exists. The
    // inner check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** This provides the fragment component to subclasses. */
  @Override
  public final Object generatedComponent() {
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    return componentManager().generatedComponent();
  }

  private void initInjection() {
    // The null check makes injection run only once, even when both onAttach overloads reach it or
    // the fragment attaches again.
    if (contextWrapper == null) {
      // Wraps the host context before inject(), so getContext() returns the wrapper from here on.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /** Injects the fragment. */
  protected void inject() {
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    // generatedComponent builds the component manager on its first call. The cast holds only if
    // that component implements TimeSetterFragmentInjector.
    TimeSetterFragmentInjector injector = (TimeSetterFragmentInjector) generatedComponent();
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    injector.injectTimeSetterFragment((TimeSetterFragment) this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Rejects an attach to a different activity. Once a wrapper exists, the activity found in it
    // must be the one now attaching, because the wrapper and the injected fields were made for the
    // first host.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initInjection();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initInjection();
  }

  /**
   * Returns null until the first onAttach, because contextWrapper is set only in initInjection.
   */
  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater's context is wrapped with this fragment as well, so views inflated here get a
    // context tied to the fragment rather than just the activity.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns Hilt's fragment factory when it is non-null, and falls back to the superclass
    // default otherwise.
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
