package com.welririx.reminder.ui.addEdit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0;

public abstract class Hilt_EditFragment extends Fragment
    implements f.a.c.b<Object> {
  /**
   * Null until first attach; it doubles as the flag that injection has already run.
   */
  private ContextWrapper contextWrapper;

  private volatile f.a.b.b.c.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_EditFragment() {
    super();
  }

  /**
   * Passes a layout resource ID for the fragment to inflate as its content.
   */
  Hilt_EditFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Creates the component manager. Subclasses may override this to customize how the component is
   * generated.
   */
  protected f.a.b.b.c.f_2 createComponentManager() {
    return new f.a.b.b.c.f_2(this);
  }

  /** @return the component manager, created on first use. */
  protected final f.a.b.b.c.f_2 componentManager() {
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
  public final Object e() {
    f.a.c.d_2.a(this);
    return componentManager().e();
  }

  private void initInjection() {
    // Both attach callbacks call this, so the null check keeps injection to once per instance.
    if (contextWrapper == null) {
      // Wraps the host context before inject(), so Y() returns the wrapper from here on.
      contextWrapper = f.a.b.b.c.f_2.b(super.Y(), this);
      inject();
    }
  }

  /** Injects the fragment. */
  protected void inject() {
    f.a.c.d_2.a(this);
    EditFragmentInjector injector = (EditFragmentInjector) e();
    f.a.c.d_2.a(this);
    // The cast means only EditFragment may extend this class.
    injector.injectEditFragment((EditFragment) this);
  }

  @Override
  public void M0(Activity activity) {
    super.M0(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Rejects reattaching to a different activity, since the wrapper and injected objects belong
    // to the first host.
    f.a.c.c_2.d(
        wrappedContext == null || f.a.b.b.c.f_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initInjection();
  }

  @Override
  public void N0(Context context) {
    super.N0(context);
    initInjection();
  }

  @Override
  public Context Y() {
    // Returns null before attach because the wrapper is set only in initInjection.
    return contextWrapper;
  }

  @Override
  public LayoutInflater Z0(Bundle savedInstanceState) {
    // Inflater uses the wrapped context so views inflated here resolve through the fragment's
    // component.
    return LayoutInflater.from(f.a.b.b.c.f_2.c(super.Z0(savedInstanceState), this));
  }

  @Override
  public e0.b a0() {
    e0.b factory = f.a.b.b.b.a.c(this);
    if (factory != null) {
      return factory;
    }
    return super.a0();
  }
}
