/*
 * Binds one calendar day cell. It maps the cell's views into fields and holds a DayItem and a
 * RepeatOptionListener. A tap on the root goes to a PositionClickListener that gets this binding
 * as its ClickCallback, and onPositionClick hands the current DayItem to the listener's
 * onOptionSelected. The setters only mark a dirty bit and request a rebind, and views are touched
 * only on a full invalidation.
 */
package com.welririx.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.listeners.PositionClickListener;
import com.welririx.reminder.ui.addEdit.repeat.days.DayItem;
import com.welririx.reminder.ui.addEdit.repeat.days.RepeatOptionListener;

public class CalendarDayBindingImpl extends CalendarDayBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 means the listener was set, bit 2 the day was set and bit 4 a full invalidation. Only
     * bit 4 leads to any view work.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_layout, 1);
        sViewsWithIds.put(R.id.calendar_day_bg, 2);
        sViewsWithIds.put(R.id.calendar_day_text, 3);
    }

    public CalendarDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CalendarDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
        );

        mDirtyFlags = -1L;
        this.dayRoot.setTag(null);
        setRootTag(root);
        this.mCallback = new PositionClickListener(this, 1);
        // invalidateAll replaces the -1 set above with 0x4, so the first executeBindings attaches
        // the click listener to the root.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCalendarDay(@Nullable DayItem calendarDay) {
        this.mCalendarDay = calendarDay;
        synchronized (this) {
            // Bit 2 changes no view. It only keeps hasPendingBindings true until the next
            // executeBindings clears it.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.calendarDay);
        super.requestRebind();
    }

    @Override
    public void setCalendarState(@Nullable RepeatOptionListener calendarState) {
        this.mCalendarState = calendarState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.calendarState);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View v) {
        // Both fields are read at tap time, so the latest setCalendarDay and setCalendarState
        // values apply without a rebind. The position and the clicked view are ignored.
        RepeatOptionListener daySelectListener = mCalendarState;
        DayItem dayItem = mCalendarDay;
        boolean listenerNotNull = daySelectListener != null;
        // With no listener set, a tap does nothing. A null DayItem is passed on unchanged.
        if (listenerNotNull) {
            daySelectListener.onOptionSelected(dayItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // the click listener is only attached on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.dayRoot.setOnClickListener(mCallback);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns false for any id other than calendarDay or calendarState. A value of the wrong type
    // for a known id fails the cast.
    boolean variableSet = true;
    if (com.welririx.reminder.BR.calendarDay == variableId) {
      setCalendarDay((DayItem) variable);
    }
    else if (com.welririx.reminder.BR.calendarState == variableId) {
      setCalendarState((RepeatOptionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
