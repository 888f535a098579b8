/*
 * Builds and fills one reminder row: create inflates the item binding, and bind hands the view
 * model and task to data binding, then writes the relative time, the repeat-or-date line and their
 * colors. Both lines switch to the theme's error color once the due time has passed.
 */
package com.welririx.reminder.ui.reminders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welririx.reminder.R
import com.welririx.reminder.data.Task
import com.welririx.reminder.databinding.ItemReminderBinding
import com.welririx.reminder.ui.reminders.RemindersViewModel
import androidx.core.content.ContextCompat
import com.welririx.reminder.utils.getColorFromAttr
import com.welririx.reminder.utils.timeFromNowString
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * The constructor is private, so rows are made only through create, which supplies an inflated
 * binding.
 */
class ReminderViewHolder private constructor(val binding: ItemReminderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // Past: time elapsed. More than three hours ahead and within the week: clock time or weekday.
    // Otherwise: time remaining.
    private fun relativeTime(time: ZonedDateTime): String {
        // This is the end of the day after today. At Mon 10:00 it is Tue 23:59:59, so times
        // through tomorrow night show a clock time.
        val tomorrow = ZonedDateTime.now().withHour(23).withMinute(59).withSecond(59).withNano(59).plusDays(1)
        // This is the end of the day seven days from now, the outer limit for the clock-time and
        // weekday forms.
        val nextWeek = ZonedDateTime.now().withHour(23).withMinute(59).withSecond(59).withNano(59).plusWeeks(1)
        // Whole hours; 3h59m ahead yields 3 and still gets the "in" text.
        val hours = ChronoUnit.HOURS.between(ZonedDateTime.now(), time)

        return if (time.isBefore(ZonedDateTime.now())) {
            "${time.timeFromNowString(true, binding.root.context)} ${binding.timeText.context.getString(R.string._ago)}"
        } else {
            // Example at Mon 10:00: a reminder due Mon 12:00 is 2 hours ahead and goes to the "in"
            // branch, due Tue 20:00 shows "8:00 PM", and due Fri 09:00 shows "Fri".
            if (hours > 3 && !time.isAfter(nextWeek)) {
                when {
                    time.isBefore(tomorrow) ->
                        time.format(DateTimeFormatter.ofPattern("h:mm a"))
                    time.isBefore(nextWeek) ->
                        time.format(DateTimeFormatter.ofPattern("EEE"))
                    else -> ""
                }
            } else {
                "${binding.timeText.context.getString(R.string._in)} ${
                    time.timeFromNowString(
                        true,
                        binding.root.context
                    )
                }"
            }
        }
    }


    /**
     * Called for each row as it is shown. It sets the binding variables first, then sets the texts
     * and colors directly.
     */
    fun bind(viewModel: RemindersViewModel, reminder: Task) {
        binding.apply {
            this.viewModel = viewModel
            this.task = reminder
            val context = root.context
            val reminderTime = reminder.dueDate
            timeText.text = relativeTime(reminderTime)
            // A repeating reminder shows its interval's text; a one-off reminder shows its full
            // due date, e.g. "Mar 5, 3:30 PM".
            dateRepeatText.text = reminder.repeatInterval?.toString()
                ?: (reminderTime.format(DateTimeFormatter.ofPattern("MMM d, h:mm a")))
            dateRepeatText.setTextColor(
                when {
                    reminderTime.isBefore(ZonedDateTime.now()) -> {
                        context.getColorFromAttr(R.attr.colorError)
                    }
                    else -> {
                        ContextCompat.getColor(context, R.color.primary_dynamic50)
                    }
                }
            )
            timeText.setTextColor(
                context.getColorFromAttr(
                    if (reminderTime.isBefore(ZonedDateTime.now())) {
                        R.attr.colorError
                    } else
                        R.attr.colorOnBackground
                )
            )
            // Applies the bound variables now instead of on the next frame, so the row has its
            // final content before RecyclerView measures it.
            executePendingBindings()
        }
    }

    companion object {
        fun create(parent: ViewGroup): ReminderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row itself; the parent only
            // supplies layout parameters.
            val itemBinding = ItemReminderBinding.inflate(layoutInflater, parent, false)
            return ReminderViewHolder(itemBinding)
        }
    }
}
