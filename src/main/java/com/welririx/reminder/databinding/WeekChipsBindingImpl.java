/*
 * Finds the chip group and seven chips by id in the inflated layout and passes them to
 * WeekChipsBinding. Nothing is observed and no view values are set, so the dirty flags only record
 * that a pass is owed.
 */
package com.welririx.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.ui.addEdit.repeat.WeeklyRepeatViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class WeekChipsBindingImpl extends WeekChipsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots run in week order from Sunday at 2 to Saturday at 8, with the group at 1 and the root
    // at 0, for 9 slots in all.
    sViewsWithIds.put(R.id.week_chips, 1);
    sViewsWithIds.put(R.id.chip_sunday, 2);
    sViewsWithIds.put(R.id.chip_monday, 3);
    sViewsWithIds.put(R.id.chip_tuesday, 4);
    sViewsWithIds.put(R.id.chip_wednesday, 5);
    sViewsWithIds.put(R.id.chip_thursday, 6);
    sViewsWithIds.put(R.id.chip_friday, 7);
    sViewsWithIds.put(R.id.chip_saturday, 8);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public WeekChipsBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private WeekChipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base constructor expects alphabetical order, so slots are taken out of week order
      // here: Friday is 7, Monday 3, Saturday 8, and so on.
      super(bindingComponent, root, 0
            , (Chip) bindings[7]
            , (Chip) bindings[3]
            , (Chip) bindings[8]
            , (Chip) bindings[2]
            , (Chip) bindings[6]
            , (Chip) bindings[4]
            , (Chip) bindings[5]
            , (ChipGroup) bindings[1]
            );
      this.rootLayout = (ConstraintLayout) bindings[0];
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
          // This single bit is the only one used; executeBindings has no views to update and just
          // clears it.
          mDirtyFlags = 2L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no field change ever reaches this method.
    return false;
  }

  @Override
  public void setViewModel(WeeklyRepeatViewModel viewModel) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Only BR.viewModel is accepted and forwarded to setViewModel; any other id returns false.
    boolean variableSet = true;
    if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((WeeklyRepeatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
