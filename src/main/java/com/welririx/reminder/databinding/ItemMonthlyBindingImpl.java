/*
 * Wires the action button of an item_monthly row so that a tap reports the row's repeat count to
 * its RepeatRuleListener as removed. Nothing is observed: the repeat count and the listener are
 * read only at click time. Setting them records the value and sets a flag bit that executeBindings
 * does not test. The only view work is attaching the click listener, which happens on the full
 * rebind (bit 0x4) requested by invalidateAll.
 */
package com.welririx.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.data.recurrence.RecurrenceRule;
import com.welririx.reminder.listeners.PositionClickListener;
import com.welririx.reminder.ui.addEdit.repeat.days.RepeatRuleListener;

public class ItemMonthlyBindingImpl extends ItemMonthlyBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 hold the text input layouts found by id; slot 0 is the root and slot 1 the
     * action button, four slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.count_text_layout, 2);
        sViewsWithIds.put(R.id.day_of_week_text_layout, 3);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4. Bits 0x1 and 0x2 mark a new
     * repeat count and a new listener.
     */
    private long dirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback0;

    public ItemMonthlyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMonthlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observer is ever registered, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.ImageButton) bindings[1]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRepeatCount(RecurrenceRule.RepeatCount RepeatCount) {
        this.repeatCount = RepeatCount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.repeatCount);
        super.requestRebind();
    }

    @Override
    public void setRepeatRuleListener(RepeatRuleListener RepeatRuleListener) {
        this.repeatRuleListener = RepeatRuleListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.repeatRuleListener);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // repeatCount
        RecurrenceRule.RepeatCount repeatCount = this.repeatCount;
        // repeatRuleListener
        RepeatRuleListener repeatRuleListener = this.repeatRuleListener;
        // repeatRuleListener != null
        boolean repeatRuleListenerJavaLangObjectNull = false;

        repeatRuleListenerJavaLangObjectNull = (repeatRuleListener) != (null);
        if (repeatRuleListenerJavaLangObjectNull) {

            repeatRuleListener.onRuleRemoved(repeatCount);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. The listener is final, so attaching it again
        // would change nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; executeBindings tests only this bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Accepts BR.repeatCount and BR.repeatRuleListener; any other id returns false, and a value of
    // the wrong type fails its cast.
    if (com.welririx.reminder.BR.repeatCount == variableId) {
      setRepeatCount((RecurrenceRule.RepeatCount) variable);
    }
    else if (com.welririx.reminder.BR.repeatRuleListener == variableId) {
      setRepeatRuleListener((RepeatRuleListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
