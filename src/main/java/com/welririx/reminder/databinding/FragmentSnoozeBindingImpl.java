/*
 * Turns clicks on six snooze views into setSnoozeDuration calls on the AddEditViewModel. The
 * constructor takes views from seven slots, creates one PositionClickListener per view with ids 1
 * to 6, and calls invalidateAll; the first executeBindings then attaches each listener to its
 * view. Nothing is observed, so rebinding comes from invalidateAll or setViewModel.
 * onPositionClick reads mViewModel at click time and maps the id to a duration value.
 */
package com.welririx.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSnoozeBindingImpl extends FragmentSnoozeBinding implements com.welririx.reminder.listeners.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all seven slots, 0 to 6, are views with binding
        // markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bits as in the flag mapping below; starts with all bits set until invalidateAll sets it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSnoozeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSnoozeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so onFieldChange has no cases. Slots: offButton 1, five 2, ten 3,
        // fifteen 4, thirty 5, sixty 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tags mapBindings used on each bound view, root included.
        this.fifteenMinutesButton.setTag(null);
        this.fiveMinutesButton.setTag(null);
        this.sixtyMinutesButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offButton.setTag(null);
        this.tenMinutesButton.setTag(null);
        this.thirtyMinutesButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.welririx.reminder.listeners.PositionClickListener(this, 6);
        mCallback11 = new com.welririx.reminder.listeners.PositionClickListener(this, 4);
        mCallback14 = new com.welririx.reminder.listeners.PositionClickListener(this, 5);
        mCallback12 = new com.welririx.reminder.listeners.PositionClickListener(this, 2);
        mCallback9 = new com.welririx.reminder.listeners.PositionClickListener(this, 3);
        mCallback10 = new com.welririx.reminder.listeners.PositionClickListener(this, 1);
        // Last, so all six callbacks exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; replaces any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects, so every change id returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welririx.reminder.ui.addEdit.AddEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests 0x2 alone, so setting a model changes no view; clicks reach
            // the model through mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears bits under the setters' lock, so bits set during the pass wait for
            // the next one.
            mDirtyFlags = 0;
        }
        // The listeners do not depend on the model, so they are attached on full refresh alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fifteenMinutesButton.setOnClickListener(mCallback11);
            this.fiveMinutesButton.setOnClickListener(mCallback12);
            this.sixtyMinutesButton.setOnClickListener(mCallback13);
            this.offButton.setOnClickListener(mCallback10);
            this.tenMinutesButton.setOnClickListener(mCallback9);
            this.thirtyMinutesButton.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Each id sends a fixed value equal to 60000 times the number in its button's field name:
        // sixtyMinutesButton has id 6 and sends 3600000 = 60 × 60000; fifteenMinutesButton has id
        // 4 and sends 900000; offButton has id 1 and sends 0. Ids outside 1 to 6 do nothing.
        switch(callbackArg_0) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;



                // A click with no model set is ignored; the clicked view is not used.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSnoozeDuration(3600000L);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSnoozeDuration(900000L);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSnoozeDuration(1800000L);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSnoozeDuration(300000L);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSnoozeDuration(600000L);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welririx.reminder.ui.addEdit.AddEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setSnoozeDuration(0L);
                }
                break;
            }
        }
    }
    // Small Dirty Flags
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Only the viewModel id is accepted; any other id returns false.
    boolean variableSet = true;
    if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((com.welririx.reminder.ui.addEdit.AddEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
