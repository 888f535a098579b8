/*
 * Binds one RepeatCount to a row that has two dropdowns: one for the day of the week and one for
 * the ordinal place. Each dropdown's item click writes the chosen value straight into that same
 * RepeatCount object, so the edits show up wherever that object is held. The listener is handed to
 * the binding for the layout to use.
 */
package com.welririx.reminder.ui.addEdit.repeat.days

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.recyclerview.widget.RecyclerView

import com.welririx.reminder.R
import com.welririx.reminder.data.recurrence.RecurrenceRule.RepeatCount
import com.welririx.reminder.databinding.ItemMonthlyBinding
import com.welririx.reminder.utils.getFullName
import com.welririx.reminder.utils.sortedSundayFirst

import org.threeten.bp.DayOfWeek

class DayViewHolder private constructor(
        private val binding: ItemMonthlyBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): DayViewHolder {
            val binding = ItemMonthlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DayViewHolder(binding)
        }
    }

    /**
     * Rebuilds both adapters and click listeners on every bind, so a recycled row never keeps the
     * RepeatCount of its previous item.
     */
    fun bind(day: RepeatCount, onDayDeletedListener: RepeatRuleListener) {
        binding.setRepeatCount(day)
        binding.setRepeatRuleListener(onDayDeletedListener)

        // Dropdown position i matches days[i], because the adapter labels below are built from
        // this same list in the same order.
        val days = DayOfWeek.values().toList().sortedSundayFirst()

        // There are five places, so counts run from 1 to 5 and a count of 5 shows as the last
        // entry.
        val places = listOf(binding.root.context.getString(R.string.first),
            binding.root.context.getString(R.string.second),
            binding.root.context.getString(R.string.third),
            binding.root.context.getString(R.string.fourth),
            binding.root.context.getString(R.string.last))

        val daysAdapter = ArrayAdapter(binding.root.context, R.layout.item_menu, ArrayList<String>(7).apply {
            for (i in 0..6) add(days[i].getFullName())
        })
        val countsAdapter = ArrayAdapter(binding.root.context, R.layout.item_menu, places)

        binding.dayOfWeekTextLayout.editText?.apply {
            if (this is AutoCompleteTextView) {
                setAdapter(daysAdapter)
                onItemClickListener = DayOfWeekClickListener(daysAdapter, day, days)
                // Passing false turns off filtering, so setting the current value does not narrow
                // the dropdown list.
                setText(day.dayOfWeek.getFullName(), false)
            }
        }

        binding.countTextLayout.editText?.apply {
            if (this is AutoCompleteTextView) {
                setAdapter(countsAdapter)
                onItemClickListener = CountClickListener(countsAdapter, day, places)
                // The count must be between 1 and 5. For example, count 2 reads places[1], the
                // second label, and a count outside that range throws.
                setText(places[day.count - 1], false)
            }
        }
    }

    private class DayOfWeekClickListener(adapter: ArrayAdapter<*>,
                                         private val day: RepeatCount,
                                         private val days: List<DayOfWeek>)
        : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Saves the picked day into the bound RepeatCount right away. Picking position 0
            // stores days[0], the first day in the sortedSundayFirst order.
            day.dayOfWeek = days[position]
        }
    }

    private class CountClickListener(adapter: ArrayAdapter<*>,
                                     private val day: RepeatCount,
                                     places: List<*>)
        : AdapterView.OnItemClickListener {
        /**
         * Writes the chosen count into the bound RepeatCount. For example, picking the third entry
         * gives a count of 3.
         */
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Menu positions start at zero, counts start at one
            day.count = position + 1
        }
    }
}
