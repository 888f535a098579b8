/*
 * Data binding hook that feeds an items list into the RecyclerView's CompletedAdapter, and a null
 * list is ignored.
 */
package com.welririx.reminder.ui.completed.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welririx.reminder.data.Task

@BindingAdapter("app:items")
fun RecyclerView.setItems(list: List<Task>?) = list?.run {
    (adapter as CompletedAdapter).addHeadersAndSubmitList(list)
}
