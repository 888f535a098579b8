/*
 * Binds one completed task row. create inflates the layout, and bind sets the view model and task
 * on the binding and fills in the humanized completion time.
 */
package com.welririx.reminder.ui.completed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welririx.reminder.R
import com.welririx.reminder.data.Task
import com.welririx.reminder.databinding.ItemCompletedBinding
import com.welririx.reminder.ui.completed.CompletedViewModel
import date.humanizer.lib.DateHumanizer

class ReminderViewHolder private constructor(
        val binding: ItemCompletedBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: CompletedViewModel, reminder: Task) {
        binding.setViewModel(viewModel)
        binding.task = reminder

        val dateText = DateHumanizer.humanize(reminder.completedDate, 563, DateHumanizer.TYPE_TIME_HH_MM_A)

        // display completed text
        with (binding.completedTextView) {
            text = binding.root.context.getString(R.string.completed_binding, dateText)
        }

        // Applies the bindings at once, so a recycled row never shows the previous task's values
        // for a frame.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): ReminderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ItemCompletedBinding.inflate(layoutInflater, parent, false)
            return ReminderViewHolder(binding)
        }
    }
}
