/*
 * Provides the base binding for the monthly repeat options view. It holds public references to two
 * RecyclerViews, a Group, an add button, an option text layout, and the start date label, layout
 * and input. A subclass maps these views and implements setViewModel for a MonthlyRepeatViewModel.
 */
package com.welririx.reminder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.reminder.ui.addEdit.repeat.MonthlyRepeatViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MonthlyOptionsBinding extends ViewDataBinding {
  public final TextView monthlyByCountAddButton;

  public final Group monthlyByCountGroup;

  public final RecyclerView monthlyByCountRecyclerView;

  public final RecyclerView monthlyByNumberCalendar;

  public final TextInputLayout monthlyOptionsText;

  public final AppCompatAutoCompleteTextView startDateInput;

  public final TextInputLayout startDateTextLayout;

  public final TextView startLabelText;

  /**
   * Arguments arrive in the order the subclass reads them from its mapped view array, and the
   * references are fixed from then on.
   */
  protected MonthlyOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView monthlyByCountAddButton, Group monthlyByCountGroup, RecyclerView monthlyByCountRecyclerView,
      RecyclerView monthlyByNumberCalendar, TextInputLayout monthlyOptionsText,
      AppCompatAutoCompleteTextView startDateInput, TextInputLayout startDateTextLayout,
      TextView startLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthlyByCountAddButton = monthlyByCountAddButton;
    this.monthlyByCountGroup = monthlyByCountGroup;
    this.monthlyByCountRecyclerView = monthlyByCountRecyclerView;
    this.monthlyByNumberCalendar = monthlyByNumberCalendar;
    this.monthlyOptionsText = monthlyOptionsText;
    this.startDateInput = startDateInput;
    this.startDateTextLayout = startDateTextLayout;
    this.startLabelText = startLabelText;
  }

  /**
   * Lets callers supply a MonthlyRepeatViewModel directly or through setVariable.
   */
  public abstract void setViewModel(MonthlyRepeatViewModel viewModel);
}
