package com.welririx.reminder.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0;

import f.a.b.b.c.f_2;

/**
 * Base for SettingsFragment; injects dependencies once, on first attach, via a lazily built
 * component manager.
 */
public abstract class Hilt_SettingsFragment extends Fragment implements f.a.c.b<Object> {

  // Our component manager.
  private volatile f_2 componentManager;
  private final Object componentLock = new Object();

  /**
   * A reference to a base class context.
   */
  private ContextWrapper contextWrapper;

  Hilt_SettingsFragment() {}

  Hilt_SettingsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs inject() only while the wrapper is null, which limits it to the first attach.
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
    // An attach to a different activity than the wrapped one fails here, so retained instances are
    // rejected.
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
    // Double-checked locking; the volatile field makes the unlocked read observe a complete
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
    f.a.c.d_2.a(this);
    // The component must implement SettingsFragmentInjector or this cast throws.
    SettingsFragmentInjector injector = (SettingsFragmentInjector) e();
    f.a.c.d_2.a(this);
    injector.inject((SettingsFragment) this);
  }

  @Override
  public e0.b a0() {
    // Uses the helper's factory when it is non-null, else the inherited default.
    e0.b factory = f.a.b.b.b.a.c(this);
    if (factory != null) {
      return factory;
    }
    return super.a0();
  }
}
