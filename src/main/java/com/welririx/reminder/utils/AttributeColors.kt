/*
 * Extension helpers for fragments, contexts, themes and date types. They hide the soft keyboard,
 * read theme attributes as raw ints, pick an ordinal suffix for a day number, build dropdown
 * adapters, name days and months, and order weekdays. None of them share state.
 */
package com.welririx.reminder.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter

import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment

import com.welririx.reminder.R
import com.welririx.reminder.TasksApp

import java.util.Locale

import org.threeten.bp.DayOfWeek
import org.threeten.bp.Month
import org.threeten.bp.format.TextStyle

fun Fragment.closeKeyboard() {
    // Nothing is hidden when no view in the activity has focus, because hiding needs that view's
    // window token.
    val view = requireActivity().currentFocus
    if (view != null) {
        val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Context.getColorFromAttr(
        @AttrRes attrColor: Int, typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Int {
    // With resolveRefs true, attribute references are followed until the final value, so data
    // holds the color itself. A caller can pass its own TypedValue to reuse it across lookups.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun getOrdinalSuffix(day: Int): String {
    // Example: day 21 gives ending 1 and is not 11, so the "_st" string is returned. Days 11, 12
    // and 13 fall through to "_th" despite their endings.
    val ordinalEnding = day % 10
    val tasksApp = TasksApp.getInstance()
    return when {
        ordinalEnding == 1 && day != 11 -> tasksApp.getString(R.string._st)
        ordinalEnding == 2 && day != 12 -> tasksApp.getString(R.string._nd)
        ordinalEnding == 3 && day != 13 -> tasksApp.getString(R.string._rd)
        else -> tasksApp.getString(R.string._th)
    }
}

fun <T> Fragment.getDropDownMenuAdapter(list: List<T>) =
        ArrayAdapter(
                requireContext(), R.layout.item_menu, list
        )

fun DayOfWeek.getFullName(): String =
        getDisplayName(
                TextStyle.FULL,
                Locale.getDefault()
        )

/**
 * Month names always use English, whereas day names above follow the device's default locale.
 */
fun Month.getFullName(): String =
        getDisplayName(
                TextStyle.FULL,
                Locale.ENGLISH
        )

fun Resources.Theme.isLightTheme(): Boolean {
    val typedValue = TypedValue()
    resolveAttribute(R.attr.isLightTheme, typedValue, true)
    // A false boolean attribute resolves to data 0, so any non-zero value counts as a light theme.
    return typedValue.data.isNonZero()
}

fun List<DayOfWeek>.sortedSundayFirst(): List<DayOfWeek> {
    // sorted() follows enum order, Monday through Sunday, so Sunday can only be last. Example:
    // [WEDNESDAY, SUNDAY, MONDAY] sorts to [MONDAY, WEDNESDAY, SUNDAY] and is returned as [SUNDAY,
    // MONDAY, WEDNESDAY]. An empty list makes last() throw NoSuchElementException.
    val daysSundayFirst = sorted().toMutableList()
    if (daysSundayFirst.last() == DayOfWeek.SUNDAY) {
        daysSundayFirst.remove(DayOfWeek.SUNDAY)
        daysSundayFirst.add(0, DayOfWeek.SUNDAY)
    }
    return daysSundayFirst
}

fun Int.isNonZero() = this != 0
