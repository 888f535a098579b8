/*
 * Shows DayItem rows through DayItemViewHolder, and each row gets the one RepeatOptionListener
 * passed to the constructor. setItems swaps in a new list and refreshes all rows.
 */
package com.welririx.reminder.ui.addEdit.repeat.days

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DayItemAdapter(private val onDayItemClickListener: RepeatOptionListener)
    : RecyclerView.Adapter<DayItemViewHolder>() {

    /**
     * The list starts empty, so no rows are drawn until setItems is called.
     */
    private var items: List<DayItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayItemViewHolder =
        DayItemViewHolder.FACTORY.create(parent)

    override fun onBindViewHolder(holder: DayItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, onDayItemClickListener)
    }

    override fun getItemCount() = items.size

    /**
     * The list is stored as given, and notifyDataSetChanged rebinds every row, not only the ones
     * that changed.
     */
    fun setItems(items: List<DayItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
