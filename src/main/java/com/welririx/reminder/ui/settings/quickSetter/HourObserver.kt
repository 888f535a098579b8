/*
 * Copies the observed setter's hour into a NumberPicker unchanged; a null value throws at the !!
 * check.
 */
package com.welririx.reminder.ui.settings.quickSetter

import androidx.lifecycle.Observer
import com.welririx.reminder.timeSetters.AbsoluteTimeSetter
import com.shawnlin.numberpicker.NumberPicker

internal class HourObserver(val picker: NumberPicker) : Observer<AbsoluteTimeSetter> {
    override fun onChanged(t: AbsoluteTimeSetter?) {
        picker.value = t!!.hour
    }
}
