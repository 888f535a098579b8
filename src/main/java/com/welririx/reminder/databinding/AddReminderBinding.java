/*
 * Serves as the base for the add reminder bindings. It keeps public references to the views that
 * callers use directly, holds the view model that subclasses read while binding, and attaches to
 * an existing view inflated from fragment_add_reminder. Subclasses pass the mapped views up
 * through the constructor and implement setViewModel.
 */
package com.welririx.reminder.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.ui.addEdit.AddEditViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract binding for the add reminder screen. Both AddReminderBindingImpl and
 * AddReminderAltBindingImpl extend it.
 */
public abstract class AddReminderBinding extends ViewDataBinding {
  public final MaterialCardView saveCard;

  public final MaterialCardView cancelCard;

  public final ConstraintLayout rootLayout;

  public final MaterialCardView dateLayoutCard;

  public final TextView dateText;

  public final MaterialCardView dueDateCard;

  public final MaterialCardView textViewsCard;

  public final TimeSettersBinding timeSetters;

  public final TextView titleText;

  public final EditText titleEdit;

  /**
   * Written by setViewModel in the subclasses and null until then; the click and text handlers
   * check for null before using it.
   */
  protected AddEditViewModel mViewModel;

  protected AddReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView saveCard, MaterialCardView cancelCard,
      ConstraintLayout rootLayout, MaterialCardView dateLayoutCard, TextView dateText,
      MaterialCardView dueDateCard, MaterialCardView textViewsCard,
      TimeSettersBinding timeSetters, TextView titleText, EditText titleEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveCard = saveCard;
    this.cancelCard = cancelCard;
    this.rootLayout = rootLayout;
    this.dateLayoutCard = dateLayoutCard;
    this.dateText = dateText;
    this.dueDateCard = dueDateCard;
    this.textViewsCard = textViewsCard;
    this.timeSetters = timeSetters;
    // Registers the included time setters binding as a child of this binding.
    setContainedBinding(this.timeSetters);
    this.titleText = titleText;
    this.titleEdit = titleEdit;
  }

  public abstract void setViewModel(AddEditViewModel viewModel);

  /**
   * Binds using the default DataBindingComponent.
   */
  public static AddReminderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddReminderBinding bind(View view,
      Object component) {
    // The view is expected to come from fragment_add_reminder, and the resulting binding is cast
    // to this type.
    return (AddReminderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_reminder);
  }
}
