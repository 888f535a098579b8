/*
 * Shows one section header of the reminder list and tints its two dividers by the section the
 * title names. bind sets the title through data binding. It then picks a color by comparing the
 * title with the localized overdue, today, tomorrow and next-7-days strings, so headers must be
 * built from those same string resources to match. Dark themes take the e colors and light themes
 * the x colors. Any other title, such as the future header, gets the fifth color. Holders come
 * only from create, because the constructor is private.
 */
package com.welririx.reminder.ui.reminders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welririx.reminder.R
import com.welririx.reminder.databinding.ItemHeaderBinding
import com.welririx.reminder.utils.isLightTheme

class HeaderViewHolder private constructor(private val binding: ItemHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String) {
        binding.header = text
        val context = binding.root.context
        val theme = context.theme
        // The theme is read from the view's context on every bind, not stored in the holder.
        if (!theme.isLightTheme()) {
            // The top and bottom dividers always get the same color, so both when blocks in a
            // branch must change together.
            binding.topDivider.setBackgroundColor(
                when (text) {
                    context.getString(R.string.overdue) -> ContextCompat.getColor(context, R.color.e1)
                    context.getString(R.string.today) -> ContextCompat.getColor(context, R.color.e2)
                    context.getString(R.string.tomorrow) -> ContextCompat.getColor(context, R.color.e3)
                    context.getString(R.string.next_7_days) -> ContextCompat.getColor(context, R.color.e4)
                    else -> ContextCompat.getColor(context, R.color.e5)
                }
            )
            binding.bottomDivider.setBackgroundColor(
                when (text) {
                    context.getString(R.string.overdue) -> ContextCompat.getColor(context, R.color.e1)
                    context.getString(R.string.today) -> ContextCompat.getColor(context, R.color.e2)
                    context.getString(R.string.tomorrow) -> ContextCompat.getColor(context, R.color.e3)
                    context.getString(R.string.next_7_days) -> ContextCompat.getColor(context, R.color.e4)
                    else -> ContextCompat.getColor(context, R.color.e5)
                }
            )
        } else {
            binding.topDivider.setBackgroundColor(
                when (text) {
                    context.getString(R.string.overdue) -> ContextCompat.getColor(context, R.color.x1)
                    context.getString(R.string.today) -> ContextCompat.getColor(context, R.color.x2)
                    context.getString(R.string.tomorrow) -> ContextCompat.getColor(context, R.color.x3)
                    context.getString(R.string.next_7_days) -> ContextCompat.getColor(context, R.color.x4)
                    else -> ContextCompat.getColor(context, R.color.x5)
                }
            )
            binding.bottomDivider.setBackgroundColor(
                when (text) {
                    context.getString(R.string.overdue) -> ContextCompat.getColor(context, R.color.x1)
                    context.getString(R.string.today) -> ContextCompat.getColor(context, R.color.x2)
                    context.getString(R.string.tomorrow) -> ContextCompat.getColor(context, R.color.x3)
                    context.getString(R.string.next_7_days) -> ContextCompat.getColor(context, R.color.x4)
                    else -> ContextCompat.getColor(context, R.color.x5)
                }
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup): HeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            val binding = ItemHeaderBinding.inflate(layoutInflater, parent, false)
            return HeaderViewHolder(binding)
        }
    }
}
