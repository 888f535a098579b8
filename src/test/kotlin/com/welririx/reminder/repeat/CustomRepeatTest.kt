/*
 * Exercises the custom repeat screen along the path a user takes. A stored reminder is opened from
 * the home list; its repeat card leads to RepeatFragment, whose custom entry opens
 * CustomRepeatFragment, where a unit such as weeks or months is chosen in the type menu. Each test
 * then sets the rule's fields through the fragment's binding and calls save. save presses done,
 * waits for the edit screen, reads its repeat summary, presses save, and returns that text with
 * the reminder read back from the repository. openCustom sets edit, which save uses, so openCustom
 * must run first in every test.
 */
package com.welririx.reminder.repeat

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.welririx.reminder.R
import com.welririx.reminder.addedit.Screens
import com.welririx.reminder.data.Task
import com.welririx.reminder.data.recurrence.MonthlyCountRecurrence
import com.welririx.reminder.data.recurrence.MonthlyDaysRecurrence
import com.welririx.reminder.data.recurrence.RecurrenceRule.RepeatCount
import com.welririx.reminder.data.recurrence.WeeklyRecurrence
import com.welririx.reminder.ui.addEdit.EditFragment
import com.welririx.reminder.ui.addEdit.RepeatFragment
import com.welririx.reminder.ui.addEdit.repeat.CustomRepeatFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.DayOfWeek.FRIDAY
import org.threeten.bp.DayOfWeek.MONDAY
import org.threeten.bp.DayOfWeek.TUESDAY
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/** The custom repeat screen, reached from a reminder's edit screen through the repeat sheet. */
@RunWith(RobolectricTestRunner::class)
class CustomRepeatTest {
    private val screens = Screens()
    // a Wednesday, the 2nd one of its month
    private val due = ZonedDateTime.of(2027, 3, 10, 9, 0, 0, 0, ZoneId.systemDefault())
    private val task = Task("Team sync", due)
    /**
     * Set in openCustom and read by save for the summary text and the save card.
     */
    private lateinit var edit: EditFragment

    private fun openCustom(unit: Int): CustomRepeatFragment {
        runBlocking { screens.repository.insert(task) }
        screens.start()
        // Waits for the home list to show the reminder before looking up its title view.
        screens.waitFor { screens.views(screens.homeRoot()).any { it is TextView && it.text == task.title } }
        var row: View = screens.textView(screens.homeRoot(), task.title)
        // The title's text view is not itself clickable, so the loop climbs parents to the first
        // clickable view, the row that opens the edit screen.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        // idle lets navigation and fragment setup settle before the binding is touched.
        edit = screens.screen<EditFragment>().also { screens.idle() }
        edit.binding.repeatCard.performClick()
        screens.screen<RepeatFragment>().also { screens.idle() }.requireView().findViewById<View>(R.id.repeat_custom_text)!!.performClick()
        return screens.screen<CustomRepeatFragment>().also {
            (it.binding.typeTextLayout.editText as AutoCompleteTextView).setText(it.getString(unit), false)
            screens.idle()
        }
    }

    /** Done on the custom screen, then save on the edit screen; the rule as the database gives it back. */
    private fun save(custom: CustomRepeatFragment): Pair<String, Task> {
        custom.binding.saveButton.performClick()
        // Done returns to the edit screen; its repeat text is read only after that screen is
        // current again.
        screens.waitFor { screens.currentDestination == R.id.editReminderFragment }
        val text = edit.binding.repeatText.text.toString()
        edit.binding.saveCard.performClick()
        // Waits until the stored reminder carries a rule before reading it back.
        screens.waitFor { runBlocking { screens.repository.getReminder(task.id) }!!.repeatInterval != null }
        return text to runBlocking { screens.repository.getReminder(task.id) }!!
    }

    @Test
    fun weeksWithIntervalStartAndChipsAreSavedShownAndStored() {
        val custom = openCustom(R.string.weeks)
        // Repeats every 2 weeks.
        custom.binding.frequencyTextLayout.editText!!.setText("2")
        custom.binding.startDate.performClick()
        screens.idle()
        // Clicking the start date shows a dialog tagged DatePickerDialog; the test then calls the
        // fragment's own callbacks instead of driving the dialogs.
        assertNotNull(custom.requireActivity().supportFragmentManager.findFragmentByTag("DatePickerDialog"))
        // The month argument is zero-based, as in the platform date picker, so 2 is March and the
        // date is 14 March 2027.
        custom.onDateSet(null, 2027, 2, 14)
        // 18:30, shown in the summary as 6:30 PM.
        custom.onTimeSet(null, 18, 30, 0)
        with(custom.binding.chooseWeeklyLayout) {
            // today's day starts out checked
            listOf(chipSunday, chipMonday, chipTuesday, chipWednesday, chipThursday, chipFriday, chipSaturday).forEach {
                // Only chips whose checked state differs from the wanted one are clicked, so
                // Monday and Friday end up checked and all the others unchecked, whatever the
                // defaults were.
                if (it.isChecked != (it == chipMonday || it == chipFriday)) it.performClick()
            }
        }
        val (text, stored) = save(custom)
        assertEquals("Monday and Friday at 6:30 PM every 2 weeks", text)
        val rule = stored.repeatInterval as WeeklyRecurrence
        assertEquals(listOf(MONDAY, FRIDAY), rule.daysOfWeek)
        // 14 March 2027, the Sunday after the Wednesday due date, is stored as
        // dateOfFirstDayOfStartingWeek.
        assertEquals(LocalDate.of(2027, 3, 14), rule.dateOfFirstDayOfStartingWeek)
        assertEquals(LocalTime.of(18, 30), rule.time)
        assertEquals(2, rule.interval)
    }

    private fun RecyclerView.row(position: Int): View {
        // A RecyclerView only has a holder for a position after layout, so it waits for that
        // holder first.
        screens.waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun monthDaysPickedInTheGridWithTheLastDayAreSaved() {
        val custom = openCustom(R.string.months)
        val grid = custom.binding.chooseMonthlyLayout.monthlyByNumberCalendar
        // cells 1..31 and "last" (32); today's day starts out checked
        for (position in 0 until 32) {
            // A visible calendar_day_bg marks a picked cell; position 4 is the 5th and position 31
            // is last, and only cells whose state differs from that target are clicked.
            if (grid.row(position).findViewById<View>(R.id.calendar_day_bg)!!.isVisible != (position == 4 || position == 31))
                grid.row(position).performClick()
        }
        val (text, stored) = save(custom)
        // The last-day cell is stored as 32, next to the 5th.
        assertEquals(listOf(5, 32), (stored.repeatInterval as MonthlyDaysRecurrence).days)
        assertTrue(text, text.startsWith("On the 5th and last day every month at "))
    }

    @Test
    fun nthWeekdayRulesAddedAndRemovedAreSavedAndGiveTheNextOccurrence() {
        val custom = openCustom(R.string.months)
        val monthly = custom.binding.chooseMonthlyLayout
        (monthly.monthlyOptionsText.editText as AutoCompleteTextView).setText(custom.getString(R.string.by_count), false)
        screens.idle()
        monthly.monthlyByCountAddButton.performClick()
        // the added rule made the 2nd Tuesday, the one from today removed
        val added = monthly.monthlyByCountRecyclerView.row(1)
        // "Second" in the count menu, "Tuesday" in the day menu (Sunday first)
        (added.findViewById<TextInputLayout>(R.id.count_text_layout)!!.editText as AutoCompleteTextView).onItemClickListener.onItemClick(null, null, 1, 0)
        (added.findViewById<TextInputLayout>(R.id.day_of_week_text_layout)!!.editText as AutoCompleteTextView).onItemClickListener.onItemClick(null, null, 2, 0)
        // Removes row 0 through the ImageButton that is a direct child of the row; single fails if
        // there is not exactly one such button.
        monthly.monthlyByCountRecyclerView.row(0).let { row -> screens.views(row).single { it is ImageButton && it.parent == row } }.performClick()
        // After the removal only the added rule is left.
        screens.waitFor { monthly.monthlyByCountRecyclerView.adapter!!.itemCount == 1 }

        val (text, stored) = save(custom)
        val rule = stored.repeatInterval as MonthlyCountRecurrence
        // The saved rule holds only the added 2nd Tuesday, so the removed default did not survive.
        assertEquals(listOf(RepeatCount(2, TUESDAY)), rule.repeatCounts)
        assertTrue(text, text.startsWith("On the 2nd Tuesday every month at "))
        // the 2nd Tuesday of March is before the due date, so April's comes next
        assertEquals(ZonedDateTime.of(LocalDate.of(2027, 4, 13), rule.time, ZoneId.systemDefault()), rule.nextOccurrenceAfter(due))
    }
}
