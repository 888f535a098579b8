package com.github.mikephil.charting.components;

/**
 * Part of the MPAndroidChart stand-in (the library is not served here): the enabled flag that the
 * chart's description and legend share.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
