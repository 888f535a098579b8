/*
 * Holds typed references to the six snooze choice views of the fragment_snooze layout and the
 * AddEditViewModel variable, with static bind methods that turn an inflated root into this type;
 * the subclass supplies the views and implements setViewModel.
 */
package com.welririx.reminder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.ui.addEdit.AddEditViewModel;

public abstract class FragmentSnoozeBinding extends ViewDataBinding {
  @NonNull
  public final TextView fifteenMinutesButton;

  @NonNull
  public final TextView fiveMinutesButton;

  @NonNull
  public final TextView sixtyMinutesButton;

  @NonNull
  public final TextView offButton;

  @NonNull
  public final TextView tenMinutesButton;

  @NonNull
  public final TextView thirtyMinutesButton;

  /**
   * Set by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected AddEditViewModel mViewModel;

  /**
   * All six parameters are TextViews, so argument order is all that ties each argument to its
   * field.
   */
  protected FragmentSnoozeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fifteenMinutesButton, TextView fiveMinutesButton, TextView sixtyMinutesButton,
      TextView offButton, TextView tenMinutesButton, TextView thirtyMinutesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifteenMinutesButton = fifteenMinutesButton;
    this.fiveMinutesButton = fiveMinutesButton;
    this.sixtyMinutesButton = sixtyMinutesButton;
    this.offButton = offButton;
    this.tenMinutesButton = tenMinutesButton;
    this.thirtyMinutesButton = thirtyMinutesButton;
  }

  /**
   * The subclass stores the model for click handling and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AddEditViewModel viewModel);

  public static FragmentSnoozeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnoozeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for the view; the view should be the root of an
    // inflated fragment_snooze layout.
    return (FragmentSnoozeBinding)bind(component, view, R.layout.fragment_snooze);
  }
}
