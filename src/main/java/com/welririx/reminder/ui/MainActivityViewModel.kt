/*
 * Exposes the stored night mode setting to the activity, reading preferences storage again on each
 * access.
 */
package com.welririx.reminder.ui

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import com.welririx.reminder.preferences.PreferencesStorage

class MainActivityViewModel @ViewModelInject constructor(
    private val preferencesStorage: PreferencesStorage
) : ViewModel() {

    val nightMode get() = preferencesStorage.getNightMode()
}
