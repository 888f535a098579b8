package com.github.mikephil.charting.data;

/**
 * Part of the MPAndroidChart stand-in (the library is not served here): one slice, its value and
 * label.
 */
public class PieEntry {

    private final float mValue;
    private final String mLabel;

    public PieEntry(float value, String label) {
        mValue = value;
        mLabel = label;
    }

    public float getValue() {
        return mValue;
    }

    public String getLabel() {
        return mLabel;
    }
}
