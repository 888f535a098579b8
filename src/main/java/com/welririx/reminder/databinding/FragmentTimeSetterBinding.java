/*
 * Holds typed references to the three NumberPicker views of the fragment_time_setter layout and
 * the EditIncrementalTimeSetterViewModel variable, with static bind methods for an inflated root;
 * the subclass supplies the pickers and implements setViewModel, and getViewModel reads the model
 * back.
 */
package com.welririx.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.ui.settings.timeSetter.EditIncrementalTimeSetterViewModel;
import com.shawnlin.numberpicker.NumberPicker;

public abstract class FragmentTimeSetterBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final NumberPicker plusMinusPicker;

  @NonNull
  public final NumberPicker unitsPicker;

  /**
   * Set by the subclass's setViewModel and read by getViewModel; null until set.
   */
  @Bindable
  protected EditIncrementalTimeSetterViewModel mViewModel;

  /**
   * Three pickers of one type, so argument order alone ties each to its field.
   */
  protected FragmentTimeSetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker numberPicker, NumberPicker plusMinusPicker, NumberPicker unitsPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPicker = numberPicker;
    this.plusMinusPicker = plusMinusPicker;
    this.unitsPicker = unitsPicker;
  }

  /**
   * The subclass stores the model for the button click that calls reset, and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EditIncrementalTimeSetterViewModel viewModel);

  @Nullable
  public EditIncrementalTimeSetterViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentTimeSetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeSetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built; the view should be the root of an inflated
    // fragment_time_setter layout.
    return (FragmentTimeSetterBinding)bind(component, view, R.layout.fragment_time_setter);
  }
}
