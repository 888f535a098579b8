/*
 * Rebuilds the fragment's navigation arguments from a Bundle. Each key that is missing falls back
 * to the constructor's default.
 */
package com.welririx.reminder.ui.reminders

import android.os.Bundle
import androidx.navigation.NavArgs

data class RemindersFragmentArgs(
    val request: Int = 0,
    val reminderId: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemindersFragmentArgs {
            bundle.classLoader = RemindersFragmentArgs::class.java.classLoader
            val __request : Int
            if (bundle.containsKey("request")) {
                __request = bundle.getInt("request")
            } else {
                __request = 0
            }
            val __reminderId : String?
            if (bundle.containsKey("reminderId")) {
                __reminderId = bundle.getString("reminderId")
                // A key that is present but holds null is rejected rather than defaulted, because
                // reminderId is a non-null String.
                if (__reminderId == null) {
                    throw IllegalArgumentException("Argument \"reminderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __reminderId = ""
            }
            return RemindersFragmentArgs(__request, __reminderId)
        }
    }
}
