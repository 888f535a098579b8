/*
 * Abstract binding for one item_monthly row. It exposes the row's two text input layouts and its
 * action button, and holds a repeat count and a RepeatRuleListener that a subclass fills in
 * through the two abstract setters.
 */
package com.welririx.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.data.recurrence.RecurrenceRule;
import com.welririx.reminder.ui.addEdit.repeat.days.RepeatRuleListener;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemMonthlyBinding extends ViewDataBinding {
    protected RecurrenceRule.RepeatCount repeatCount;
    protected RepeatRuleListener repeatRuleListener;
    public final TextInputLayout countTextLayout;
    public final TextInputLayout dayOfWeekTextLayout;
    public final ImageButton actionButton;

    protected ItemMonthlyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputLayout countTextLayout
            , TextInputLayout dayOfWeekTextLayout
            , ImageButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTextLayout = countTextLayout;
        this.dayOfWeekTextLayout = dayOfWeekTextLayout;
        this.actionButton = actionButton;
    }

    /**
     * Inflates item_monthly with the default component. With attachToRoot false, the parent only
     * supplies layout parameters and the row is not added to it.
     */
    public static ItemMonthlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMonthlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal creates both the view and its concrete binding; the cast relies on that
        // binding extending this class.
        return (ItemMonthlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_monthly, root, attachToRoot, component);
    }

    public abstract void setRepeatCount(RecurrenceRule.RepeatCount repeatCount);

    public abstract void setRepeatRuleListener(RepeatRuleListener repeatRuleListener);
}
