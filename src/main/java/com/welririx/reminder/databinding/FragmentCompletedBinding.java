/*
 * Holds the completed-tasks screen's views as public final fields, together with the
 * CompletedViewModel they show. The static bind helpers turn an already inflated
 * fragment_completed view into a binding. Subclasses supply the views through the constructor and
 * implement setViewModel, which must write into viewModel for getViewModel to return it.
 */
package com.welririx.reminder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.ui.completed.CompletedViewModel;
import com.welririx.reminder.views.BottomFadingRecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

/**
 * Base type for both the default and landscape fragment_completed layouts; each layout subclass fills
 * these fields and binds the view model.
 */
public abstract class FragmentCompletedBinding extends ViewDataBinding {

    public final AdView adView;

    public final TextView allTextView;

    public final TextView backTextView;

    public final PieChart chart;

    public final TextView personalTextView;

    public final BottomFadingRecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final MaterialCardView summaryCard;

    public final TextView workTextView;

    /**
     * Stays null until a subclass's setViewModel stores a model. getViewModel returns whatever was
     * stored last.
     */
    protected CompletedViewModel viewModel;

    /**
     * Parameters come in layout order, not field order, and several names differ from their
     * fields. allTV becomes allTextView, backButton becomes backTextView, completedTasksCard
     * becomes summaryCard, completedTasksRoot becomes rootLayout and completedTasksScroll becomes
     * recyclerView.
     */
    protected FragmentCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AdView adView
            , TextView allTV
            , TextView backButton
            , PieChart chart
            , MaterialCardView completedTasksCard
            , ConstraintLayout completedTasksRoot
            , BottomFadingRecyclerView completedTasksScroll
            , TextView personalTV
            , TextView workTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.allTextView = allTV;
        this.backTextView = backButton;
        this.chart = chart;
        this.summaryCard = completedTasksCard;
        this.rootLayout = completedTasksRoot;
        this.recyclerView = completedTasksScroll;
        this.personalTextView = personalTV;
        this.workTextView = workTV;
    }

    public CompletedViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable CompletedViewModel viewModel);

    @NonNull
    public static FragmentCompletedBinding bind(@NonNull View view) {
        // Delegates to the two-argument form, passing the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the subclass, so a landscape view yields
        // FragmentCompletedBindingLandImpl.
        return (FragmentCompletedBinding) ViewDataBinding.bind(component, view, R.layout.fragment_completed);
    }

}
