/*
 * Grid layout manager that reports it cannot scroll vertically, so its RecyclerView never scrolls
 * its items vertically.
 */
package com.welririx.reminder.utils

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class NoScrollGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
