/*
 * Finds the monthly options views by id in the inflated layout and hands them to
 * MonthlyOptionsBinding. It observes no fields and sets no view values, so its dirty flags only
 * record whether a binding pass is still owed.
 */
package com.welririx.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.reminder.R;
import com.welririx.reminder.ui.addEdit.repeat.MonthlyRepeatViewModel;
import com.google.android.material.textfield.TextInputLayout;

public class MonthlyOptionsBindingImpl extends MonthlyOptionsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Index 0 is the root ConstraintLayout and indexes 1 to 8 are the views found by id, giving the
   * 9 slots passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.monthly_options_text, 1);
    sViewsWithIds.put(R.id.monthly_by_number_calendar, 2);
    sViewsWithIds.put(R.id.monthly_by_count_group, 3);
    sViewsWithIds.put(R.id.monthly_by_count_recycler_view, 4);
    sViewsWithIds.put(R.id.monthly_by_count_add_button, 5);
    sViewsWithIds.put(R.id.start_text, 6);
    sViewsWithIds.put(R.id.start_date_text_layout, 7);
    sViewsWithIds.put(R.id.start_date_text, 8);
  }

  /**
   * Kept here because the base class has no root field.
   */
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public MonthlyOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MonthlyOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means nothing is observed, which is why onFieldChange always
      // returns false.
      super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Group) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextInputLayout) bindings[1]
            , (AppCompatAutoCompleteTextView) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[6]
            );
      this.rootLayout = (ConstraintLayout) bindings[0];
      // Clears the tag that mapBindings used to find the root.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 2L is the only bit this binding uses; any nonzero value makes hasPendingBindings
          // return true until executeBindings runs.
          mDirtyFlags = 2L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(MonthlyRepeatViewModel viewModel) {
  }

  @Override
  protected void executeBindings() {
    // There are no views to update, so a pass only clears the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns true only for BR.viewModel, which is forwarded to setViewModel; other ids return
    // false.
    boolean variableSet = true;
    if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((MonthlyRepeatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
