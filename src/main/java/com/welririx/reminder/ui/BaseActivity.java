package com.welririx.reminder.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Package-private, so only classes in this package can extend it.
   */
  BaseActivity() {}

  /**
   * Creates the component manager. Subclasses may override this to customize how the component is
   * generated.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /** @return the component manager, created on first use. */
  protected final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Fast path without locking once the manager exists; the second check under the lock prevents
    // two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** This provides the activity component to subclasses. */
  @Override
  public final Object generatedComponent() {
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers the factory from DefaultViewModelFactories; falls back to the default only when that returns null.
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so fields are ready if restored fragments or state use
    // them.
    inject();
    super.onCreate(savedInstanceState);
  }

  /** Injects the activity. */
  protected void inject() {
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    MainActivityInjector injector = (MainActivityInjector) generatedComponent();
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    // The cast means only MainActivity may extend this class.
    injector.injectMainActivity((MainActivity) this);
  }
}
