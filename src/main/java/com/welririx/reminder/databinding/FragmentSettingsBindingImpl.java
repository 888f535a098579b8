/*
 * Wires the settings screen's views: it maps 16 slots of views and the nested time_setters
 * binding, and attaches two click callbacks that call the settings view model. The constructor
 * passes views to the base class, creates callbacks with ids 2 and 1, and ends with invalidateAll,
 * which sets the full-refresh bit 0x4 and schedules executeBindings. executeBindings attaches the
 * listeners on a full refresh and then runs the nested binding. The model is not read during
 * binding; onPositionClick reads mViewModel at click time and picks the call by callback id.
 */
package com.welririx.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Routes the resetTimeButton and theme clicks, by position, to the settings view model.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.welririx.reminder.listeners.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, 0 to 15. The time_setters include is slot 4, inside slot 2,
        // timeSettersLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"time_setters"},
            new int[] {4},
            new int[] {com.welririx.reminder.R.layout.time_setters});
        // Views with ids but no expressions, slots 5 to 15; the version id fills slot 15, which
        // becomes versionText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welririx.reminder.R.id.backButton, 5);
        sViewsWithIds.put(com.welririx.reminder.R.id.statisticsButton, 6);
        sViewsWithIds.put(com.welririx.reminder.R.id.batteryLayout, 7);
        sViewsWithIds.put(com.welririx.reminder.R.id.disableBatteryTitle, 8);
        sViewsWithIds.put(com.welririx.reminder.R.id.batteryStatus, 9);
        sViewsWithIds.put(com.welririx.reminder.R.id.resetTimeTitle, 10);
        sViewsWithIds.put(com.welririx.reminder.R.id.privacyPolicyButton, 11);
        sViewsWithIds.put(com.welririx.reminder.R.id.feedbackButton, 12);
        sViewsWithIds.put(com.welririx.reminder.R.id.rateButton, 13);
        sViewsWithIds.put(com.welririx.reminder.R.id.moreAppButton, 14);
        sViewsWithIds.put(com.welririx.reminder.R.id.version, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Bits as in the flag mapping below; starts with all bits set until invalidateAll sets it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 16 slots; the bound views sit in slots 0 to 3: root, themeButton,
        // timeSettersLayout and resetTimeButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which onFieldChange maps to the nested time setters binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.welririx.reminder.databinding.TimeSettersBinding) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags mapBindings used to find the bound views.
        this.resetTimeButton.setTag(null);
        this.themeButton.setTag(null);
        this.timeSettersLayout.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.welririx.reminder.listeners.PositionClickListener(this, 2);
        mCallback9 = new com.welririx.reminder.listeners.PositionClickListener(this, 1);
        // Last in the constructor so both callbacks exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-refresh bit, which covers them.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, since executeBindings runs it.
        viewTimeSetters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here.
        if (viewTimeSetters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding shares the lifecycle owner so any LiveData it observes follows the
        // same lifecycle.
        viewTimeSetters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTimeSetters((com.welririx.reminder.databinding.TimeSettersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTimeSetters(com.welririx.reminder.databinding.TimeSettersBinding ViewTimeSetters, int fieldId) {
        // fieldId 0 reports a change to the whole nested binding; executeBindings runs the nested
        // binding on each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welririx.reminder.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests 0x4 alone, so a new model changes no bound view; it takes
            // effect because clicks read mViewModel when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears bits under the setters' lock, so bits set during the pass wait for
            // the next one.
            mDirtyFlags = 0;
        }
        // The listeners do not depend on the model, so they are attached on full refresh alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.resetTimeButton.setOnClickListener(mCallback8);
            this.themeButton.setOnClickListener(mCallback9);
        }
        // Runs the nested binding in this pass, after the listeners.
        executeBindingsOn(viewTimeSetters);
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Id 2 (resetTimeButton) calls resetAndDismiss and id 1 (themeButton) calls
        // requestThemeDialog; other ids do nothing. The clicked view is not used.
        switch(callbackArg_0) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welririx.reminder.ui.settings.SettingsViewModel viewModel = mViewModel;



                // A click with no model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetAndDismiss();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.welririx.reminder.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestThemeDialog();
                }
                break;
            }
        }
    }
    // Small Dirty Flags
    /* flag mapping
        flag 0 (0x1L): viewTimeSetters
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Only the viewModel id is accepted; any other id returns false.
    boolean variableSet = true;
    if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((com.welririx.reminder.ui.settings.SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
