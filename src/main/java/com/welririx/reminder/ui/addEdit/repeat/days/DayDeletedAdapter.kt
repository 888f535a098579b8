/*
 * Shows a list of RepeatCount entries, binding each row through DayViewHolder with the one
 * RepeatRuleListener given at construction. The rows stay empty until setDays supplies a list.
 */
package com.welririx.reminder.ui.addEdit.repeat.days

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welririx.reminder.data.recurrence.RecurrenceRule.RepeatCount

class DayDeletedAdapter(
        private val onDayDeletedListener: RepeatRuleListener
) : RecyclerView.Adapter<DayViewHolder>() {

    /**
     * The list starts empty, so getItemCount returns 0 and no rows are drawn before setDays is
     * called.
     */
    private var days: List<RepeatCount> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder = DayViewHolder.create(parent)

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = days[position]
        holder.bind(day, onDayDeletedListener)
    }

    override fun getItemCount() = days.size

    /**
     * Replaces the whole list and redraws every row, because no diff is worked out between the old
     * and new lists.
     */
    fun setDays(days: List<RepeatCount>) {
        this.days = days
        notifyDataSetChanged()
    }
}
