/*
 * Abstract binding for the fragment_home layout. It holds final references to the layout's views,
 * supplied once by a subclass constructor, plus a RemindersViewModel variable whose setter each
 * subclass must implement.
 */
package com.welririx.reminder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.ui.reminders.RemindersViewModel;
import com.welririx.reminder.views.BottomFadingRecyclerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Null until a subclass stores a model; getViewModel returns whatever was stored.
     */
    protected RemindersViewModel viewModel;
    public final AdView adView;
    public final FloatingActionButton addButton;
    public final View guideline;
    public final ConstraintLayout rootLayout;
    public final BottomFadingRecyclerView remindersList;
    public final ImageView settingsButton;
    public final TabLayout tabLayout;
    public final TextView countText;
    public final TextView titleText;
    public final View tabDivider;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable ids the
     * subclass tracks. The views are stored in the order they are given.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AdView adView
            , FloatingActionButton addButton
            , View guideline
            , ConstraintLayout rootLayout
            , BottomFadingRecyclerView remindersList
            , ImageView settingsButton
            , TabLayout tabLayout
            , TextView countText
            , TextView titleText
            , View tabDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.addButton = addButton;
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.remindersList = remindersList;
        this.settingsButton = settingsButton;
        this.tabLayout = tabLayout;
        this.countText = countText;
        this.titleText = titleText;
        this.tabDivider = tabDivider;
    }

    /**
     * Binds an already inflated fragment_home view, using the default component set through
     * DataBindingUtil.
     */
    public static FragmentHomeBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(View root, Object component) {
        // ViewDataBinding.bind chooses the concrete binding from the layout id, and the cast
        // relies on that class extending this one.
        return (FragmentHomeBinding) ViewDataBinding.bind(component, root, R.layout.fragment_home);
    }

    public RemindersViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(RemindersViewModel viewModel);
}
