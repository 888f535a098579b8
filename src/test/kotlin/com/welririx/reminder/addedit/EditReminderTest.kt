/*
 * Tests the edit screen reached by tapping a stored reminder on the home list. Each test inserts
 * one task due two days ahead at 9:00 and starts the app. It then opens the task by finding its
 * row from the title, changes fields through views and picker callbacks, and saves. Results are
 * read back from the repository by task id and from the scheduled alarms. Screens.waitFor polls
 * until the stored task shows the change.
 */
package com.welririx.reminder.addedit

import android.view.View
import com.welririx.reminder.R
import com.welririx.reminder.data.Task
import com.welririx.reminder.data.recurrence.WeeklyRecurrence
import com.welririx.reminder.ui.addEdit.EditFragment
import com.welririx.reminder.ui.addEdit.RepeatFragment
import com.welririx.reminder.ui.addEdit.SnoozeFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime

/** The edit screen opened by tapping a reminder on the home list, with its repeat and snooze sheets. */
@RunWith(RobolectricTestRunner::class)
class EditReminderTest {
    private val screens = Screens()
    /**
     * Seconds and nanos are zeroed, so that due and values derived from it, such as
     * due.plusWeeks(1), compare exactly with times set in whole minutes.
     */
    private val due = ZonedDateTime.now().plusDays(2).withHour(9).withMinute(0).withSecond(0).withNano(0)
    /**
     * One Task per test instance; its id is the key that stored() reads back.
     */
    private val task = Task("Water plants", due)

    private fun openEdit(): EditFragment {
        runBlocking { screens.repository.insert(task) }
        screens.start()
        return tapRow()
    }

    private fun tapRow(): EditFragment {
        // Waits until the home list shows the title, since the rows appear only after the stored
        // reminders load.
        screens.waitFor { screens.views(screens.homeRoot()).any { it is android.widget.TextView && it.text == task.title } }
        var row: View = screens.textView(screens.homeRoot(), task.title)
        // Climbs from the title text to its first clickable ancestor, which is the view that takes
        // the row tap.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        return screens.screen<EditFragment>().also { screens.idle() }
    }

    /**
     * !! fails the test at once if the task is no longer stored.
     */
    private fun stored() = runBlocking { screens.repository.getReminder(task.id) }!!

    @Test
    fun editShowsTheReminderAndSaveUpdatesItAndItsAlarm() {
        val edit = openEdit()
        with(edit.binding) {
            assertEquals("Water plants", titleEditText.text.toString())
            // A fresh Task shows the screen's defaults: no repeat, a 15-minute auto-snooze, the
            // Personal category and priority 4.
            assertEquals(edit.getString(R.string.repeat_off), repeatText.text)
            assertEquals(edit.getString(R.string.auto_snooze_15_minutes), autoSnoozeText.text)
            assertEquals(edit.getString(R.string.personal), categoryText.text)
            assertEquals("4", priorityFourText.text)

            titleEditText.setText("Water the garden")
            dueDateCard.performClick()
            screens.idle()
            val picker = edit.requireActivity().supportFragmentManager.findFragmentByTag("DatePickerDialog") as DatePickerDialog
            // The picker opens on the stored month, which DatePickerDialog keeps zero-based, hence
            // monthValue - 1.
            assertEquals(due.monthValue - 1, picker.selectedDay.month)
            val day = due.plusDays(5)
            edit.onDateSet(null, day.year, day.monthValue - 1, day.dayOfMonth)
            edit.onTimeSet(null, 18, 30, 0)
            // A single click on the category card switches Personal to Work, as the check below
            // expects.
            categoryCard.performClick()
            priorityTwoText.performClick()
            screens.idle()
            assertEquals(edit.getString(R.string.work), categoryText.text)
            saveCard.performClick()
        }
        // The expected due time: five days after the original, at 18:30 local time, with seconds
        // and nanos still zero from due.
        val day = due.plusDays(5).withHour(18).withMinute(30)
        screens.waitFor { stored().title == "Water the garden" }
        with(stored()) {
            assertEquals(day.toInstant(), dueDate.toInstant())
            assertEquals("Work", category)
            assertEquals(2, priority)
        }
        // After the save, exactly one alarm remains, at the new due time, and the screen has
        // returned home.
        assertEquals(listOf(day.toInstant().toEpochMilli()), screens.alarms.map { it.triggerAtTime })
        assertEquals(R.id.homeFragment, screens.currentDestination)
    }

    @Test
    fun aRepeatPresetSavedGivesTheReminderThatRuleAndCompletingItStoresTheNextOccurrence() {
        val edit = openEdit()
        edit.binding.repeatCard.performClick()
        // The repeat sheet is a destination of its own. Picking a preset pops back to the edit
        // screen.
        val repeat = screens.screen<RepeatFragment>()
        val weekly = repeat.requireView().findViewById<android.widget.TextView>(R.id.repeat_weekly_text)
        val label = weekly.text.toString()
        weekly.performClick()
        screens.waitFor { screens.currentDestination == R.id.editReminderFragment }
        // The preset's label must match the edit screen's repeat text here, and the stored rule's
        // toString below.
        assertEquals(label, edit.binding.repeatText.text.toString())
        edit.binding.saveCard.performClick()
        screens.waitFor { stored().repeatInterval != null }
        assertTrue(stored().repeatInterval is WeeklyRecurrence)
        assertEquals(label, stored().repeatInterval.toString())

        // The edit screen's complete card sends the home list request 3 for this reminder.
        tapRow().binding.markDoneCard.performClick()
        screens.waitFor { stored().isDone }
        // getReminders then holds a single task: the next occurrence, due one week after due and
        // still weekly.
        val next = runBlocking { screens.repository.getReminders() }.single()
        assertEquals(due.plusWeeks(1).toInstant(), next.dueDate.toInstant())
        assertTrue(next.repeatInterval is WeeklyRecurrence)
    }

    @Test
    fun aSnoozeChoiceIsShownAndStored() {
        val edit = openEdit()
        edit.binding.autoSnoozeCard.performClick()
        val snooze = screens.screen<SnoozeFragment>()
        screens.click(snooze.requireView(), edit.getString(R.string.auto_snooze_30_minutes))
        screens.waitFor { screens.currentDestination == R.id.editReminderFragment }
        assertEquals(edit.getString(R.string.auto_snooze_30_minutes), edit.binding.autoSnoozeText.text)
        edit.binding.saveCard.performClick()
        // 30 minutes in milliseconds is 30 × 60 × 1000 = 1,800,000. waitFor throws when it times
        // out, so this line is the test's assertion.
        screens.waitFor { stored().autoSnoozeVal == 30 * 60 * 1000L }
    }
}
