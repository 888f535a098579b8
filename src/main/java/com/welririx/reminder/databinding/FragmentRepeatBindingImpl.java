/*
 * Connects the fragment_repeat root and its six text views to typed fields and runs the dirty-flag
 * cycle for a layout whose views read no variables. The constructor locates the views, clears the
 * root's binding tag, records the binding on the root, marks everything dirty and requests a
 * rebind. executeBindings then only resets the flags, which is what ends the pending state
 * reported by hasPendingBindings.
 */
package com.welririx.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.reminder.R;

public class FragmentRepeatBindingImpl extends FragmentRepeatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.repeat_off_text, 1);
        sViewsWithIds.put(R.id.repeat_daily_text, 2);
        sViewsWithIds.put(R.id.repeat_weekdays_text, 3);
        sViewsWithIds.put(R.id.repeat_weekly_text, 4);
        sViewsWithIds.put(R.id.repeat_monthly_text, 5);
        sViewsWithIds.put(R.id.repeat_custom_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout repeatRoot;

    public FragmentRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: custom 6, daily 2,
        // monthly 5, off 1, weekdays 3, weekly 4. The 0 means no observable fields are registered,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.repeatRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root layout now that mapping is done; setRootTag then
        // stores this binding on the root view.
        this.repeatRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the single all bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit and the only flag this class sets; hasPendingBindings reports
                // true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable com.welririx.reminder.ui.addEdit.AddEditViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; zeroing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Any variable id other than viewModel returns false so the caller knows the value was not
    // consumed.
    if (com.welririx.reminder.BR.viewModel == variableId) {
      setViewModel((com.welririx.reminder.ui.addEdit.AddEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
