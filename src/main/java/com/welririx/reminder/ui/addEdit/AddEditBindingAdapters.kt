/*
 * Data binding adapters that turn add/edit reminder values into view text, colour and tint. An
 * auto-snooze length becomes one of a fixed set of strings, and a due date becomes a formatted
 * line coloured by whether it has passed. A priority becomes a theme-dependent background tint,
 * and a recurrence becomes its own text or the off label. Each adapter is an extension function
 * registered under its attribute name, so layouts apply it whenever the bound value changes.
 */
@file:JvmName("AddEditBindingAdapters")

package com.welririx.reminder.ui.addEdit

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.welririx.reminder.R
import com.welririx.reminder.data.recurrence.Recurrence
import com.welririx.reminder.utils.getColorFromAttr
import com.welririx.reminder.utils.isLightTheme
import com.welririx.reminder.utils.timeFromNowString
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

// The snooze duration is given in milliseconds
@BindingAdapter("autoSnooze")
fun TextView.setAutoSnooze(snoozeDuration: Long) {
    // Only six exact durations are accepted. For example, 900_000 ms is 15 minutes and maps to the
    // 15-minute string, while any other value, such as 120_000, throws instead of picking a
    // nearest label.
    val resId = when (snoozeDuration) {
        0L -> {
            R.string.auto_snooze_none
        }
        300_000L -> {
            R.string.auto_snooze_5_minute
        }
        600_000L -> {
            R.string.auto_snooze_10_minutes
        }
        900_000L -> {
            R.string.auto_snooze_15_minutes
        }
        1_800_000L -> {
            R.string.auto_snooze_30_minutes
        }
        3_600_000L -> {
            R.string.auto_snooze_hour
        }
        else -> {
            throw IllegalArgumentException(
                "Unknown Auto Snooze value: $snoozeDuration"
            )
        }
    }
    text = resources.getString(resId)
}

@BindingAdapter("dueDate")
fun TextView.setDueDate(dueDate: ZonedDateTime) {
    // The pattern gives day name, day of month, month abbreviation and 12-hour time with AM/PM.
    // This text and the relative-time text fill the two format arguments of whichever string is
    // chosen below.
    val date = dueDate.format(DateTimeFormatter.ofPattern("EEE, d MMM, h:mm a"))
    val future = dueDate.timeFromNowString(abbreviated = false, context = context)

    val (id, colorAttr) =
        if (dueDate.isBefore(ZonedDateTime.now())) {
            R.string.time_from_now_past to R.attr.colorError
        } else {
            R.string.time_from_now_future to R.attr.colorOnSurface
        }

    val textColor = context.getColorFromAttr(colorAttr)

    text = context.getString(id, date, future)
    setTextColor(textColor)
}

@BindingAdapter("priority")
fun ImageView.setPriority(priority: Int) {
    // Priorities above 3, and zero or negative values, all fall to the fourth colour. The
    // non-light branch uses the plain colour names and the light branch the d-suffixed ones.
    val colorId = when {
        !context.theme.isLightTheme() -> {
            when (priority) {
                1 -> {
                    R.color.priority1
                }
                2 -> {
                    R.color.priority2
                }
                3 -> {
                    R.color.priority3
                }
                else -> {
                    R.color.priority4
                }
            }
        }
        else -> {
            when (priority) {
                1 -> {
                    R.color.priority1d
                }
                2 -> {
                    R.color.priority2d
                }
                3 -> {
                    R.color.priority3d
                }
                else -> {
                    R.color.priority4d
                }
            }
        }
    }

    // Lollipop and newer tint through backgroundTintList. Older versions multiply the colour into
    // the background's current drawable, which requires the view to have a background.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, colorId)
        )
    } else {
        background.current.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(context, colorId),
            PorterDuff.Mode.MULTIPLY
        )
    }
}

@BindingAdapter("repeatInterval")
fun TextView.setRepeatInterval(recurrence: Recurrence?) {
    // A null recurrence means repeating is off.
    val repeatText = recurrence?.toString()
        ?: context.getString(R.string.repeat_off)
    text = repeatText
}
