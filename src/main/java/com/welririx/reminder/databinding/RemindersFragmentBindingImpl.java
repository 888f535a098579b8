/*
 * Binds a RemindersViewModel to the reminders screen: the reminder list gets the task list,
 * countText gets its text, and empty decides which of the empty-state text and the count text is
 * visible. The view model is stored by setViewModel, and each executeBindings pass reads the
 * tasks, countText and empty LiveData and observes them under local ids 0, 1 and 2. A later
 * emission from one of them reaches onFieldChange, which sets only that field's dirty bit, so the
 * following pass touches only the views fed by that field. Buttons, the tab layout and the other
 * id-only views are passed to the parent and receive no values here.
 */
package com.welririx.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.reminder.R;

public class RemindersFragmentBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids for the seven views that bind nothing, placed in slots 4 to 10; the bound views
     * in slots 0 to 3 are located through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.settingsButton, 7);
        sViewsWithIds.put(R.id.adView, 8);
        sViewsWithIds.put(R.id.addTaskButton, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView emptyStateText;

    public RemindersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, slot 0 being the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RemindersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class to keep three LiveData registrations, indexed by the ids 0 to
        // 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welririx.reminder.views.BottomFadingRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.rootLayout.setTag(null);
        // emptyStateText comes from slot 3 and is held in this class's own field, not the
        // parent's.
        this.emptyStateText = (android.widget.TextView) bindings[3];
        this.emptyStateText.setTag(null);
        this.remindersList.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from the all bit, 0x10, the first pass matches every mask and so reads
                // and observes all three LiveData values.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(@Nullable com.welririx.reminder.ui.reminders.RemindersViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Because 0x8 appears in masks 0x19, 0x1a and 0x1c, the next pass rereads every
            // LiveData, and updateLiveDataRegistration moves each observer off the previous
            // model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls: 0 tasks, 1 countText, 2 empty. A true
        // result makes the base class request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTasks((androidx.lifecycle.MediatorLiveData<java.util.List<com.welririx.reminder.data.Task>>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTasks(androidx.lifecycle.MediatorLiveData<java.util.List<com.welririx.reminder.data.Task>> ViewModelTasks, int fieldId) {
        // LiveData emissions come with fieldId 0; only the tasks bit, 0x1, is set, so the list is
        // refreshed without touching the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // 0x2 appears only in mask 0x1a, so this change reaches the count text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // 0x4 appears only in mask 0x1c, so this change only recomputes the two visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed inside the lock; a change arriving mid-pass then sets
            // bits for the next pass rather than being cleared with these.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEmptyViewVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelTitleGetValue = null;
        com.welririx.reminder.ui.reminders.RemindersViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        java.util.List<com.welririx.reminder.data.Task> viewModelTasksGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        androidx.lifecycle.LiveData<java.util.List<com.welririx.reminder.data.Task>> viewModelTasks = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty = false;
        boolean viewModelIsEmpty1 = false;

        // 0x1f is the union of all five bits that feed views; with none set the pass reads no
        // LiveData and changes no registration.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is tasks, view model or all. When the view model is null, the registration
            // for id 0 is given null, which removes the old observer, and the list value stays
            // null.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.tasks
                    viewModelTasks = (viewModel != null) ? viewModel.getTasks() : null;
                    updateLiveDataRegistration(0, viewModelTasks);


                if (viewModelTasks != null) {
                    // read viewModel.tasks.getValue()
                    viewModelTasksGetValue = viewModelTasks.getValue();
                }
            }
            // Mask 0x1a is countText, view model or all; viewModelTitle holds the countText
            // LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.countText
                    viewModelTitle = (viewModel != null) ? viewModel.getCountText() : null;
                    updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.countText.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // Mask 0x1c is empty, view model or all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.empty
                    viewModelIsEmpty = (viewModel != null) ? viewModel.getEmpty() : null;
                    updateLiveDataRegistration(2, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue())
                    viewModelIsEmpty1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmpty;
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewVISIBLE = ((viewModelIsEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // A null or missing empty value unboxes to false, so the list case applies: emptyStateText
        // GONE and countText VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: empty false makes viewModelIsEmpty1 true, so emptyStateText gets GONE and
            // countText VISIBLE; empty true flips both.
            this.emptyStateText.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            this.countText.setVisibility(viewModelIsEmptyViewVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list receives null if the view model is null, its tasks LiveData is null, or
            // that LiveData has not been given a value.
            com.welririx.reminder.ui.reminders.adapter.RecyclerViewSetItemsKt.setItems(this.remindersList, viewModelTasksGetValue);
        }
        // Only countText, view model or all bits reach this call, so a tasks or empty change
        // leaves the text as it is.
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null value is passed through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tasks
        flag 1 (0x2L): viewModel.countText
        flag 2 (0x4L): viewModel.empty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
        flag 5 (0x20L): viewModel.empty is false
        flag 6 (0x40L): viewModel.empty is true
        flag 7 (0x80L): viewModel.empty is false
        flag 8 (0x100L): viewModel.empty is true
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted; other ids return false without changing any field.
    if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((com.welririx.reminder.ui.reminders.RemindersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
