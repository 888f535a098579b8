/*
 * Declares the add/edit reminder screen's views as public final fields, including a nested
 * TimeSettersBinding for an included layout. It also holds an AddEditViewModel slot that
 * subclasses fill in setViewModel. The static bind helpers turn an already inflated
 * fragment_edit_reminder view into its binding. Unlike the completed screen's base type, it has no
 * inflate helpers and no getter for the view model.
 */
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

public abstract class FragmentEditReminderBinding extends ViewDataBinding {

    public final MaterialCardView saveCard;

    public final TextView repeatText;

    public final MaterialCardView repeatCard;

    public final TextView priorityTitle;

    public final MaterialCardView categoryCard;

    public final TextView autoSnoozeText;

    public final TextView dueDateText;

    @NonNull
    public final MaterialCardView deleteCard;

    @NonNull
    public final ImageView closeButton;

    public final EditText titleEditText;

    @NonNull
    public final View scrollView;

    public final TextView priorityTwoText;

    public final MaterialCardView dueDateCard;

    public final MaterialCardView autoSnoozeCard;

    public final ImageView priorityIcon;

    @NonNull
    public final View guideline;

    @NonNull
    public final TextView priorityOneText;

    @NonNull
    public final TextView priorityFourText;

    @NonNull
    public final TextView priorityThreeText;

    @NonNull
    public final MaterialCardView priorityCard;

    @NonNull
    public final MaterialCardView markDoneCard;

    public final TextView createdTitle;

    @NonNull
    public final MaterialCardView dateCard;

    /**
     * This is the binding of an included layout, not a plain view. Its own views are reached
     * through it.
     */
    public final TimeSettersBinding timeSetters;

    @NonNull
    public final TextView categoryText;

    /**
     * Only subclasses write this field. No public getter exists, so callers cannot read the model
     * back through this type.
     */
    protected AddEditViewModel mViewModel;

    /**
     * Parameters follow layout order, which differs from the field order above. A subclass must
     * pass the views in exactly this sequence. The title parameter ends up in titleEditText, and
     * scrollView and guideline are typed only as View.
     */
    protected FragmentEditReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView autoSnoozeText
            , MaterialCardView categoryCard
            , TextView categoryText
            , ImageView closeButton
            , MaterialCardView markDoneCard
            , View scrollView
            , TextView createdTitle
            , MaterialCardView dateCard
            , TextView dueDateText
            , MaterialCardView deleteCard
            , MaterialCardView dueDateCard
            , View guideline
            , TextView priorityOneText
            , TextView priorityTwoText
            , TextView priorityThreeText
            , TextView priorityFourText
            , MaterialCardView priorityCard
            , TextView priorityTitle
            , MaterialCardView repeatCard
            , TextView repeatText
            , MaterialCardView saveCard
            , MaterialCardView autoSnoozeCard
            , ImageView priorityIcon
            , TimeSettersBinding timeSetters
            , EditText title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSnoozeText = autoSnoozeText;
        this.categoryCard = categoryCard;
        this.categoryText = categoryText;
        this.closeButton = closeButton;
        this.markDoneCard = markDoneCard;
        this.scrollView = scrollView;
        this.createdTitle = createdTitle;
        this.dateCard = dateCard;
        this.dueDateText = dueDateText;
        this.deleteCard = deleteCard;
        this.dueDateCard = dueDateCard;
        this.guideline = guideline;
        this.priorityOneText = priorityOneText;
        this.priorityTwoText = priorityTwoText;
        this.priorityThreeText = priorityThreeText;
        this.priorityFourText = priorityFourText;
        this.priorityCard = priorityCard;
        this.priorityTitle = priorityTitle;
        this.repeatCard = repeatCard;
        this.repeatText = repeatText;
        this.saveCard = saveCard;
        this.autoSnoozeCard = autoSnoozeCard;
        this.priorityIcon = priorityIcon;
        this.timeSetters = timeSetters;
        // Marking the included binding as contained makes any rebind it requests forward to this
        // binding, so both rebind together.
        setContainedBinding(this.timeSetters);
        this.titleEditText = title;
    }

    public abstract void setViewModel(@Nullable AddEditViewModel viewModel);

    @NonNull
    public static FragmentEditReminderBinding bind(@NonNull View view) {
        // Delegates to the two-argument form, passing the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditReminderBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding type from the fragment_edit_reminder layout id and casts the result
        // to this base type.
        return (FragmentEditReminderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_edit_reminder);
    }

}
