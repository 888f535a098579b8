/*
 * Turns reminders into a sectioned RecyclerView list and binds its rows. addHeadersAndSubmitList
 * sorts the tasks on a background coroutine. buildItemsWithHeaders then puts a Header before each
 * non-empty time bucket, and ListAdapter diffs the result with ItemDiffCallback. The three
 * overrides share view type 0 for headers and 1 for reminders. Reminder rows report clicks by
 * reminder id to the listener from setItemClickListener.
 */
package com.welririx.reminder.ui.reminders.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welririx.reminder.R
import com.welririx.reminder.data.Task
import com.welririx.reminder.ui.reminders.RemindersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class ReminderAdapter(private val viewModel: RemindersViewModel) :
    ListAdapter<Item, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    private var itemClickListener: ((String) -> Unit)? = null

    private val scope = CoroutineScope(Dispatchers.Default)
    private var submitJob: Job? = null

    fun addHeadersAndSubmitList(list: List<Task>?, context: Context) {
        // The list is grouped off the main thread, and submitList then runs on Main. A grouping
        // still running for an earlier list is cancelled, so it cannot land after this one.
        submitJob?.cancel()
        submitJob = scope.launch {
            val items = when(list) {
                // A null list clears the adapter to no rows.
                null -> listOf()
                // The store returns reminders unordered, and the buckets need them by due date.
                else -> buildItemsWithHeaders(list.sortedBy { it.dueDate.toInstant() }, context)
            }
            // withContext checks for cancellation when it is entered, so a superseded job stops
            // here even though the grouping itself never checks.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    fun setItemClickListener(listener: (String) -> Unit) {
        itemClickListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is Item.Header -> 0
            is Item.ReminderItem -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReminderViewHolder -> {
                // The cast holds because ReminderViewHolder is only created for view type 1, which
                // getItemViewType gives only to ReminderItem rows.
                val item = getItem(position) as Item.ReminderItem
                holder.bind(viewModel, item.reminder)
                // The listener is read at click time, so one set after binding still gets the id,
                // and a click does nothing while none is set.
                holder.itemView.setOnClickListener {
                    itemClickListener?.invoke(item.reminder.id)
                }
            }

            is HeaderViewHolder -> {
                val header = getItem(position) as Item.Header
                holder.bind(header.title)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder.create(parent)
            1 -> ReminderViewHolder.create(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Needs the list sorted ascending by due date, since it walks the list once while the bucket
     * iterator only moves forward.
     */
    private fun buildItemsWithHeaders(list: List<Task>, context: Context): List<Item> {
        if (list.isEmpty()) {
            return listOf()
        }
        val now = ZonedDateTime.now()
        // End of today is this time of day with its hour, minute, second and nano set to 23:59:59.
        // tomorrow and nextWeek lie 1 and 7 days on from it.
        val today = now
            .withHour(23)
            .withMinute(59)
            .withSecond(59)
            .withNano(59)
        val tomorrow = today.plusDays(1)
        val nextWeek = today.plusDays(7)
        // This is the upper bound of the last bucket, far beyond the 7-day bound.
        val future = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(Long.MAX_VALUE),
            ZoneId.of("UTC")
        )

        val todayString = context.getString(R.string.today)
        val tomorrowString = context.getString(R.string.tomorrow)
        val nextWeekString = context.getString(R.string.next_7_days)
        val futureString = context.getString(R.string.future)

        // Each pair holds a bucket's inclusive upper bound and its title. The first pair has no
        // title and bounds the overdue reminders, whose header is added separately below.
        val headers = listOf(Pair(now, ""), Pair(today, todayString),
            Pair(tomorrow, tomorrowString), Pair(nextWeek, nextWeekString),
            Pair(future, futureString)
        )
        val headerItr = headers.listIterator()
        val itemsWithHeaders : MutableList<Item> = mutableListOf()
        var header = headerItr.next()
        // Because the list is sorted, only the first reminder needs checking. Reminders due up to
        // now then follow the Overdue header with no header of their own.
        if (list[0].dueDate < ZonedDateTime.now()) {
            val overdueString = context.getString(R.string.overdue)
            itemsWithHeaders.add(Item.Header(overdueString))
        }
        for (reminder in list) {
            // A reminder past the current bound opens a new section, and one within the bound
            // joins the open section.
            if (reminder.dueDate > header.first) {
                // Advance to the first header whose time is not before the due date
                while (headerItr.hasNext()) {
                    header = headerItr.next()
                    if (reminder.dueDate <= header.first) {
                        // previous() right after next() returns the same element and steps the
                        // cursor back, so header is now the bucket that holds this reminder.
                        header = headerItr.previous()
                        break
                    }
                }
                itemsWithHeaders.add(Item.Header(header.second))
                itemsWithHeaders.add(Item.ReminderItem(reminder))
                // next() returns that same bucket again and moves past it, so later reminders are
                // compared with its bound. For example, at 10:00 Monday, reminders due 15:00
                // Monday and 12:00 Wednesday give Today, reminder, Next 7 days, reminder. The
                // empty Tomorrow bucket gets no header.
                header = headerItr.next()
            } else {
                itemsWithHeaders.add(Item.ReminderItem(reminder))
            }
        }
        return itemsWithHeaders
    }
}
