package com.welririx.reminder.timeSetters

import android.widget.Button
import androidx.preference.PreferenceManager
import com.welririx.reminder.preferences.PreferencesStorage

@JvmName("bindTimeSetterText")
fun Button.setTimeSetterText(key: String) {
    val btn = this
    val preferences = PreferenceManager.getDefaultSharedPreferences(btn.context)
    // A key missing from both the stored preferences and the defaults map leaves the button text
    // null.
    btn.text = preferences.getString(
        key,
        PreferencesStorage.defaults.defaults[key]
    )
}
