package com.github.mikephil.charting.components;

/**
 * Part of the MPAndroidChart stand-in (the library is not served here): the chart description,
 * of which only the enabled flag is kept; the stand-in draws no text.
 */
public class Description extends ComponentBase {
}
