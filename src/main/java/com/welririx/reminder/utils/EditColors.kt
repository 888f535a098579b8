package com.welririx.reminder.utils

import androidx.fragment.app.Fragment

/**
 * Puts the window's status and navigation bar colours back to the theme's own, as the edit screen
 * leaves them; does nothing once the fragment has no activity.
 */
fun Fragment.setColors() {
    // Returns quietly when detached, where requireActivity would throw.
    val window = activity?.window ?: return
    // Read through the window's context so that the activity theme's value applies.
    window.statusBarColor = window.context.getColorFromAttr(android.R.attr.statusBarColor)
    window.navigationBarColor = window.context.getColorFromAttr(android.R.attr.navigationBarColor)
}
