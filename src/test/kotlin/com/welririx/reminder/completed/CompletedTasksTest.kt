/*
 * Tests the completed-reminders statistics screen, reached from home through settings. Three done
 * reminders are stored: two with the default category, counted as Personal, and one in Work. One
 * test checks the list titles, the per-category count labels, the chart slices and the back
 * button. The other swipes a row through the ItemTouchHelper's callback and checks that it
 * disappears until Undo restores it.
 */
package com.welririx.reminder.completed

import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.welririx.reminder.R
import com.welririx.reminder.addedit.Screens
import com.welririx.reminder.data.Task
import com.welririx.reminder.ui.completed.CompletedTasks
import com.welririx.reminder.ui.settings.SettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The completed screen as the app reaches it: home, settings button, then statistics. */
@RunWith(RobolectricTestRunner::class)
// A phone's height, so that the list below the chart has room for the three rows.
@Config(qualifiers = "h800dp")
class CompletedTasksTest {
    private val screens = Screens()
    /**
     * Each task is done and completed at the time the test is set up. Two of them keep the default
     * category, which the counts show as Personal.
     */
    private val done = listOf(
        Task("Pay rent", isDone = true, completedDate = System.currentTimeMillis()),
        Task("Call mum", isDone = true, completedDate = System.currentTimeMillis()),
        Task("Send report", category = "Work", isDone = true, completedDate = System.currentTimeMillis())
    )

    private fun openCompleted(): CompletedTasks {
        // Stored before the activity starts, with the second argument, which AlarmsTest names
        // hasAlarm, set to false.
        runBlocking { done.forEach { screens.repository.insert(it, false) } }
        screens.start()
        screens.homeRoot().findViewById<android.view.View>(R.id.settingsButton).performClick()
        screens.screen<SettingsFragment>().binding.statisticsButton.performClick()
        return screens.screen()
    }

    private fun list(screen: CompletedTasks) = screen.requireView().findViewById<RecyclerView>(R.id.completedRV)

    /**
     * Keeps only texts equal to one of the stored titles, so other labels in the rows are dropped.
     * The result is sorted, so the list's own order does not matter.
     */
    private fun titles(screen: CompletedTasks) = screens.views(list(screen))
        .filterIsInstance<TextView>().map { it.text.toString() }.filter { t -> done.any { it.title == t } }.sorted()

    /**
     * The order is all, personal, work; the indexes 0 and 2 used below rely on it.
     */
    private fun counts(screen: CompletedTasks) = listOf(R.id.allTV, R.id.personalTV, R.id.workTV)
        .map { screen.requireView().findViewById<TextView>(it).text.toString() }

    @Test
    fun completedRemindersAreListedWithTheirCountsAndChartAndBackReturnsToSettings() {
        val screen = openCompleted()
        // Both the rows and the count labels fill in after loading, so the test waits for both
        // before asserting.
        screens.waitFor { titles(screen).size == 3 && counts(screen)[0] == "All: 3" }
        assertEquals(listOf("Call mum", "Pay rent", "Send report"), titles(screen))
        assertEquals(listOf("All: 3", "Personal: 2", "Work: 1"), counts(screen))
        val slices = screen.requireView().findViewById<PieChart>(R.id.chart).data.dataSet.entries
        // One slice per category with completed tasks: 2 for Personal and 1 for Work. Values are
        // floats, as the chart entries hold them.
        assertEquals(listOf(2f to "Personal", 1f to "Work"), slices.map { it.value to it.label })

        screen.requireView().findViewById<TextView>(R.id.backButton).performClick()
        screens.waitFor { screens.currentDestination == R.id.settingsFragment }
    }

    @Test
    fun swipingRightDeletesAndUndoRestores() {
        val screen = openCompleted()
        screens.waitFor { titles(screen).size == 3 }
        val list = list(screen)
        val row = list.findContainingViewHolder(screens.textView(list, "Send report"))!!
        // Attaching an ItemTouchHelper adds it as an item decoration, which is how it is found
        // here. single fails unless there is exactly one.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.single { it is ItemTouchHelper }
        // The callback sits in the private mCallback field and is read by reflection, so a swipe
        // can be delivered without a touch gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper)
        (callback as ItemTouchHelper.Callback).onSwiped(row, ItemTouchHelper.RIGHT)

        // After the swipe, the Send report row is gone and the Work count drops to 0.
        screens.waitFor { titles(screen) == listOf("Call mum", "Pay rent") && counts(screen)[2] == "Work: 0" }
        // Undo is searched for across the whole window rather than inside the list.
        screens.click(screens.homeRoot(), "Undo")
        screens.waitFor { titles(screen).size == 3 }
        // After Undo, all three counts are back to their values before the swipe.
        assertEquals(listOf("All: 3", "Personal: 2", "Work: 1"), counts(screen))
    }
}
