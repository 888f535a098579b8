/*
 * Holds typed references to the six repeat option text views of the fragment_repeat layout and
 * gives static entry points that bind an already inflated view to this type. The concrete subclass
 * fills the fields through the protected constructor, and callers obtain an instance with bind and
 * hand it an AddEditViewModel through setViewModel.
 */
package com.welririx.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.ui.addEdit.AddEditViewModel;

public abstract class FragmentRepeatBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView repeatCustomText;

    @NonNull
    public final android.widget.TextView repeatDailyText;

    @NonNull
    public final android.widget.TextView repeatMonthlyText;

    @NonNull
    public final android.widget.TextView repeatOffText;

    @NonNull
    public final android.widget.TextView repeatWeekdaysText;

    @NonNull
    public final android.widget.TextView repeatWeeklyText;

    /**
     * Receives views already located in the layout; because the fields are final, each reference
     * stays fixed for the life of the binding. _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    protected FragmentRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView repeatCustomText
        , android.widget.TextView repeatDailyText
        , android.widget.TextView repeatMonthlyText
        , android.widget.TextView repeatOffText
        , android.widget.TextView repeatWeekdaysText
        , android.widget.TextView repeatWeeklyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.repeatCustomText = repeatCustomText;
        this.repeatDailyText = repeatDailyText;
        this.repeatMonthlyText = repeatMonthlyText;
        this.repeatOffText = repeatOffText;
        this.repeatWeekdaysText = repeatWeekdaysText;
        this.repeatWeeklyText = repeatWeeklyText;
    }

    /**
     * Target of the layout's viewModel variable; the subclass's setVariable routes BR.viewModel
     * here.
     */
    public abstract void setViewModel(@Nullable AddEditViewModel viewModel);

    /**
     * Uses the library's default binding component, so a caller needs no component of its own.
     */
    public static FragmentRepeatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRepeatBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the fragment_repeat layout id, so the view passed in must
        // come from that layout for the cast to hold.
        return (FragmentRepeatBinding)bind(component, view, R.layout.fragment_repeat);
    }
}
