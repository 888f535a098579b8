/*
 * Binds the landscape completed-tasks layout to a CompletedViewModel. remindersEmpty decides
 * whether the summary card or the empty text shows, and reminders feeds the recycler view through
 * RecyclerViewBindingKt.setItems. Setters and LiveData callbacks only mark dirty bits and request
 * a rebind. executeBindings copies and clears the bits, reads the LiveData whose bits are set,
 * registers them under slots 0 and 1 and updates only the affected views.
 */
package com.welririx.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welririx.reminder.R;
import com.welririx.reminder.data.Task;
import com.welririx.reminder.ui.completed.CompletedViewModel;
import com.welririx.reminder.ui.completed.adapter.RecyclerViewBindingKt;
import com.welririx.reminder.views.BottomFadingRecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

/**
 * Same bindings as FragmentCompletedBindingImpl for the landscape layout; the slot order must match
 * that layout's tags.
 */
public class FragmentCompletedBindingLandImpl extends FragmentCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 3 holds the empty-state text, which the base type does not expose.
     */
    private final TextView emptyTextView;
    /**
     * Bit 1 is a remindersEmpty change, bit 2 a reminders change, bit 4 a new view model and bit 8
     * a full invalidation.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.allTV, 5);
        sViewsWithIds.put(R.id.personalTV, 6);
        sViewsWithIds.put(R.id.workTV, 7);
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.adView, 9);
    }

    public FragmentCompletedBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCompletedBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots are watched. Views in slots 0 to 3 are found by layout tags, and
        // those in slots 4 to 9 by the ids above.
        super(bindingComponent, root, 2, (AdView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (PieChart) bindings[8]
                , (MaterialCardView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (BottomFadingRecyclerView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );

        mDirtyFlags = -1L;
        this.summaryCard.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyTextView = (TextView) bindings[3];
        this.emptyTextView.setTag(null);
        setRootTag(root);
        // Overwrites the -1 from just above with bit 8, so the first pass computes both the
        // visibility and the list.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is remindersEmpty and slot 1 is reminders. These numbers must match the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0:
                return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeTasks((LiveData<List<Task>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsEmpty(LiveData<Boolean> data, int fieldId) {
        // Only fieldId 0 marks the flag. A true return asks the base class for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeTasks(LiveData<List<Task>> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable CompletedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks used below, so a new model refreshes the visibility and the
            // list together.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock before any reads means a change during this pass
            // sets bits for the next pass.
            mDirtyFlags = 0L;
        }

        CompletedViewModel viewModel = this.viewModel;
        int emptyRecyclerViewVisibility = 0;
        int summaryCardVisibility = 0;
        java.util.List<com.welririx.reminder.data.Task> viewModelReminders = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 1, 4 and 8. A change to the list alone (bit 2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> remindersEmpty = null;
                if (viewModel != null) {
                    // read viewModel.remindersEmpty
                    remindersEmpty = viewModel.getRemindersEmpty();
                }
                // Re-registering on every pass follows the current model. A null model registers
                // null for slot 0.
                updateLiveDataRegistration(0, remindersEmpty);

                // A null value counts as false. For example, an unset flag keeps the summary card
                // visible and the empty text gone.
                boolean emptyRemindersBoolean = ViewDataBinding.safeUnbox(remindersEmpty != null ? remindersEmpty.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (emptyRemindersBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // True gives GONE for the card and VISIBLE for the empty text. False swaps them.
                summaryCardVisibility = emptyRemindersBoolean ? View.GONE : View.VISIBLE;
                emptyRecyclerViewVisibility = emptyRemindersBoolean ? View.VISIBLE : View.GONE;
            }

            // 0xe is bits 2, 4 and 8. A change to remindersEmpty alone (bit 1) leaves the list
            // untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<List<Task>> viewModelRemindersGet = null;
                if (viewModel != null) {
                    // read viewModel.reminders
                    viewModelRemindersGet = viewModel.getReminders();
                }
                updateLiveDataRegistration(1, viewModelRemindersGet);

                // With no model or no value, setItems receives null.
                viewModelReminders = viewModelRemindersGet != null ? viewModelRemindersGet.getValue() : null;

            }
        }

        // The visibility is written only when this block's inputs were recomputed. Otherwise the
        // zero defaults above would be applied.
        if ((0xdL & dirtyFlags) != 0) {
            this.summaryCard.setVisibility(summaryCardVisibility);
            this.emptyTextView.setVisibility(emptyRecyclerViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RecyclerViewBindingKt.setItems(this.recyclerView, viewModelReminders);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((CompletedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
