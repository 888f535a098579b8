/*
 * Keeps one reminder row's views in step with its Task and forwards row clicks to the
 * RemindersViewModel. setTask and setViewModel store the value, set a dirty bit and request a
 * rebind; executeBindings later copies the task's priority and title into the icon and the title
 * text. The root layout gets a PositionClickListener that calls onPositionClick, which reads
 * mViewModel and mTask at click time and opens the reminder by its id. Because the click reads the
 * fields when it happens, a new view model alone needs no view update.
 */
package com.welririx.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.reminder.R;
import com.welririx.reminder.data.Task;
import com.welririx.reminder.listeners.PositionClickListener;

public class ItemReminderBindingImpl extends ItemReminderBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two views without bound expressions are found by id, into slots 3 and 4; the
        // root, priority icon and title come from binding tags in slots 0, 1 and 2.
        sViewsWithIds.put(R.id.date_repeat_text, 3);
        sViewsWithIds.put(R.id.time_text, 4);
    }
    // listeners
    private final android.view.View.OnClickListener rootClickListener;

    public ItemReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover every view the row exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared from the three views that carry expressions once mapping is
        // done.
        this.rootLayout.setTag(null);
        this.priorityIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.rootClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit; it is the only bit that installs the click listener in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
    public void setTask(@Nullable Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // 0x1 marks the task dirty; executeBindings tests it through mask 0x5, task or all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.task);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welririx.reminder.ui.reminders.RemindersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, because no view shows the view model; the
            // bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int taskPriority = 0;
        java.lang.String taskTitle = null;
        com.welririx.reminder.data.Task task = mTask;

        // Mask 0x5 is task or all. With a null task the defaults remain: priority 0 and a null
        // title.
        if ((dirtyFlags & 0x5L) != 0) {



                if (task != null) {
                    // read task.priority
                    taskPriority = task.getPriority();
                    // read task.title
                    taskTitle = task.getTitle();
                }
        }
        // Only a full invalidation attaches the listener; task or view model changes leave the
        // existing one in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a task with priority 2 and title "Call" sends 2 to setPriority for the icon
            // and "Call" to the title text.
            com.welririx.reminder.ui.addEdit.AddEditBindingAdapters.setPriority(this.priorityIcon, taskPriority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, taskTitle);
        }
    }
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel
        com.welririx.reminder.ui.reminders.RemindersViewModel viewModel = mViewModel;
        // task
        com.welririx.reminder.data.Task task = mTask;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // task != null
        boolean taskJavaLangObjectNull = false;



        // Both locals are read once from the fields, so the checks and the openReminder call use
        // the same objects. The click is dropped unless both a view model and a task are set; the
        // id and view arguments are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        taskJavaLangObjectNull = (task) != (null);
        if (viewModelJavaLangObjectNull&&taskJavaLangObjectNull) {




            viewModel.openReminder(task.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Unknown variable ids return false; a known id given a value of the wrong type fails the
    // cast.
    if (com.welririx.reminder.BR.task == variableId) {
      setTask((Task) variable);
    }
    else if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((com.welririx.reminder.ui.reminders.RemindersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
