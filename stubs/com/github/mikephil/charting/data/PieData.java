package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

/**
 * Part of the MPAndroidChart stand-in (the library is not served here): one data set and the
 * value-label settings, which are kept but not drawn.
 */
public class PieData {

    private final PieDataSet mDataSet;
    private PercentFormatter mValueFormatter;
    private float mValueTextSize;
    private int mValueTextColor;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        mValueFormatter = formatter;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }
}
