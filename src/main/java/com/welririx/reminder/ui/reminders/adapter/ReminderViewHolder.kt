package com.welririx.reminder.ui.reminders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welririx.reminder.R
import com.welririx.reminder.data.Task
import com.welririx.reminder.databinding.ItemReminderBinding
import com.welririx.reminder.ui.reminders.RemindersViewModel
import com.welririx.reminder.utils.AttributeColors
import com.welririx.reminder.utils.formatDueDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class ReminderViewHolder private constructor(val binding: ItemReminderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // Past: time elapsed. More than three hours ahead and within the week: clock time or weekday.
    // Otherwise: time remaining.
    private fun relativeTime(time: ZonedDateTime): String {
        // Last second of today plus one day, so any time before it falls on today or tomorrow.
        val tomorrow = ZonedDateTime.now().z0(23).A0(59).D0(59).C0(59).m0(1)
        // Same end-of-day instant pushed one week ahead, bounding the weekday label.
        val nextWeek = ZonedDateTime.now().z0(23).A0(59).D0(59).C0(59).o0(1)
        // Despite the name, this counts whole hours; 3h59m ahead yields 3 and still gets the "in"
        // text.
        val minutes = ChronoUnit.HOURS.between(ZonedDateTime.now(), time)

        return if (time.v(ZonedDateTime.now())) {
            "${formatDueDate(time, true, binding.root.context)} ${binding.timeText.context.getString(R.string._ago)}"
        } else {
            // Only times more than three whole hours ahead and not past the week boundary get a
            // clock or weekday label.
            if (minutes > 3 && !time.s(nextWeek)) {
                when {
                    time.v(tomorrow) ->
                        time.format(DateTimeFormatter.ofPattern("h:mm a"))
                    time.v(nextWeek) ->
                        time.format(DateTimeFormatter.ofPattern("EEE"))
                    else -> ""
                }
            } else {
                "${binding.timeText.context.getString(R.string._in)} ${
                    formatDueDate(
                        time,
                        true,
                        binding.root.context
                    )
                }"
            }
        }
    }


    fun bind(viewModel: RemindersViewModel, reminder: Task) {
        binding.apply {
            this.viewModel = viewModel
            this.task = reminder
            val context = root.context
            val reminderTime = reminder.dueDate
            timeText.text = relativeTime(reminderTime)
            // A repeating task shows its interval; a one-off shows its date, for example "Mar 4,
            // 9:30 AM".
            dateRepeatText.text = reminder.repeatInterval?.toString()
                ?: (reminderTime.format(DateTimeFormatter.ofPattern("MMM d, h:mm a")))
            dateRepeatText.setTextColor(
                when {
                    // Overdue reminders take the theme's error colour so they stand out from
                    // upcoming ones.
                    reminderTime.v(ZonedDateTime.now()) -> {
                        AttributeColors.resolveColor(context, R.attr.colorError)
                    }
                    else -> {
                        d.h.d.a.c(context, R.color.primary_dynamic50)
                    }
                }
            )
            timeText.setTextColor(
                AttributeColors.resolveColor(
                    context, if (reminderTime.v(ZonedDateTime.now())) {
                        R.attr.colorError
                    } else
                        R.attr.colorOnBackground
                )
            )
            // Flushes the new task and viewModel into the views now rather than on the next frame,
            // so recycled rows never show the previous task.
            o()
        }
    }

    companion object {
        /**
         * The constructor is private, so rows are built here with attachToParent false;
         * RecyclerView attaches them itself.
         */
        fun create(parent: ViewGroup): ReminderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemBinding = ItemReminderBinding.inflate(layoutInflater, parent, false)
            return ReminderViewHolder(itemBinding)
        }
    }
}
