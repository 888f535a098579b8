package com.welririx.reminder.views

import android.view.View

import com.google.android.material.snackbar.Snackbar

/**
 * Simple data class holding all the data required to show a Snackbar.
 * Use [show] with your view to show this SnackBar
 */
data class SnackbarMessage(
    val text: String,
    val duration: Int,
    val actionText: String,
    val action: ((view: View) -> Unit)?
) {
    fun show(view: View, anchor: View? = null) {
        val snackBar =
                Snackbar.make(
                        view,
                        text,
                        duration
                )
        anchor?.let(snackBar::setAnchorView)
        // actionText is used only when action is non-null. A null action leaves the Snackbar
        // without setAction being called.
        action?.let {
            snackBar.setAction(
                    actionText, it
            )
        }
        snackBar.show()
    }
}
