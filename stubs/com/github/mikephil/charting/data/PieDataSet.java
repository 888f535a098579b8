package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the MPAndroidChart stand-in (the library is not served here): the slices with their
 * colours and the space between them.
 */
public class PieDataSet {

    private final List<PieEntry> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private float mSliceSpace = 0f;

    public PieDataSet(List<PieEntry> entries, String label) {
        mEntries = entries;
        mLabel = label;
    }

    public List<PieEntry> getEntries() {
        return mEntries;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    /**
     * Stored raw, whereas MPAndroidChart clamps it and converts it to pixels.
     */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = spaceDp;
    }
}
