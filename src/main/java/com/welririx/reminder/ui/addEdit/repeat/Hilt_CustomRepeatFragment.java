package com.welririx.reminder.ui.addEdit.repeat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e0;

import com.welririx.reminder.views.RoundedBottomSheetDialogFragment;

import f.a.b.b.c.f_2;

/**
 * Base for CustomRepeatFragment that wires its dependencies through a lazily built component
 * manager the first time it attaches.
 */
public abstract class Hilt_CustomRepeatFragment extends RoundedBottomSheetDialogFragment implements f.a.c.b<Object> {

  // Our component manager.
  private volatile f_2 componentManager;
  private final Object componentLock = new Object();

  // Holds a reference to the parent context.
  private ContextWrapper contextWrapper;

  /**
   * Runs inject() at most once per instance, since the wrapper stays non-null after the first
   * attach.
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
    // A second attach to a different activity means the fragment outlived its host, which this
    // check rejects.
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
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock keeps it to one instance.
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
    CustomRepeatInjector injector = (CustomRepeatInjector) e();
    f.a.c.d_2.a(this);
    injector.inject((CustomRepeatFragment) this);
  }

  @Override
  public e0.b a0() {
    // A factory from the helper wins; the inherited one is used only when it returns null.
    e0.b factory = f.a.b.b.b.a.c(this);
    if (factory != null) {
      return factory;
    }
    return super.a0();
  }
}
