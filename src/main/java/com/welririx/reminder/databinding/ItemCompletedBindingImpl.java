/*
 * Shows one completed task as a row. setTask stores the Task and marks it dirty. executeBindings
 * then writes the task's priority to the icon through AddEditBindingAdapters.setPriority and its
 * title to the text view. The task is read only when it is set or on a full invalidation, so later
 * changes inside the same Task object show only after setTask is called again.
 */
package com.welririx.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.data.Task;
import com.welririx.reminder.ui.addEdit.AddEditBindingAdapters;
import com.welririx.reminder.ui.completed.CompletedViewModel;

public class ItemCompletedBindingImpl extends ItemCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the task was set and bit 4 a full invalidation. Mask 0x5 in executeBindings
     * covers both.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only completedTV is found by id, in slot 3. Slots 0 to 2 are tagged in the layout.
        sViewsWithIds.put(R.id.completedTV, 3);
    }

    public ItemCompletedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );

        mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this never asks for a rebind.
        return false;
    }

    @Override
    public void setTask(@Nullable Task task) {
        this.task = task;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.task);
        super.requestRebind();
    }

    /**
     * The value is neither stored nor marked dirty, so binding a view model leaves the row
     * unchanged while setVariable still reports success.
     */
    @Override
    public void setViewModel(@Nullable CompletedViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Task task = this.task;
        int taskPriority = 0;
        java.lang.String taskTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null task sends priority 0 and a null title to the adapters, instead of skipping
            // the writes.
            if (task != null) {
                // read task.priority
                taskPriority = task.getPriority();
                // read task.title
                taskTitle = task.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            AddEditBindingAdapters.setPriority(this.iconView, taskPriority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, taskTitle);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Accepts the task and viewModel ids. Any other id returns false.
    if (com.welririx.reminder.BR.task == variableId) {
      setTask((Task) variable);
    }
    else if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((CompletedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
