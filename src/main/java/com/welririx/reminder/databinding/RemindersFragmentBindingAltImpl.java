/*
 * Drives the reminders screen from a RemindersViewModel: it fills the reminder list, sets the
 * count text, and switches visibility between the empty-state text and the count text.
 * setViewModel stores the model and marks it dirty; executeBindings then reads three LiveData
 * values, tasks, countText and empty, and registers on each under local field ids 0, 1 and 2. When
 * one of them emits, onFieldChange sets only that field's bit, so the next pass refreshes just the
 * views that depend on it. Views found only by id, such as the tab layout and the buttons, are
 * exposed through the parent's fields and are not bound here.
 */
package com.welririx.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.reminder.R;

public class RemindersFragmentBindingAltImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without bound expressions are found by resource id into slots 4 to 10. Slots 0 to 3,
     * the root, countText, remindersList and emptyStateText, come from binding tags because they
     * are bound or touched below.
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

    public RemindersFragmentBindingAltImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one for each view the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RemindersFragmentBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields; it sizes the registrations that
        // updateLiveDataRegistration fills for ids 0, 1 and 2.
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
        // Slot 3 holds the empty-state text; it is kept in this class's own field rather than
        // passed to the parent constructor.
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
                // The all bit 0x10 is part of every mask in executeBindings, so the first pass
                // reads and registers all three LiveData values.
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
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model rereads all three
            // LiveData values, and each updateLiveDataRegistration call moves that id's observer
            // from the old model's LiveData to the new one's.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 tasks, 1 countText, 2
        // empty. Returning true tells the base class a rebind is needed; any other id returns
        // false.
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
        // A LiveData change arrives with fieldId 0, so this branch marks only the tasks bit and
        // leaves the other views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Sets 0x2, which only the 0x1a mask picks up, so only the count text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Sets 0x4, which only the 0x1c mask picks up, so only the two visibilities are
        // recomputed.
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
            // Copy and clear under the lock so changes arriving during this pass set bits for a
            // later pass instead of being erased.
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

        // 0x1f covers every bit that leads to a view update; with none set, no LiveData is read or
        // registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19: tasks, view model or all. A null view model yields a null LiveData, which
            // drops the observer for id 0 and leaves the list value null.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.tasks
                    viewModelTasks = (viewModel != null) ? viewModel.getTasks() : null;
                    updateLiveDataRegistration(0, viewModelTasks);


                if (viewModelTasks != null) {
                    // read viewModel.tasks.getValue()
                    viewModelTasksGetValue = viewModelTasks.getValue();
                }
            }
            // Mask 0x1a: countText, view model or all. The LiveData read here is countText, held
            // in viewModelTitle.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.countText
                    viewModelTitle = (viewModel != null) ? viewModel.getCountText() : null;
                    updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.countText.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // Mask 0x1c: empty, view model or all; the boolean is unboxed with safeUnbox, so a
            // missing value counts as false.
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
        // A null empty value unboxes to false: emptyStateText GONE, countText VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: empty holding true gives emptyStateText VISIBLE and countText GONE; false
            // gives the reverse, so one of the two is shown at a time.
            this.emptyStateText.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            this.countText.setVisibility(viewModelIsEmptyViewVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setItems receives null when the view model or its tasks LiveData is null, or when
            // that LiveData has no value yet.
            com.welririx.reminder.ui.reminders.adapter.RecyclerViewSetItemsKt.setItems(this.remindersList, viewModelTasksGetValue);
        }
        // Mask 0x1a keeps unrelated changes, such as a new task list, from rewriting the count
        // text.
        if ((dirtyFlags & 0x1aL) != 0) {

            // countText shows the view model's countText value.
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
    // Any other variable id is refused with false and leaves the bindings unchanged.
    if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((com.welririx.reminder.ui.reminders.RemindersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
