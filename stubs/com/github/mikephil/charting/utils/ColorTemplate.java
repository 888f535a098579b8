package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Part of the MPAndroidChart stand-in (the library is not served here): the pastel colours the
 * app gives its slices.
 */
public class ColorTemplate {

    public static final int[] PASTEL_COLORS = {
            Color.rgb(64, 89, 128), Color.rgb(149, 165, 124), Color.rgb(217, 184, 162),
            Color.rgb(191, 134, 134), Color.rgb(179, 48, 80)
    };
}
