/*
 * Shows on a button the string stored under a preference key, falling back to the default listed
 * for that key.
 */
package com.welririx.reminder.timeSetters

import android.widget.Button
import androidx.preference.PreferenceManager
import com.welririx.reminder.preferences.PreferencesStorage

@JvmName("bindTimeSetterText")
fun Button.setTimeSetterText(key: String) {
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    text = preferences.getString(
        key,
        PreferencesStorage.defaults.defaults[key]
    )
}
