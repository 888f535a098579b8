package com.welririx.reminder.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welririx.reminder.preferences.PreferencesStorage
import com.welririx.reminder.timeSetters.TimeTextListener
import com.welririx.reminder.utils.Event

/**
 * Keeps the settings flow's state behind read-only LiveData; each UI request is wrapped in an
 * Event so it is handled once and not replayed after a configuration change.
 */
class SettingsViewModel(
    private val preferencesStorage: PreferencesStorage
) : ViewModel(), TimeTextListener {
    private val mutableTimeKey = MutableLiveData<Event<String>>()
    val timeKey = mutableTimeKey as LiveData<Event<String>>

    private val mutableQuickKey = MutableLiveData<Event<String>>()
    val quickKey = mutableQuickKey as LiveData<Event<String>>

    private val mutableOpenTimeSetter = MutableLiveData<Event<Unit>>()
    val openTimeSetter = mutableOpenTimeSetter as LiveData<Event<Unit>>

    private val mutableDismiss = MutableLiveData<Event<Unit>>()
    val dismiss = mutableDismiss as LiveData<Event<Unit>>

    private val remindersEnabled = MutableLiveData(preferencesStorage.isRemindersEnabled())

    /**
     * An hour change (a time-setter offset key) posts to timeKey and a minute change (a quick-access
     * absolute key) to quickKey, so each key reaches the sheet that edits its kind.
     */
    override fun onHourChanged(key: String) {
        mutableTimeKey.value = Event(key)
    }

    override fun onMinuteChanged(key: String) {
        mutableQuickKey.value = Event(key)
    }

    fun requestDismiss() {
        mutableDismiss.value = Event(Unit)
    }

    /**
     * Storage is reset before dismiss is posted, so anything reacting to dismiss already sees the
     * reset values.
     */
    fun resetAndDismiss() {
        preferencesStorage.reset()
        mutableDismiss.value = Event(Unit)
    }

    fun requestOpenTimeSetter() {
        mutableOpenTimeSetter.value = Event(Unit)
    }

    fun saveTimeSetterOffset(offset: Int) {
        preferencesStorage.saveTimeSetterOffset(offset)
    }
}
