/*
 * Declares one completed-task row's views as fields, together with the Task the row shows. It has
 * abstract setters for the task and for a CompletedViewModel, and static helpers that inflate
 * item_completed into a binding.
 */
package com.welririx.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.data.Task;
import com.welririx.reminder.ui.completed.CompletedViewModel;

public abstract class ItemCompletedBinding extends ViewDataBinding {

    public final TextView completedTextView;

    public final ImageView iconView;

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    /**
     * Stays null until a subclass's setTask stores a task. getTask returns the last one stored.
     */
    protected Task task;

    /**
     * Parameter names differ from the fields: completedTV becomes completedTextView, item becomes
     * rootLayout, priorityIcon becomes iconView and title becomes titleView.
     */
    protected ItemCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView completedTV
            , ConstraintLayout item
            , ImageView priorityIcon
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completedTextView = completedTV;
        this.rootLayout = item;
        this.iconView = priorityIcon;
        this.titleView = title;
    }

    public Task getTask() {
        return task;
    }

    public abstract void setTask(@Nullable Task task);

    public abstract void setViewModel(@Nullable CompletedViewModel viewModel);

    @NonNull
    public static ItemCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated row is added
        // to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemCompletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_completed, root, attachToRoot, component);
    }

}
