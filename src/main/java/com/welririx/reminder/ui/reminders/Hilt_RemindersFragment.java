package com.welririx.reminder.ui.reminders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0;

import f.a.b.b.c.f_2;

/**
 * Base for RemindersFragment; injects dependencies once, on first attach, via a lazily created
 * component manager.
 */
public abstract class Hilt_RemindersFragment extends Fragment implements f.a.c.b<Object> {

  // Our component manager.
  private volatile f_2 componentManager;
  private final Object componentLock = new Object();

  /**
   * A reference to a base class context.
   */
  private ContextWrapper contextWrapper;

  Hilt_RemindersFragment() {}

  Hilt_RemindersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Injection happens only while the wrapper is still null, so it runs once per instance.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.Y(), this);
      inject();
    }
  }

  @Override
  public void M0(Activity activity) {
    super.M0(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when a later attach targets a different activity than the one the wrapper was built
    // for.
    boolean isInvalidParentContext =
        contextWrapper != null && f_2.d(contextWrapper) != activity;
    // Check if the parent activity have changed, if it does, then this is invalid
    // in a retained Fragment.
    f.a.c.c_2.d(
        !isInvalidParentContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
  }

  @Override
  public void N0(Context context) {
    super.N0(context);
    ensureContextWrapper();
  }

  @Override
  public Context Y() {
    return contextWrapper;
  }

  @Override
  public LayoutInflater Z0(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.Z0(savedInstanceState);
    return LayoutInflater.from(f_2.c(localInflater, this));
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object e() {
    f.a.c.d_2.a(this);
    return componentManager().e();
  }

  protected final f_2 componentManager() {
    // Volatile plus a second check under the lock guarantees only one manager is ever created.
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
    f.a.c.d_2.a(this);
    // The component must implement RemindersFragmentInjector or this cast throws.
    RemindersFragmentInjector injector = (RemindersFragmentInjector) e();
    f.a.c.d_2.a(this);
    injector.inject((RemindersFragment) this);
  }

  @Override
  public e0.b a0() {
    // The helper's factory takes priority; the inherited one is used only on null.
    e0.b factory = f.a.b.b.b.a.c(this);
    if (factory != null) {
      return factory;
    }
    return super.a0();
  }
}
