package com.welririx.reminder.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.ui.addEdit.AddEditViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Base type for the fragment_edit_reminder layout, holding the cards and texts bound from
 * AddEditViewModel.
 */
public abstract class FragmentEditReminderBinding extends ViewDataBinding {

    public final MaterialCardView categoryCard;

    public final TextView categoryText;

    public final MaterialCardView colorCard;

    public final TextView colorText;

    public final MaterialCardView dateCard;

    public final TextView dateText;

    public final TextView durationText;

    @NonNull
    public final MaterialCardView durationCard;

    @NonNull
    public final ImageView iconImage;

    public final EditText titleEditText;

    @NonNull
    public final View divider;

    public final TextView notesText;

    public final MaterialCardView notesCard;

    public final MaterialCardView locationCard;

    public final ImageView locationIcon;

    @NonNull
    public final View notesDivider;

    @NonNull
    public final TextView notesTitleText;

    @NonNull
    public final TextView priorityLabelText;

    @NonNull
    public final TextView priorityText;

    @NonNull
    public final MaterialCardView priorityCard;

    @NonNull
    public final MaterialCardView repeatCard;

    public final TextView reminderText;

    @NonNull
    public final MaterialCardView reminderCard;

    public final TimeSettersBinding includedToolbar;

    @NonNull
    public final TextView timeText;

    protected AddEditViewModel mViewModel;

    /**
     * Parameter order is the layout's slot order and differs from field order; title comes last.
     */
    protected FragmentEditReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dateText
            , MaterialCardView dateCard
            , TextView timeText
            , ImageView iconImg
            , MaterialCardView repeatCard
            , View divider
            , TextView reminderText
            , MaterialCardView reminderCard
            , TextView durationText
            , MaterialCardView durationCard
            , MaterialCardView notesCard
            , View notesDivider
            , TextView notesTitleText
            , TextView notesText
            , TextView priorityText
            , TextView priorityLabelText
            , MaterialCardView priorityCard
            , TextView colorText
            , MaterialCardView colorCard
            , TextView categoryText
            , MaterialCardView categoryCard
            , MaterialCardView locationCard
            , ImageView locationIcon
            , TimeSettersBinding includedToolbar
            , EditText title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.dateCard = dateCard;
        this.timeText = timeText;
        this.iconImage = iconImg;
        this.repeatCard = repeatCard;
        this.divider = divider;
        this.reminderText = reminderText;
        this.reminderCard = reminderCard;
        this.durationText = durationText;
        this.durationCard = durationCard;
        this.notesCard = notesCard;
        this.notesDivider = notesDivider;
        this.notesTitleText = notesTitleText;
        this.notesText = notesText;
        this.priorityText = priorityText;
        this.priorityLabelText = priorityLabelText;
        this.priorityCard = priorityCard;
        this.colorText = colorText;
        this.colorCard = colorCard;
        this.categoryText = categoryText;
        this.categoryCard = categoryCard;
        this.locationCard = locationCard;
        this.locationIcon = locationIcon;
        // The included toolbar keeps its own bindings, so its fields are reached through this
        // object.
        this.includedToolbar = includedToolbar;
        // Registering it as contained lets lifecycle owner and pending-binding state pass to the
        // included toolbar.
        setContainedBinding(this.includedToolbar);
        this.titleEditText = title;
    }

    /**
     * Subclasses store the view model and bind the included toolbar through it.
     */
    public abstract void setViewModel(@Nullable AddEditViewModel viewModel);

    @NonNull
    public static FragmentEditReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditReminderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditReminderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_edit_reminder);
    }

}
