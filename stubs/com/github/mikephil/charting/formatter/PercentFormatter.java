package com.github.mikephil.charting.formatter;

/**
 * Part of the MPAndroidChart stand-in (the library is not served here): names the percent format
 * of the value labels, which the stand-in chart does not draw.
 */
public class PercentFormatter {
}
