/*
 * Reads and writes the user's settings through the default SharedPreferences. The time-setter
 * getters parse the stored labels and fall back to the defaults map. The save and remove methods
 * write those labels, so removing a key restores its default.
 */
package com.welririx.reminder.preferences

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.welririx.reminder.timeSetters.AbsoluteTimeSetter
import com.welririx.reminder.timeSetters.TimeOffset
import org.threeten.bp.temporal.TemporalAdjuster

/**
 * The app's settings, kept in its default SharedPreferences: the time-setter labels (relative
 * offsets and absolute quick-access times) and the night mode.
 */
class PreferencesStorage(context: Context) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Fallback labels for every time-setter key; both reset and the getters rely on this key set.
     */
    object defaults {
        val defaults: Map<String, String> = mapOf(
            "prefs_quick_access_1" to "9:00 AM",
            "prefs_quick_access_2" to "1:00 PM",
            "prefs_quick_access_3" to "6:00 PM",
            "prefs_time_setter_1" to "+15 min",
            "prefs_time_setter_2" to "+1 hr",
            "prefs_time_setter_3" to "+3 hr",
            "prefs_time_setter_4" to "+1 day",
            "prefs_time_setter_5" to "+1 wk",
            "prefs_time_setter_6" to "+1 mo"
        )
    }

    /**
     * 15 * 60 * 1000 = 900000 ms, or fifteen minutes, until a value is stored.
     */
    fun getSnoozeDefault(): Long = preferences.getLong(KEY_SNOOZE_DEFAULT, 15 * 60 * 1000L)

    fun isTimeOfDayEnabled(): Boolean = preferences.getBoolean(KEY_TIME_OF_DAY, true)

    fun isRemindersEnabled(): Boolean = preferences.getBoolean(KEY_REMINDERS_ENABLED, true)

    /** The night mode stored by saveNightMode; follow-system until one is chosen. */
    fun getNightMode(): Int = preferences.getInt(KEY_NIGHT_MODE, MODE_NIGHT_FOLLOW_SYSTEM)

    fun saveNightMode(nightMode: Int) = preferences.edit { putInt(KEY_NIGHT_MODE, nightMode) }

    /**
     * Uses the stored label, else the default; !! throws for a key that has neither.
     */
    fun getTimeSetter(key: String): TimeOffset = TimeOffset(preferences.getString(key, defaults.defaults[key])!!)

    /**
     * Returns the TimeOffset as its TemporalAdjuster view, for code that only adjusts dates.
     */
    fun getTimeOffset(key: String): TemporalAdjuster = getTimeSetter(key)

    fun getAbsoluteTimeSetter(key: String): AbsoluteTimeSetter =
        AbsoluteTimeSetter(preferences.getString(key, defaults.defaults[key])!!)

    /**
     * Stores toString, which for AbsoluteTimeSetter gives back a label its constructor can parse.
     */
    fun saveTimeSetter(key: String, timeSetter: Any) = preferences.edit { putString(key, timeSetter.toString()) }

    /**
     * Once the key is gone, the getters fall back to the defaults map.
     */
    fun removeTimeSetter(key: String) = preferences.edit { remove(key) }

    /** Restores every time setter to its default. */
    fun reset() = preferences.edit { defaults.defaults.keys.forEach { remove(it) } }

    private companion object {
        const val KEY_SNOOZE_DEFAULT = "prefs_snooze_default"
        const val KEY_TIME_OF_DAY = "prefs_time_of_day"
        const val KEY_REMINDERS_ENABLED = "prefs_reminders_enabled"
        const val KEY_NIGHT_MODE = "prefs_night_mode"
    }
}
