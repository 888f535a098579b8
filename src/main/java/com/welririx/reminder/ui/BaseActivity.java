package com.welririx.reminder.ui;

import android.os.Bundle;

import androidx.lifecycle.e0;

public abstract class BaseActivity extends androidx.appcompat.app.c_2
    implements f.a.c.b<Object> {
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager.
   */
  private volatile f.a.b.b.c.a componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Package-private, so only classes in this package can extend it.
   */
  BaseActivity() {}

  /**
   * Creates the component manager. Subclasses may override this to customize how the component is
   * generated.
   */
  protected f.a.b.b.c.a createComponentManager() {
    return new f.a.b.b.c.a(this);
  }

  /** @return the component manager, created on first use. */
  protected final f.a.b.b.c.a componentManager() {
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
  public final Object e() {
    f.a.c.d_2.a(this);
    return componentManager().e();
  }

  @Override
  public e0.b k() {
    // Prefers the factory from f.a.b.b.b.a; falls back to the default only when that returns null.
    e0.b factory = f.a.b.b.b.a.a(this);
    if (factory != null) {
      return factory;
    }
    return super.k();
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
    f.a.c.d_2.a(this);
    MainActivityInjector injector = (MainActivityInjector) e();
    f.a.c.d_2.a(this);
    // The cast means only MainActivity may extend this class.
    injector.injectMainActivity((MainActivity) this);
  }
}
