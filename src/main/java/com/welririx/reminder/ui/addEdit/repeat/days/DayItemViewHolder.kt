package com.welririx.reminder.ui.addEdit.repeat.days

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.welririx.reminder.R
import com.welririx.reminder.databinding.CalendarDayBinding

/**
 * One cell of the month-day grid: the day's number (32 is the last day of the month) on a
 * background that shows while the day is checked. A tap reports the bound DayItem.
 */
class DayItemViewHolder private constructor(
        private val binding: CalendarDayBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * attachToRoot is false because RecyclerView adds the item view itself.
     */
    companion object FACTORY {
        fun create(parent: ViewGroup): DayItemViewHolder =
            DayItemViewHolder(CalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun bind(item: DayItem, onDayItemClickListener: RepeatOptionListener) {
        binding.setCalendarDay(item)
        binding.setCalendarState(onDayItemClickListener)
        // 32 is not a real date, so it shows the "last" string instead of a number.
        binding.dayText.text =
            if (item.number == 32) binding.root.context.getString(R.string.last) else item.number.toString()
        binding.dayView.isVisible = item.isChecked
        // Applies the bindings now rather than on the next frame, so a recycled cell never shows
        // the previous day.
        binding.executePendingBindings()
    }
}
