/*
 * Wires nine buttons to a TimeTextListener and labels each one from a preference key. On a full
 * invalidation executeBindings gives every button its PositionClickListener and calls
 * bindTimeSetterText with that button's key, such as prefs_quick_access_1 or prefs_time_setter_4.
 * A click reaches onPositionClick with the listener's id, and the switch maps that id back to the
 * same key and passes it to onQuickSetterClicked or onTimeSetterClicked on the current
 * mTimeSetter. Setting a new listener only changes what later clicks reach; labels and click
 * listeners are not reapplied.
 */
package com.welririx.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welririx.reminder.listeners.PositionClickListener;

public class TimeSettersBindingImpl extends TimeSettersBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view carries a binding tag; mapBindings places them by tag alone, the
     * root in slot 0 and the buttons in slots 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener quickAccess3Listener;
    /**
     * One listener per button, each created with a distinct id from 1 to 9 that equals the
     * button's slot.
     */
    private final android.view.View.OnClickListener quickAccess1Listener;
    private final android.view.View.OnClickListener timeSetter6Listener;
    private final android.view.View.OnClickListener timeSetter4Listener;
    private final android.view.View.OnClickListener timeSetter3Listener;
    private final android.view.View.OnClickListener timeSetter1Listener;
    private final android.view.View.OnClickListener quickAccess2Listener;
    private final android.view.View.OnClickListener timeSetter5Listener;
    private final android.view.View.OnClickListener timeSetter2Listener;

    public TimeSettersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root and the nine buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TimeSettersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the quick access buttons and 4 to 9 the time setters, in the order the
        // parent constructor expects; 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared from all ten views after mapping; setRootTag then records this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.quickAccess1Button.setTag(null);
        this.quickAccess2Button.setTag(null);
        this.quickAccess3Button.setTag(null);
        this.timeSetter1Button.setTag(null);
        this.timeSetter2Button.setTag(null);
        this.timeSetter3Button.setTag(null);
        this.timeSetter4Button.setTag(null);
        this.timeSetter5Button.setTag(null);
        this.timeSetter6Button.setTag(null);
        setRootTag(root);
        // listeners
        this.quickAccess3Listener = new PositionClickListener(this, 3);
        this.quickAccess1Listener = new PositionClickListener(this, 1);
        this.timeSetter6Listener = new PositionClickListener(this, 9);
        this.timeSetter4Listener = new PositionClickListener(this, 7);
        this.timeSetter3Listener = new PositionClickListener(this, 6);
        this.timeSetter1Listener = new PositionClickListener(this, 4);
        this.quickAccess2Listener = new PositionClickListener(this, 2);
        this.timeSetter5Listener = new PositionClickListener(this, 8);
        this.timeSetter2Listener = new PositionClickListener(this, 5);
        // Replaces the all-ones initializer with the all bit 0x2 and schedules the first pass,
        // which installs the listeners and labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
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
    public void setTimeSetter(@Nullable com.welririx.reminder.timeSetters.TimeTextListener TimeSetter) {
        this.mTimeSetter = TimeSetter;
        synchronized(this) {
            // executeBindings never tests 0x1; the listener is read from mTimeSetter at click
            // time, so this bit only marks a pending pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welririx.reminder.BR.timeSetter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the flags under the lock; bits set by a setter during this pass then
            // belong to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the all bit applies labels and listeners, so they are set on the first pass and
        // after each invalidateAll, not after setTimeSetter.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each button gets its listener and then its label from bindTimeSetterText, keyed by
            // the same preference string that its click later passes to the TimeTextListener.
            this.quickAccess1Button.setOnClickListener(quickAccess1Listener);
            com.welririx.reminder.timeSetters.TimeSetterViewKt.bindTimeSetterText(this.quickAccess1Button, "prefs_quick_access_1");
            this.quickAccess2Button.setOnClickListener(quickAccess2Listener);
            com.welririx.reminder.timeSetters.TimeSetterViewKt.bindTimeSetterText(this.quickAccess2Button, "prefs_quick_access_2");
            this.quickAccess3Button.setOnClickListener(quickAccess3Listener);
            com.welririx.reminder.timeSetters.TimeSetterViewKt.bindTimeSetterText(this.quickAccess3Button, "prefs_quick_access_3");
            this.timeSetter1Button.setOnClickListener(timeSetter1Listener);
            com.welririx.reminder.timeSetters.TimeSetterViewKt.bindTimeSetterText(this.timeSetter1Button, "prefs_time_setter_1");
            this.timeSetter2Button.setOnClickListener(timeSetter2Listener);
            com.welririx.reminder.timeSetters.TimeSetterViewKt.bindTimeSetterText(this.timeSetter2Button, "prefs_time_setter_2");
            this.timeSetter3Button.setOnClickListener(timeSetter3Listener);
            com.welririx.reminder.timeSetters.TimeSetterViewKt.bindTimeSetterText(this.timeSetter3Button, "prefs_time_setter_3");
            this.timeSetter4Button.setOnClickListener(timeSetter4Listener);
            com.welririx.reminder.timeSetters.TimeSetterViewKt.bindTimeSetterText(this.timeSetter4Button, "prefs_time_setter_4");
            this.timeSetter5Button.setOnClickListener(timeSetter5Listener);
            com.welririx.reminder.timeSetters.TimeSetterViewKt.bindTimeSetterText(this.timeSetter5Button, "prefs_time_setter_5");
            this.timeSetter6Button.setOnClickListener(timeSetter6Listener);
            com.welririx.reminder.timeSetters.TimeSetterViewKt.bindTimeSetterText(this.timeSetter6Button, "prefs_time_setter_6");
        }
    }
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Quick access ids 1 to 3 call onQuickSetterClicked; time setter ids 4 to 9 call onTimeSetterClicked.
        // Unknown ids do nothing.
        switch(callbackArg_0) {
            // Every case copies mTimeSetter into a local once, so the null check and the call see
            // the same object; id 3 is quickAccess3Listener.
            case 3: {
                // timeSetter
                com.welririx.reminder.timeSetters.TimeTextListener timeSetter = mTimeSetter;
                // timeSetter != null
                boolean timeSetterJavaLangObjectNull = false;



                timeSetterJavaLangObjectNull = (timeSetter) != (null);
                if (timeSetterJavaLangObjectNull) {




                    timeSetter.onQuickSetterClicked("prefs_quick_access_3");
                }
                break;
            }
            // Quick access button n uses id n, so id 1 maps to prefs_quick_access_1.
            case 1: {
                // timeSetter
                com.welririx.reminder.timeSetters.TimeTextListener timeSetter = mTimeSetter;
                // timeSetter != null
                boolean timeSetterJavaLangObjectNull = false;



                timeSetterJavaLangObjectNull = (timeSetter) != (null);
                if (timeSetterJavaLangObjectNull) {




                    timeSetter.onQuickSetterClicked("prefs_quick_access_1");
                }
                break;
            }
            // Id 9 is the last slot, timeSetter6Listener.
            case 9: {
                // timeSetter
                com.welririx.reminder.timeSetters.TimeTextListener timeSetter = mTimeSetter;
                // timeSetter != null
                boolean timeSetterJavaLangObjectNull = false;



                timeSetterJavaLangObjectNull = (timeSetter) != (null);
                if (timeSetterJavaLangObjectNull) {




                    timeSetter.onTimeSetterClicked("prefs_time_setter_6");
                }
                break;
            }
            // Id 7 is time setter 4, since time setter n uses id n + 3.
            case 7: {
                // timeSetter
                com.welririx.reminder.timeSetters.TimeTextListener timeSetter = mTimeSetter;
                // timeSetter != null
                boolean timeSetterJavaLangObjectNull = false;



                timeSetterJavaLangObjectNull = (timeSetter) != (null);
                if (timeSetterJavaLangObjectNull) {




                    timeSetter.onTimeSetterClicked("prefs_time_setter_4");
                }
                break;
            }
            // Id 6 gives 6 - 3 = 3, so prefs_time_setter_3.
            case 6: {
                // timeSetter
                com.welririx.reminder.timeSetters.TimeTextListener timeSetter = mTimeSetter;
                // timeSetter != null
                boolean timeSetterJavaLangObjectNull = false;



                timeSetterJavaLangObjectNull = (timeSetter) != (null);
                if (timeSetterJavaLangObjectNull) {




                    timeSetter.onTimeSetterClicked("prefs_time_setter_3");
                }
                break;
            }
            // Id 4, the lowest time setter id, maps to prefs_time_setter_1.
            case 4: {
                // timeSetter
                com.welririx.reminder.timeSetters.TimeTextListener timeSetter = mTimeSetter;
                // timeSetter != null
                boolean timeSetterJavaLangObjectNull = false;



                timeSetterJavaLangObjectNull = (timeSetter) != (null);
                if (timeSetterJavaLangObjectNull) {




                    timeSetter.onTimeSetterClicked("prefs_time_setter_1");
                }
                break;
            }
            // Id 2 is the middle quick access button and calls onQuickSetterClicked rather than
            // onTimeSetterClicked.
            case 2: {
                // timeSetter
                com.welririx.reminder.timeSetters.TimeTextListener timeSetter = mTimeSetter;
                // timeSetter != null
                boolean timeSetterJavaLangObjectNull = false;



                timeSetterJavaLangObjectNull = (timeSetter) != (null);
                if (timeSetterJavaLangObjectNull) {




                    timeSetter.onQuickSetterClicked("prefs_quick_access_2");
                }
                break;
            }
            // Id 8 gives 8 - 3 = 5, so prefs_time_setter_5.
            case 8: {
                // timeSetter
                com.welririx.reminder.timeSetters.TimeTextListener timeSetter = mTimeSetter;
                // timeSetter != null
                boolean timeSetterJavaLangObjectNull = false;



                timeSetterJavaLangObjectNull = (timeSetter) != (null);
                if (timeSetterJavaLangObjectNull) {




                    timeSetter.onTimeSetterClicked("prefs_time_setter_5");
                }
                break;
            }
            // Id 5 gives 5 - 3 = 2, so prefs_time_setter_2.
            case 5: {
                // timeSetter
                com.welririx.reminder.timeSetters.TimeTextListener timeSetter = mTimeSetter;
                // timeSetter != null
                boolean timeSetterJavaLangObjectNull = false;



                timeSetterJavaLangObjectNull = (timeSetter) != (null);
                if (timeSetterJavaLangObjectNull) {




                    timeSetter.onTimeSetterClicked("prefs_time_setter_2");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeSetter
        flag 1 (0x2L): all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Only the timeSetter variable id is accepted; any other id returns false without touching
    // state.
    if (com.welririx.reminder.BR.timeSetter == variableId) {
      setTimeSetter((com.welririx.reminder.timeSetters.TimeTextListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
