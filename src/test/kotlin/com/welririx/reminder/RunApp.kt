/*
 * Runs the app under Robolectric as an ordinary program. main runs the single AppHost test through
 * JUnitCore, prints each failure's stack trace, and exits with 0 on success or 1 otherwise.
 * AppHost stores reminders through a repository reached via an injected BootReceiver. It then
 * brings MainActivity up, drains the main looper, prints the visible texts and saves a window
 * screenshot.
 */
package com.welririx.reminder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welririx.reminder.data.Task
import com.welririx.reminder.notifications.BootReceiver
import com.welririx.reminder.notifications.BootReceiverInjector
import com.welririx.reminder.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.threeten.bp.ZonedDateTime
import java.io.File
import kotlin.system.exitProcess

/**
 * Hosts the app under Robolectric (the host's part only; not a surefire test): stores the reminders given in
 * -Dapp.reminders ("title;hours from now[;category]", separated by "|"), starts TasksApp and MainActivity, prints
 * what the home screen shows and writes a PNG of the window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h780dp")
class AppHost {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication() as TasksApp
        // A BootReceiver is built only so Hilt can inject it, which gives access to its
        // reminderRepository outside any broadcast.
        val receiver = BootReceiver()
        (app.generatedComponent() as BootReceiverInjector).injectBootReceiver(receiver)
        // For example, "Pay rent;1.5|Gym;-2;Work" gives two tasks: the value is split on "|" and
        // each entry on ";". Blank entries are skipped, including the single empty one produced
        // when the property is unset.
        System.getProperty("app.reminders").orEmpty().split("|").filter { it.isNotBlank() }.forEach {
            val parts = it.split(";")
            // Hours may be fractional or negative. For example, 1.5 becomes 90 minutes from now,
            // and -2 becomes 120 minutes ago. toLong truncates toward zero, so 0.01 hours (0.6
            // minutes) becomes 0.
            val task = Task(parts[0], ZonedDateTime.now().plusMinutes((parts[1].toDouble() * 60).toLong()))
            // Without a third field, the task keeps its own default category.
            parts.getOrNull(2)?.let { category -> task.category = category }
            runBlocking { receiver.reminderRepository.insert(task) }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Fifty idle passes with 20 ms pauses, about one second in all, give work that other
        // threads post back to the main looper time to run before the screen is read.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val root = controller.get().window.decorView
        printTexts(root)
        // coerceAtLeast(1) stops createBitmap from receiving a zero size, which it rejects, when
        // the decor view has not been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is resolved against the working directory. The target directory must already
        // exist, or outputStream throws.
        val png = File("target/home.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $png")
        controller.pause().stop().destroy()
    }

    private fun printTexts(view: View) {
        // A hidden view hides its whole subtree, so the walk stops at any view that is INVISIBLE
        // or GONE.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppHost::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
