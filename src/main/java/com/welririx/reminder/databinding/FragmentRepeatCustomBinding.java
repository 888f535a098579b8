/*
 * Holds typed references to the views of the fragment_repeat_custom layout plus the
 * RepeatViewModel variable, and gives static bind methods that turn an inflated root view into
 * this type. The concrete subclass maps the layout's views into an array, passes them to the
 * protected constructor and implements setViewModel. The two nested bindings are registered as
 * contained, so their rebinding is scheduled through this binding.
 */
package com.welririx.reminder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.ui.addEdit.repeat.DailyRepeatViewModel;
import com.welririx.reminder.ui.addEdit.repeat.RepeatViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the custom repeat layout. The field chooseMonthlyLayout has type MonthlyOptionsBinding and
 * chooseWeeklyLayout has type WeekChipsBinding, and the Impl constructor fills them from slots 5 and
 * 4. Check both before you rename or swap them.
 */
public abstract class FragmentRepeatCustomBinding extends ViewDataBinding {
  @NonNull
  public final MonthlyOptionsBinding chooseMonthlyLayout;

  @NonNull
  public final WeekChipsBinding chooseWeeklyLayout;

  @NonNull
  public final MaterialCardView saveButton;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView everyText;

  @NonNull
  public final TextInputLayout frequencyTextLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatAutoCompleteTextView typeText;

  @NonNull
  public final TextInputLayout typeTextLayout;

  @Bindable
  protected RepeatViewModel mViewModel;

  /**
   * Parameters are positional, so the Impl must pass views in this exact order. startDate comes
   * after mainLayout here even though the field is declared earlier.
   */
  protected FragmentRepeatCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MonthlyOptionsBinding chooseMonthlyLayout, WeekChipsBinding chooseWeeklyLayout,
      MaterialCardView saveButton, TextView everyText, TextInputLayout frequencyTextLayout,
      ConstraintLayout mainLayout, TextView startDate, TextView startDateText,
      TextView titleText, AppCompatAutoCompleteTextView typeText, TextInputLayout typeTextLayout) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 3,
    // one slot per object it may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseMonthlyLayout = chooseMonthlyLayout;
    // Makes this binding the container of the nested one, so the nested layout's rebind requests
    // are scheduled through this binding.
    setContainedBinding(this.chooseMonthlyLayout);
    this.chooseWeeklyLayout = chooseWeeklyLayout;
    setContainedBinding(this.chooseWeeklyLayout);
    this.saveButton = saveButton;
    this.everyText = everyText;
    this.frequencyTextLayout = frequencyTextLayout;
    this.mainLayout = mainLayout;
    this.startDate = startDate;
    this.startDateText = startDateText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.typeTextLayout = typeTextLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; passing null clears the
   * bound frequency text.
   */
  public abstract void setViewModel(@Nullable RepeatViewModel viewModel);

  public abstract void setHandler(@Nullable DailyRepeatViewModel handler);

  /**
   * Uses the default DataBindingComponent installed through DataBindingUtil, if any.
   */
  public static FragmentRepeatCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepeatCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for the view, which is then cast; the view
    // should be the root of an inflated fragment_repeat_custom layout.
    return (FragmentRepeatCustomBinding)bind(component, view, R.layout.fragment_repeat_custom);
  }
}
