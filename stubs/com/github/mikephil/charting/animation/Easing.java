package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Part of the MPAndroidChart stand-in (the library is not served here): only the easing the app
 * names. The stand-in chart keeps it but does not animate.
 */
public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutQuad = input -> {
        input *= 2f;
        if (input < 1f) {
            return 0.5f * input * input;
        }
        input -= 1f;
        return -0.5f * (input * (input - 2f) - 1f);
    };
}
