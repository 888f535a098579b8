/*
 * Turns the navigation Bundle into a holder of the reminder id for the edit screen.
 */
package com.welririx.reminder.ui.addEdit

import android.os.Bundle

import androidx.navigation.NavArgs

data class EditFragmentArgs(
    val reminderId: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditFragmentArgs {
            // Set before reading so the Bundle's values unparcel with the app's class loader.
            bundle.classLoader = EditFragmentArgs::class.java.classLoader
            // A missing key falls back to an empty id, while a key present with a null value
            // throws IllegalArgumentException instead.
            val __reminderId: String? = if (bundle.containsKey("reminderId")) {
                val reminderId: String? = bundle.getString("reminderId")
                if (reminderId == null) {
                    throw IllegalArgumentException("Argument \"reminderId\" is marked as non-null but was passed a null value.")
                } else {
                   reminderId
                }
            } else {
                ""
            }

            return EditFragmentArgs(
                __reminderId as String
            )
        }
    }
}
