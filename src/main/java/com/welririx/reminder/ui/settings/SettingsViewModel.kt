/*
 * Turns settings-screen UI actions into Event values on separate LiveData streams that the view
 * observes: setter-key clicks, theme-dialog requests and dismiss requests. Changes to preferences,
 * such as reset and night mode, go straight to PreferencesStorage. The read-only LiveData fields
 * expose the private mutable ones, so only this class can post.
 */
package com.welririx.reminder.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welririx.reminder.preferences.PreferencesStorage
import com.welririx.reminder.timeSetters.TimeTextListener
import com.welririx.reminder.utils.Event

class SettingsViewModel(
    private val preferencesStorage: PreferencesStorage
) : ViewModel(), TimeTextListener {
    private val mutableTimeKey = MutableLiveData<Event<String>>()
    val timeKey: LiveData<Event<String>> = mutableTimeKey

    private val mutableQuickKey = MutableLiveData<Event<String>>()
    val quickKey: LiveData<Event<String>> = mutableQuickKey

    private val mutableOpenThemeDialog = MutableLiveData<Event<Unit>>()
    val openThemeDialog: LiveData<Event<Unit>> = mutableOpenThemeDialog

    private val mutableDismiss = MutableLiveData<Event<Unit>>()
    val dismiss: LiveData<Event<Unit>> = mutableDismiss

    private val remindersEnabled = MutableLiveData(preferencesStorage.isRemindersEnabled())

    /**
     * A time-setter (offset) key posts to timeKey and a quick-setter (absolute time) key to
     * quickKey, so each key reaches the sheet that edits its kind.
     */
    override fun onTimeSetterClicked(key: String) {
        // Assigning value must happen on the main thread; LiveData throws if it is set from
        // another thread.
        mutableTimeKey.value = Event(key)
    }

    override fun onQuickSetterClicked(key: String) {
        mutableQuickKey.value = Event(key)
    }

    fun requestDismiss() {
        mutableDismiss.value = Event(Unit)
    }

    fun resetAndDismiss() {
        // The reset runs before the dismiss event is posted, so code reacting to dismissal sees
        // the cleared preferences.
        preferencesStorage.reset()
        mutableDismiss.value = Event(Unit)
    }

    fun requestThemeDialog() {
        mutableOpenThemeDialog.value = Event(Unit)
    }

    fun saveNightMode(nightMode: Int) {
        preferencesStorage.saveNightMode(nightMode)
    }
}
