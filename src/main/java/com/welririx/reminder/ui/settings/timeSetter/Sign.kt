package com.welririx.reminder.ui.settings.timeSetter

/**
 * The sign of a time-setter offset, as the sign picker shows it: "+" moves the due time later,
 * "-" earlier.
 */
enum class Sign {
    /**
     * There is no zero sign, so even a zero offset is one of these two values.
     */
    POSITIVE,
    NEGATIVE
}
