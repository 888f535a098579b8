/*
 * Shared by the tests to drive the app the way a user does. It reaches the repository through a
 * Hilt-injected BootReceiver, starts MainActivity and runs the main looper in short rounds. It
 * polls conditions with a bounded wait and finds fragments and views in the nav host and the
 * window. start must be called before any member that reads controller.
 */
package com.welririx.reminder.addedit

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.welririx.reminder.R
import com.welririx.reminder.TasksApp
import com.welririx.reminder.data.TaskRepository
import com.welririx.reminder.notifications.BootReceiver
import com.welririx.reminder.notifications.BootReceiverInjector
import com.welririx.reminder.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app as a user reaches it: MainActivity, its nav host, the stored reminders. */
class Screens {
    val app = RuntimeEnvironment.getApplication() as TasksApp
    val repository: TaskRepository = BootReceiver().also {
        (app.generatedComponent() as BootReceiverInjector).injectBootReceiver(it)
    }.reminderRepository
    /**
     * A getter, so each read returns the alarms scheduled at that moment.
     */
    val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
    /**
     * lateinit: reading it before start throws UninitializedPropertyAccessException.
     */
    lateinit var controller: ActivityController<MainActivity>

    fun start(): Screens {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return this
    }

    /**
     * Twenty rounds of draining the main looper, with 5 ms pauses, give work that other threads
     * hand back to the main thread a chance to run.
     */
    fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    fun waitFor(condition: () -> Boolean) {
        // The condition is checked after each idle() round. The limit is 300 rounds of 20 × 5 ms
        // sleeps, about 30 seconds in all, before this throws "timed out".
        repeat(300) {
            idle()
            if (condition()) return
        }
        throw AssertionError("timed out")
    }

    private val navHost
        get() = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    val currentDestination get() = navHost.navController.currentDestination?.id

    /** The fragment of the current destination, once it has a view. */
    inline fun <reified F : Fragment> screen(): F {
        var found: F? = null
        // found is set inside the lambda that waitFor polls. lastOrNull takes the most recently
        // added fragment of type F that already has a view.
        waitFor { found = fragments().filterIsInstance<F>().lastOrNull { it.view != null }; found != null }
        return found!!
    }

    fun fragments(): List<Fragment> = navHost.childFragmentManager.fragments

    fun homeRoot(): View = controller.get().window.decorView

    /**
     * When the matching text view is not clickable itself, its direct parent is clicked instead,
     * as for a label inside a clickable card.
     */
    fun click(root: View, text: String) = textView(root, text).let { (if (it.isClickable) it else it.parent as View).performClick() }

    /**
     * Matches the whole text exactly and returns the first match in depth-first order.
     */
    fun textView(root: View, text: String): TextView =
        views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            ?: throw AssertionError("no view shows \"$text\"")

    /**
     * A pre-order list of root and all its descendants, whether visible or not.
     */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
}
