/*
 * Opens settings from the home screen's settings button through Screens and follows each kind of
 * setting to where it takes effect. A theme chosen in the dialog is stored in PreferencesStorage
 * and applied by a newly built MainActivity. A relative time setter edited in its number-picker
 * sheet is stored under prefs_time_setter_1 and offered when adding a reminder. A zero offset
 * keeps its plus sign. An absolute quick setter is stored under prefs_quick_access_1 and parses
 * back to a time. Picker values are set through pick rather than touch events.
 */
package com.welririx.reminder.settings

import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.shawnlin.numberpicker.NumberPicker
import com.welririx.reminder.R
import com.welririx.reminder.addedit.Screens
import com.welririx.reminder.preferences.PreferencesStorage
import com.welririx.reminder.ui.MainActivity
import com.welririx.reminder.ui.addEdit.AddFragment
import com.welririx.reminder.ui.settings.SettingsFragment
import com.welririx.reminder.ui.settings.quickSetter.QuickSetterFragment
import com.welririx.reminder.ui.settings.timeSetter.TimeSetterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Settings as the app reaches it: the home screen's settings button. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val screens = Screens()
    /**
     * A getter, so every read fetches the default shared preferences of this test's app afresh.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(screens.app)

    private fun openSettings(): SettingsFragment {
        screens.start()
        // The click navigates to settings, and screen() returns the fragment now shown, typed by
        // openSettings' return type.
        screens.homeRoot().findViewById<android.view.View>(R.id.settingsButton).performClick()
        return screens.screen()
    }

    /** A user's scroll of the picker ends in this call, which tells the picker's listener. */
    private fun pick(picker: NumberPicker, value: Int) {
        // Looked up by name and its (int, boolean) signature because the method is private;
        // getDeclaredMethod throws NoSuchMethodException if the picker class has no such method.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)
    }

    @Test
    fun theThemeChoiceIsStoredAndAppliedOnTheNextStart() {
        val settings = openSettings()
        screens.click(settings.requireView(), settings.getString(R.string.theme))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 in the theme list is the choice this test expects to map to MODE_NIGHT_YES.
        dialog.listView.performItemClick(null, 1, 1)
        screens.idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PreferencesStorage(screens.app).getNightMode())

        // A new activity built after the choice reads the stored mode when it starts, which the
        // next two checks see on its delegate and its configuration.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, next.delegate.localNightMode)
        // Masking uiMode keeps only the night bits, so other mode flags do not affect the check.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, next.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun aTimeSetterEditedInItsSheetIsStoredShownAndUsedWhenAdding() {
        val settings = openSettings()
        // +15 min is the label this test expects on the first time setter before any edit.
        screens.click(settings.requireView(), "+15 min")
        val sheet = screens.screen<TimeSetterFragment>()
        val pickers = screens.views(sheet.requireView()).filterIsInstance<NumberPicker>()
        // 20 in the number picker and index 2 in the units picker, which this test expects to mean
        // hours, so the setter is stored as "+20 hr".
        pick(pickers.single { it.id == R.id.picker_number }, 20)
        pick(pickers.single { it.id == R.id.picker_units }, 2)
        assertEquals("+20 hr", prefs.getString("prefs_time_setter_1", null))
        // Dismissing the sheet and idling lets the settings list show the new label.
        sheet.dismiss()
        screens.idle()
        screens.textView(settings.requireView(), "+20 hr")

        settings.binding.backButton.performClick()
        // Back returns to home before the add screen is opened from there.
        screens.waitFor { screens.currentDestination == R.id.homeFragment }
        screens.homeRoot().findViewById<android.view.View>(R.id.addTaskButton).performClick()
        val add = screens.screen<AddFragment>()
        // The add screen offers the same stored setter under its new label.
        screens.click(add.requireView(), "+20 hr")
        screens.idle()
        // A new reminder starts at midnight today, so +20 hr gives 8 PM.
        val eightPm = ZonedDateTime.now().withHour(20).withMinute(0).format(DateTimeFormatter.ofPattern("EEE, d MMM, h:mm a"))
        // The due date card's first child is the text view that shows the formatted due date.
        val due = (add.requireView().findViewById<ViewGroup>(R.id.dueDate_card).getChildAt(0) as TextView).text.toString()
        // contains rather than equals leaves room for other text around the date; the message
        // shows the full text on failure.
        assertTrue(due, due.contains(eightPm))
    }

    @Test
    fun aZeroOffsetShowsPlusLikeTheAmountItIsSavedWith() {
        // commit writes synchronously, so the value is in place before settings opens and reads
        // it.
        prefs.edit().putString("prefs_time_setter_1", "0 min").commit()
        val settings = openSettings()
        screens.click(settings.requireView(), "0 min")
        val pickers = screens.views(screens.screen<TimeSetterFragment>().requireView()).filterIsInstance<NumberPicker>()
        // Value 1 of the plus/minus picker is the plus sign this test expects for a zero offset.
        assertEquals(1, pickers.single { it.id == R.id.picker_plus_minus }.value)
        pick(pickers.single { it.id == R.id.picker_number }, 5)
        // Changing only the number gives +5 min, keeping the plus that the zero was shown with.
        assertEquals("+5 min", prefs.getString("prefs_time_setter_1", null))
    }

    @Test
    fun aQuickSetterEditedInItsSheetIsStored() {
        val settings = openSettings()
        // 9:00 AM is the label this test expects on the first quick setter.
        screens.click(settings.requireView(), "9:00 AM")
        val sheet = screens.screen<QuickSetterFragment>()
        val pickers = screens.views(sheet.requireView()).filterIsInstance<NumberPicker>()
        pick(pickers.single { it.id == R.id.picker_hours }, 7)
        pick(pickers.single { it.id == R.id.picker_minutes }, 30)
        // 7 hours, 30 minutes and index 2 in the AM/PM picker, giving 7:30 PM.
        pick(pickers.single { it.id == R.id.picker_am_pm }, 2)
        screens.click(sheet.requireView(), settings.getString(R.string.save))

        assertEquals("7:30 PM", prefs.getString("prefs_quick_access_1", null))
        // PreferencesStorage parses the stored text back into 19:30.
        assertEquals(LocalTime.of(19, 30), PreferencesStorage(screens.app).getAbsoluteTimeSetter("prefs_quick_access_1").toLocalTime())
    }
}
