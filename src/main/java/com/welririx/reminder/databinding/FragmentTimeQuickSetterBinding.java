/*
 * Holds typed references to the three NumberPicker views of the fragment_time_quick_setter layout
 * and the QuickSetterViewModel variable, with static bind methods for an inflated root; the
 * subclass supplies the pickers and implements setViewModel.
 */
package com.welririx.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.ui.settings.quickSetter.QuickSetterViewModel;
import com.shawnlin.numberpicker.NumberPicker;

public abstract class FragmentTimeQuickSetterBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker amPmPicker;

  @NonNull
  public final NumberPicker hoursPicker;

  @NonNull
  public final NumberPicker minutesPicker;

  /**
   * Set by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected QuickSetterViewModel mViewModel;

  /**
   * Three pickers of one type, so argument order alone ties each to its field.
   */
  protected FragmentTimeQuickSetterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberPicker amPmPicker, NumberPicker hoursPicker,
      NumberPicker minutesPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amPmPicker = amPmPicker;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
  }

  /**
   * The subclass stores the model for the button click that calls confirm, and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable QuickSetterViewModel viewModel);

  public static FragmentTimeQuickSetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeQuickSetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built; the view should be the root of an inflated
    // fragment_time_quick_setter layout.
    return (FragmentTimeQuickSetterBinding)bind(component, view, R.layout.fragment_time_quick_setter);
  }
}
