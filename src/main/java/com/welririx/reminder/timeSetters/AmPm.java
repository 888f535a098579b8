/*
 * Two-value half-of-day marker whose toString returns "AM" or "PM".
 */
package com.welririx.reminder.timeSetters;

public enum AmPm {
    AM,
    PM;

    @Override
    public String toString() {
        return this == AM ? "AM" : "PM";
    }
}
