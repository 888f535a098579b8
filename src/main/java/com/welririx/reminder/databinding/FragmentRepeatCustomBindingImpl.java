/*
 * Binds the repeat-options screen: it finds the layout's views, shows the view model's frequency
 * text in an edit field, writes edits back, and sends start-date clicks to the view model. The
 * constructor collects views into 13 slots with mapBindings, hands them to the base class, creates
 * the click callback and calls invalidateAll, which sets the full-refresh bit and schedules
 * executeBindings. Setters and LiveData changes OR bits into mDirtyFlags under a lock;
 * executeBindings takes and clears those bits, rereads the frequency LiveData when its bits are
 * set, and then runs the two nested bindings. Clicks arrive through onPositionClick, and text
 * edits through the typeTextChanged listener attached on full refresh.
 */
package com.welririx.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRepeatCustomBindingImpl extends FragmentRepeatCustomBinding implements com.welririx.reminder.listeners.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, 0 to 12. Slot 3 (mainLayout) contains two included layouts whose
        // bindings land in slots 4 and 5, matching the casts in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"include_weekly", "include_monthly"},
            new int[] {4, 5},
            new int[] {com.welririx.reminder.R.layout.include_weekly,
                com.welririx.reminder.R.layout.include_monthly});
        // Views that have an id but no expressions; mapBindings puts each in the slot given here,
        // 6 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welririx.reminder.R.id.title, 6);
        sViewsWithIds.put(com.welririx.reminder.R.id.startDateText, 7);
        sViewsWithIds.put(com.welririx.reminder.R.id.every_text, 8);
        sViewsWithIds.put(com.welririx.reminder.R.id.frequency_text_layout, 9);
        sViewsWithIds.put(com.welririx.reminder.R.id.type_text_layout, 10);
        sViewsWithIds.put(com.welririx.reminder.R.id.type_text, 11);
        // The done_button view fills slot 12 and becomes saveButton; title in slot 6 becomes
        // titleText.
        sViewsWithIds.put(com.welririx.reminder.R.id.done_button, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Edit field in slot 2 with no public field; it shows the frequency text and reports edits
     * through typeTextChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * One bit per source of change, as in the flag mapping below. Starts with all bits set until
     * the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentRepeatCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once and returns views and nested bindings in an array indexed by slot;
        // the private constructor reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRepeatCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed-object slots, matching cases 0 to 2 in onFieldChange; the frequency
        // LiveData uses slot 2. The root is slot 0, startDate slot 1 and mainLayout slot 3.
        super(bindingComponent, root, 3
            , (com.welririx.reminder.databinding.MonthlyOptionsBinding) bindings[5]
            , (com.welririx.reminder.databinding.WeekChipsBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Clears the marker tags mapBindings used to find these bound views.
        this.startDate.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.welririx.reminder.listeners.PositionClickListener(this, 1);
        // Called last so every field, including typeTextChanged and mCallback6, is set before the
        // first executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full refresh redoes every binding, so older bits add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        // Nested layouts are invalidated too, since executeBindings ends by running their
        // bindings.
        chooseWeeklyLayout.invalidateAll();
        chooseMonthlyLayout.invalidateAll();
        // Schedules executeBindings; the base class batches requests, so several setters in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or either nested binding has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chooseWeeklyLayout.hasPendingBindings()) {
            return true;
        }
        if (chooseMonthlyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested bindings get the same owner so any LiveData they observe is tied to the same
        // lifecycle.
        chooseWeeklyLayout.setLifecycleOwner(lifecycleOwner);
        chooseMonthlyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered under; returning true makes the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeWeekly((com.welririx.reminder.databinding.MonthlyOptionsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMonthly((com.welririx.reminder.databinding.WeekChipsBinding) object, fieldId);
            case 2 :
                // Slot 2 holds whatever LiveData executeBindings registered last.
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeWeekly(com.welririx.reminder.databinding.MonthlyOptionsBinding IncludeWeekly, int fieldId) {
        // fieldId 0 means the whole object changed, which is what a LiveData update reports; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMonthly(com.welririx.reminder.databinding.WeekChipsBinding IncludeMonthly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is part of the 0x34 mask, so the next executeBindings rereads the
                    // frequency text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welririx.reminder.ui.addEdit.repeat.RepeatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass fetch getFrequency() from the new model and re-register
            // slot 2.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is queued.
        notifyPropertyChanged(com.welririx.reminder.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.welririx.reminder.ui.addEdit.repeat.DailyRepeatViewModel Handler) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the same lock the setters use, so a bit set while
            // binding runs is kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        com.welririx.reminder.ui.addEdit.repeat.RepeatViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;

        // 0x34 is 0x4 | 0x10 | 0x20: frequency text changed, model replaced, or full refresh.
        // After setViewModel alone, 0x10 & 0x34 = 0x10, so the text is reread.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.getFrequency()
                viewModelText = viewModel.getFrequency();
            }
            // Moves the slot-2 observer to the current LiveData and drops the one on any earlier
            // LiveData; with a null model or null LiveData the slot is left unobserved.
            updateLiveDataRegistration(2, viewModelText);


            if (viewModelText != null) {
                // read viewModel.getFrequency().getValue()
                viewModelTextGet = viewModelText.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null model or LiveData gives null text. TextViewBindingAdapter.setText returns
            // without change when the text is already equal, which keeps the cursor in place and
            // stops the edit-to-LiveData-to-field loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher and click listener do not depend on the model, so they are attached on
            // full refresh (0x20) alone; the watcher calls typeTextChanged after each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, typeTextChanged);
            // The click goes through PositionClickListener with id 1 to onPositionClick.
            this.startDate.setOnClickListener(mCallback6);
        }
        // Nested bindings run after this binding's own views, in the same pass.
        executeBindingsOn(chooseWeeklyLayout);
        executeBindingsOn(chooseMonthlyLayout);
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.welririx.reminder.ui.addEdit.repeat.RepeatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The model is read at click time, so a later setViewModel applies to clicks without a
        // rebind; with no model the click is ignored. Neither argument is used, as this binding
        // creates one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openStartDatePicker();
        }
    }
    /**
     * Runs after each text edit. Trace: typing changes the field, setValue updates the LiveData,
     * the slot-2 observer sets 0x4, the rebind reads the same text back, and setText finds it
     * equal and stops. Edits made with no model or no LiveData are not stored.
     */
    private androidx.databinding.InverseBindingListener typeTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFrequency(): writes the edited text back with setValue
            java.lang.String viewModelText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.getFrequency()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText1 = null;
            // viewModel
            com.welririx.reminder.ui.addEdit.repeat.RepeatViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFrequency() != null
            boolean viewModelTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText1 = viewModel.getFrequency();

                viewModelTextJavaLangObjectNull = (viewModelText1) != (null);
                if (viewModelTextJavaLangObjectNull) {


                    viewModelText1.setValue(((java.lang.String)viewModelText));
                }
            }
        }
    };
    // Small Dirty Flags
    /* flag mapping
        flag 0 (0x1L): chooseMonthlyLayout
        flag 1 (0x2L): chooseWeeklyLayout
        flag 2 (0x4L): viewModel.getFrequency()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for the viewModel and handler ids and false for any other id, so a caller can
    // tell whether this layout declares the variable.
    if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((com.welririx.reminder.ui.addEdit.repeat.RepeatViewModel) variable);
    }
    else if (com.welririx.reminder.BR.handler == variableId) {
      setHandler((com.welririx.reminder.ui.addEdit.repeat.DailyRepeatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
