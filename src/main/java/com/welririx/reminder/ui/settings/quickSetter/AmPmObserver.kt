/*
 * Writes an AbsoluteTimeSetter's AM/PM into a NumberPicker as the ordinal plus one;
 * QuickSetterFragment reads picker value 1 as AM.
 */
package com.welririx.reminder.ui.settings.quickSetter

import androidx.lifecycle.Observer
import com.welririx.reminder.timeSetters.AbsoluteTimeSetter
import com.shawnlin.numberpicker.NumberPicker

internal class AmPmObserver(val picker: NumberPicker) : Observer<AbsoluteTimeSetter> {
    override fun onChanged(t: AbsoluteTimeSetter?) {
        picker.value = t!!.amPm.ordinal + 1
    }
}
