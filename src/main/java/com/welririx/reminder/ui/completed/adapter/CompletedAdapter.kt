/*
 * Turns completed tasks into RecyclerView rows. addHeadersAndSubmitList converts the tasks to
 * CompletedItem rows on a background dispatcher, then hands them to ListAdapter on the main
 * thread, where ReminderDiffCallback works out which rows changed. Each row is bound by
 * ReminderViewHolder with the shared CompletedViewModel.
 */
package com.welririx.reminder.ui.completed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welririx.reminder.data.Task
import com.welririx.reminder.ui.completed.CompletedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class CompletedAdapter(private val viewModel: CompletedViewModel) : ListAdapter<CompletedItem, RecyclerView.ViewHolder>(ReminderDiffCallback()) {

    /**
     * The Default dispatcher keeps list conversion off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Returns one ReminderItem per task, in input order, and an empty input returns an empty list
     * at once.
     */
    private fun toListItems(list: List<Task>): List<CompletedItem> {
        if (list.isEmpty()) {
            return emptyList()
        }

        val result = mutableListOf<CompletedItem>()
        // get now for future reference
        val now = ZonedDateTime.now()

        // set filter dates
        val today = now.withHour(23).withMinute(59).withSecond(59).withNano(59)
        val tomorrow = today.plusDays(1)
        val nextWeek = today.plusDays(7)
        val future = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(Long.MAX_VALUE),
            ZoneId.of("UTC")
        )

        // create iterator of headers
        val iterator = listOf(
            Pair(now, ""),
            Pair(today, "today"),
            Pair(tomorrow, "tomorrow"),
            Pair(nextWeek, "next 7 days"),
            Pair(future, "future")
        ).listIterator()

        // header only moves forward through the date boundaries, never back, as the tasks are
        // scanned.
        var header = iterator.next()

        for (task: Task in list) {
            if (task.dueDate.compareTo(header.first) > 0) {
                // headers are sorted by date, advance past the ones before the due date
                while (iterator.hasNext()) {
                    header = iterator.next()

                    if (task.dueDate.compareTo(header.first) <= 0) {
                        // stop at the first header not before the due date
                        break
                    }
                }
            }

            result.add(CompletedItem.ReminderItem(task))
        }

        return result
    }

    fun addHeadersAndSubmitList(list: List<Task>?) {
        scope.launch {
            // A null list is submitted as empty, which clears the displayed rows.
            val items = when (list) {
                null -> emptyList()
                else -> toListItems(list)
            }
            // submitList is called on the main thread, so the computed items are switched back
            // there.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReminderViewHolder -> {
                // ReminderItem is the only CompletedItem subtype, so this cast holds for every
                // position.
                val item = getItem(position) as CompletedItem.ReminderItem
                holder.bind(viewModel, item.reminder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored because only one row layout exists.
        return ReminderViewHolder.create(parent)
    }
}
