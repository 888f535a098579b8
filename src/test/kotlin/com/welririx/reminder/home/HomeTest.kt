/*
 * Drives MainActivity's home list through Screens over reminders inserted into the repository
 * before the activity starts. rows reads the first TextView of each list child, so headers and
 * reminder titles come back in display order. The tests check grouping under Overdue, Tomorrow and
 * Next 7 days with the count, the empty state, the Work tab, and swiping right to complete or left
 * to delete, with Undo restoring the stored rows. The tall h1200dp configuration lets every row in
 * these tests be laid out as a child at once, which rows relies on. tearDown ends the activity
 * after each test.
 */
package com.welririx.reminder.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welririx.reminder.R
import com.welririx.reminder.addedit.Screens
import com.welririx.reminder.data.Task
import com.welririx.reminder.data.recurrence.DailyRecurrence
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

/** The home list as MainActivity opens it, over reminders stored through the app's repository. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class HomeTest {
    private val screens = Screens()
    /**
     * Noon today with seconds and nanos zeroed, so a due time shown as a clock time reads exactly
     * 12:00 PM and plusDays moves by whole days.
     */
    private val noon = ZonedDateTime.now().withHour(12).withMinute(0).withSecond(0).withNano(0)
    /**
     * Two hours before the current time, so this one always falls under Overdue.
     */
    private val overdue = Task("Pay rent", ZonedDateTime.now().minusHours(2))
    private val tomorrow = Task("Call mum", noon.plusDays(1))
    private val work = Task("Send report", noon.plusDays(3), category = "Work")

    /** Pausing the activity stops the list's refresh timer, so it cannot reach a later test. */
    @After
    fun tearDown() {
        screens.controller.pause().stop().destroy()
    }

    private fun open(vararg tasks: Task): RecyclerView {
        // Inserting before screens.start means the activity's first load already sees these
        // reminders; runBlocking lets the repository calls run from a plain test method.
        runBlocking { tasks.forEach { screens.repository.insert(it) } }
        screens.start()
        return screens.homeRoot().findViewById(R.id.reminders_recycler_view)!!
    }

    /** Header and reminder titles in the order the list shows them. */
    private fun rows(list: RecyclerView) = (0 until list.childCount)
        .map { screens.views(list.getChildAt(it)).filterIsInstance<TextView>().first().text.toString() }

    private fun swipe(list: RecyclerView, title: String, direction: Int) {
        // findContainingViewHolder walks up from the title's text view to the row's view holder;
        // the !! fails the test if the title is not inside a row.
        val row = list.findContainingViewHolder(screens.textView(list, title))!!
        // The ItemTouchHelper is attached as one of the list's item decorations, so it is picked
        // out from them; single fails unless exactly one is attached.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.single { it is ItemTouchHelper }
        // mCallback is a private field of ItemTouchHelper, read by reflection so onSwiped can be
        // called directly without simulating touch gestures.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper)
        (callback as ItemTouchHelper.Callback).onSwiped(row, direction)
    }

    /**
     * Stored (title, due date) pairs sorted by date, so a check sees the database independently of
     * what the list shows.
     */
    private fun stored() = runBlocking { screens.repository.getReminders() }.map { it.title to it.dueDate.toLocalDate() }.sortedBy { it.second }

    @Test
    fun remindersAreListedByDueDateUnderTheirHeadersWithTheCount() {
        val list = open(work, tomorrow, overdue) // stored latest first
        val expected = listOf("Overdue", "Pay rent", "Tomorrow", "Call mum", "Next 7 days", "Send report")
        // The expected rows follow due date, not the order of the arguments to open.
        screens.waitFor { rows(list) == expected }
        // Looks up the count view showing "3", one for each stored reminder.
        screens.textView(screens.homeRoot().findViewById(R.id.homeLayout)!!, "3")
        // relative times: the past as "... ago", tomorrow by its clock time
        assertTrue(screens.views(list).any { it is TextView && it.text.endsWith(" ago") })
        screens.textView(list, "12:00 PM")
    }

    @Test
    fun withNoRemindersTheEmptyStateShowsInPlaceOfTheCount() {
        // open with no tasks still starts the activity and returns the list.
        open()
        val home = screens.homeRoot().findViewById<View>(R.id.homeLayout)!!
        val emptyState = screens.textView(home, home.context.getString(R.string.no_reminders))
        screens.waitFor { emptyState.visibility == View.VISIBLE }
        // The count view still holds "0" but is hidden while the empty state shows.
        assertEquals(View.GONE, screens.textView(home, "0").visibility)
    }

    @Test
    fun workTabShowsOnlyWorkReminders() {
        val list = open(overdue, tomorrow, work)
        // Waits for the full list, three headers and three titles, before switching tabs, so the
        // filter is seen acting on it.
        screens.waitFor { rows(list).size == 6 }
        // Tab index 2 is the one this test expects to be Work; only work has that category.
        screens.homeRoot().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(2)!!.select()
        screens.waitFor { rows(list) == listOf("Next 7 days", "Send report") }
    }

    @Test
    fun swipingRightCompletesADailyReminderAndStoresTheNextDayUndoRestoresBoth() {
        // A daily rule every 1 day at noon starting tomorrow, matching the reminder's own due
        // date.
        val daily = Task("Walk", noon.plusDays(1), DailyRecurrence(1, LocalTime.NOON, noon.plusDays(1).toLocalDate()))
        val list = open(daily)
        screens.waitFor { rows(list) == listOf("Tomorrow", "Walk") }

        swipe(list, "Walk", ItemTouchHelper.RIGHT)
        // After the right swipe the database must hold one Walk row dated the day after tomorrow,
        // and the row under the original id must read as done.
        screens.waitFor { stored() == listOf("Walk" to noon.plusDays(2).toLocalDate()) }
        assertTrue(runBlocking { screens.repository.getReminder(daily.id) }!!.isDone)
        // Two days ahead is no longer tomorrow, so the list moves Walk under Next 7 days.
        screens.waitFor { rows(list) == listOf("Next 7 days", "Walk") }

        screens.click(screens.homeRoot(), "Undo")
        // Undo brings the stored date back to tomorrow.
        screens.waitFor { stored() == listOf("Walk" to noon.plusDays(1).toLocalDate()) }
        // The only stored row keeps the original id, so the undo leaves no second row behind.
        assertEquals(daily.id, runBlocking { screens.repository.getReminders() }.single().id)
    }

    @Test
    fun swipingLeftDeletesAndUndoRestores() {
        val list = open(overdue, tomorrow)
        // Two headers plus two titles.
        screens.waitFor { rows(list).size == 4 }

        swipe(list, "Call mum", ItemTouchHelper.LEFT)
        // The deletion must show both in the list and in the database before Undo is pressed.
        screens.waitFor { rows(list) == listOf("Overdue", "Pay rent") && stored().size == 1 }

        screens.click(screens.homeRoot(), "Undo")
        // Undo puts the deleted reminder back under its Tomorrow header.
        screens.waitFor { rows(list) == listOf("Overdue", "Pay rent", "Tomorrow", "Call mum") }
    }
}
