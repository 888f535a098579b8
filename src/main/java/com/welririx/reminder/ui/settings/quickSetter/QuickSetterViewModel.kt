/*
 * Backs the quick-setter editor: loadTimeSetter reads one key's setter, the update methods change
 * it, and confirm saves it under that key.
 */
package com.welririx.reminder.ui.settings.quickSetter

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welririx.reminder.preferences.PreferencesStorage
import com.welririx.reminder.timeSetters.AbsoluteTimeSetter
import com.welririx.reminder.timeSetters.AmPm

/**
 * Holds the absolute time setter being edited for one preference key; confirm stores it.
 */
class QuickSetterViewModel @ViewModelInject constructor(private val preferencesStorage: PreferencesStorage) : ViewModel() {
    private val mutableTimeSetter = MutableLiveData<AbsoluteTimeSetter>()
    val timeSetter: LiveData<AbsoluteTimeSetter> = mutableTimeSetter
    /**
     * Set by loadTimeSetter, which must run first; calling confirm or an update before it throws.
     */
    private lateinit var key: String

    fun loadTimeSetter(key: String) {
        this.key = key
        mutableTimeSetter.value = preferencesStorage.getAbsoluteTimeSetter(key)
    }

    /**
     * Changes the held object in place, so the LiveData does not emit and observers are not
     * notified.
     */
    fun updateHour(hour: Int) {
        mutableTimeSetter.value!!.hour = hour
    }

    fun updateMinute(minute: Int) {
        mutableTimeSetter.value!!.minute = minute
    }

    fun updateAmPm(amPm: AmPm) {
        mutableTimeSetter.value!!.amPm = amPm
    }

    fun confirm() {
        preferencesStorage.saveTimeSetter(key, timeSetter.value!!)
    }
}
