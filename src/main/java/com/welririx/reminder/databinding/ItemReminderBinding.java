/*
 * Declares the binding for one reminder row of the item_reminder layout: five views, plus the Task
 * shown in the row and the RemindersViewModel that row clicks act on. The subclass's setters store
 * these two in mTask and mViewModel and schedule a rebind, and the getters read the stored values
 * back. inflate creates a row and its binding in one step from a LayoutInflater.
 */
package com.welririx.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.data.Task;
import com.welririx.reminder.ui.reminders.RemindersViewModel;

public abstract class ItemReminderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView dateRepeatText;

    @NonNull
    public final android.widget.ImageView priorityIcon;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Task currently shown in the row; null until setTask is called. It is read both when views
     * are refreshed and when the row is clicked.
     */
    protected Task mTask;

    /**
     * Receiver of row clicks; while it is null, clicks on the row are dropped.
     */
    protected RemindersViewModel mViewModel;

    /**
     * The five views arrive already located, in the order root, date and repeat text, priority
     * icon, time text, title text.
     */
    protected ItemReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView dateRepeatText
        , android.widget.ImageView priorityIcon
        , android.widget.TextView timeText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dateRepeatText = dateRepeatText;
        this.priorityIcon = priorityIcon;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setTask(@Nullable Task task);

    @Nullable
    public Task getTask() {
        return mTask;
    }

    public abstract void setViewModel(@Nullable RemindersViewModel viewModel);

    @Nullable
    public RemindersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates item_reminder under root, attaching only when attachToRoot is true, and returns
        // the binding typed by the generic argument.
        return androidx.databinding.ViewDataBinding.<ItemReminderBinding>inflateInternal(inflater, R.layout.item_reminder, root, attachToRoot, _bindingComponent);
    }
}
