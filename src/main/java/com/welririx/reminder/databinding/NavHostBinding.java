/*
 * Provides the base binding for the navigation host layout, holding the root FrameLayout and the
 * FragmentContainerView. It declares no variables and only gives typed access to these two views.
 */
package com.welririx.reminder.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class NavHostBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final FragmentContainerView navHostFragment;

  protected NavHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.navHostFragment = navHostFragment;
  }
}
