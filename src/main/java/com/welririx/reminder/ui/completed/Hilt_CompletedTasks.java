package com.welririx.reminder.ui.completed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0;

import f.a.b.b.c.f_2;

/**
 * Base for CompletedTasks that injects its dependencies on first attach through a lazily created
 * component manager.
 */
public abstract class Hilt_CompletedTasks extends Fragment implements f.a.c.b<Object> {

  // Our component manager.
  private volatile f_2 componentManager;
  private final Object componentLock = new Object();

  /**
   * A reference to a base class context.
   */
  private ContextWrapper contextWrapper;

  Hilt_CompletedTasks() {}

  Hilt_CompletedTasks(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The null check keeps injection to the first attach only; later attaches reuse the same
   * wrapper.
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
    // Re-attaching to a different activity fails this check, so instances must not be retained
    // across activities.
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
    // Double-checked locking on a volatile field so concurrent callers share a single manager.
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
    // The component must implement CompletedTasksInjector or this cast throws.
    CompletedTasksInjector injector = (CompletedTasksInjector) e();
    f.a.c.d_2.a(this);
    injector.inject((CompletedTasks) this);
  }

  @Override
  public e0.b a0() {
    // Prefers the helper's factory and falls back to the inherited default only on null.
    e0.b factory = f.a.b.b.b.a.c(this);
    if (factory != null) {
      return factory;
    }
    return super.a0();
  }
}
