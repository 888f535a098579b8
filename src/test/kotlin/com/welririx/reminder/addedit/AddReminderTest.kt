/*
 * Drives the add sheet the way a user does, through the Screens helper. Each test opens the sheet
 * from the home screen's add button, then acts on its views or calls its picker callbacks
 * directly. The tests check four things: a saved reminder keeps the picked title, date and time;
 * it gets one alarm at that moment; a picked time survives a rotation; and the time-setter buttons
 * move the due date while cancelling stores nothing.
 */
package com.welririx.reminder.addedit

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.welririx.reminder.R
import com.welririx.reminder.ui.addEdit.AddFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/** The add sheet opened from the home screen's add button. */
@RunWith(RobolectricTestRunner::class)
class AddReminderTest {
    private val screens = Screens()

    /**
     * screen() waits until an AddFragment has a view, so navigation from the click has finished
     * before the sheet is used.
     */
    private fun openAdd(): AddFragment {
        screens.start()
        screens.homeRoot().findViewById<android.view.View>(R.id.addTaskButton).performClick()
        return screens.screen()
    }

    /**
     * Takes the due-date card's first child as its label. The tests compare only the text before "
     * (", which drops whatever the label appends in parentheses.
     */
    private fun dueDateText(add: AddFragment) =
        (add.requireView().findViewById<ViewGroup>(R.id.dueDate_card).getChildAt(0) as TextView).text.toString()

    @Test
    fun titleAndPickedDateAndTimeAreSavedWithAnAlarmAtThatTime() {
        val add = openAdd()
        val view = add.requireView()
        // The first EditText in view order is taken to be the title field.
        screens.views(view).filterIsInstance<EditText>().first().setText("Call the bank")
        view.findViewById<View>(R.id.dueDate_card).performClick()
        screens.idle()
        val pickers = add.requireActivity().supportFragmentManager
        assertTrue(pickers.findFragmentByTag("DatePickerDialog") is DatePickerDialog)
        val day = ZonedDateTime.now().plusDays(3)
        // The dialog is only checked for being present. Its callback is then invoked on the
        // fragment directly, with a zero-based month, so a date in March passes 2.
        add.onDateSet(null, day.year, day.monthValue - 1, day.dayOfMonth)
        screens.idle()
        // Setting the date opens the time picker next, so it must be present by this point.
        assertTrue(pickers.findFragmentByTag("TimePickerDialog") is TimePickerDialog)
        add.onTimeSet(null, 17, 45, 0)
        screens.click(view, add.getString(R.string.save))

        screens.waitFor { screens.currentDestination == R.id.homeFragment }
        val stored = runBlocking { screens.repository.getReminders() }.single()
        assertEquals("Call the bank", stored.title)
        // Compares the local date and time. withNano(0) drops any fraction of a second, leaving
        // the 17:45 set through onTimeSet.
        assertEquals(day.toLocalDate().atTime(17, 45), stored.dueDate.toLocalDateTime().withNano(0))
        // Exactly one alarm must be scheduled, and it must fall at the stored due instant in epoch
        // milliseconds.
        assertEquals(listOf(stored.dueDate.toInstant().toEpochMilli()), screens.alarms.map { it.triggerAtTime })
    }

    @Test
    fun thePickedTimeIsKeptWhenTheScreenRotates() {
        val add = openAdd()
        add.onTimeSet(null, 17, 45, 0)
        screens.idle()
        val shown = dueDateText(add).substringBefore(" (")
        // "+land" adds the landscape qualifier, and recreate rebuilds the activity and its
        // fragments. That is why screen() is asked again for the new AddFragment.
        RuntimeEnvironment.setQualifiers("+land")
        screens.controller.recreate()
        screens.idle()
        assertEquals(shown, dueDateText(screens.screen()).substringBefore(" ("))
    }

    @Test
    fun timeSetterButtonsMoveTheDueTimeByTheirOffsetOrToTheirTimeAndCloseStoresNothing() {
        // commit writes synchronously, so the "+2 hr" label is stored for the second setter slot
        // before the sheet opens.
        PreferenceManager.getDefaultSharedPreferences(screens.app).edit()
            .putString("prefs_time_setter_2", "+2 hr").commit()
        val add = openAdd()
        // A new reminder starts at midnight today.
        val format = DateTimeFormatter.ofPattern("EEE, d MMM, h:mm a")
        // Only the hour and minute are replaced, so this is two hours after today's midnight
        // start, formatted as the label shows it.
        val twoAm = ZonedDateTime.now().withHour(2).withMinute(0).format(format)
        // Makes sure the label does not already show 2 AM; otherwise the later check would pass
        // without the button doing anything.
        assertFalse(dueDateText(add).contains(twoAm))
        screens.click(add.requireView(), "+2 hr")
        screens.idle()
        assertTrue(dueDateText(add), dueDateText(add).contains(twoAm))
        // A quick-access button with no stored value moves the due date to its default time of day.
        screens.click(add.requireView(), "9:00 AM")
        screens.idle()
        assertTrue(dueDateText(add).contains(ZonedDateTime.now().withHour(9).withMinute(0).format(format)))

        // Cancel must return home with no reminder stored and no alarm scheduled.
        screens.click(add.requireView(), add.getString(R.string.cancel))
        screens.waitFor { screens.currentDestination == R.id.homeFragment }
        assertTrue(runBlocking { screens.repository.getReminders() }.isEmpty())
        assertTrue(screens.alarms.isEmpty())
    }
}
