/*
 * Declares the binding for a panel of nine buttons, three quick access buttons and six time setter
 * buttons, together with the TimeTextListener that receives their clicks. The subclass fills the
 * button fields through the protected constructor and stores the listener in mTimeSetter through
 * setTimeSetter, and getTimeSetter reads the stored listener back.
 */
package com.welririx.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TimeSettersBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button quickAccess1Button;

    @NonNull
    public final android.widget.Button quickAccess2Button;

    @NonNull
    public final android.widget.Button quickAccess3Button;

    @NonNull
    public final android.widget.Button timeSetter1Button;

    @NonNull
    public final android.widget.Button timeSetter2Button;

    @NonNull
    public final android.widget.Button timeSetter3Button;

    @NonNull
    public final android.widget.Button timeSetter4Button;

    @NonNull
    public final android.widget.Button timeSetter5Button;

    @NonNull
    public final android.widget.Button timeSetter6Button;

    /**
     * Click target for all nine buttons. It is read when a button is clicked, so replacing it
     * needs no rebinding of the buttons, and while it is null clicks do nothing.
     */
    protected com.welririx.reminder.timeSetters.TimeTextListener mTimeSetter;

    /**
     * The nine buttons arrive in order: quick access 1 to 3, then time setter 1 to 6.
     * _localFieldCount is the number of observable fields the subclass registers.
     */
    protected TimeSettersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button quickAccess1Button
        , android.widget.Button quickAccess2Button
        , android.widget.Button quickAccess3Button
        , android.widget.Button timeSetter1Button
        , android.widget.Button timeSetter2Button
        , android.widget.Button timeSetter3Button
        , android.widget.Button timeSetter4Button
        , android.widget.Button timeSetter5Button
        , android.widget.Button timeSetter6Button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quickAccess1Button = quickAccess1Button;
        this.quickAccess2Button = quickAccess2Button;
        this.quickAccess3Button = quickAccess3Button;
        this.timeSetter1Button = timeSetter1Button;
        this.timeSetter2Button = timeSetter2Button;
        this.timeSetter3Button = timeSetter3Button;
        this.timeSetter4Button = timeSetter4Button;
        this.timeSetter5Button = timeSetter5Button;
        this.timeSetter6Button = timeSetter6Button;
    }

    /**
     * TimeSettersBindingImpl stores the listener in mTimeSetter, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setTimeSetter(@Nullable com.welririx.reminder.timeSetters.TimeTextListener timeSetter);

    @Nullable
    public com.welririx.reminder.timeSetters.TimeTextListener getTimeSetter() {
        return mTimeSetter;
    }
}
