/*
 * Reads the navigation argument that names which stored time offset to edit. fromBundle builds the
 * argument object from a Bundle.
 */
package com.welririx.reminder.ui.settings.timeSetter

import android.os.Bundle
import androidx.navigation.NavArgs

data class TimeSetterFragmentArgs(
    val key: String, 
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeSetterFragmentArgs {
            bundle.setClassLoader(TimeSetterFragmentArgs::class.java.classLoader)
            val __key : String
            // A missing key or a null value throws IllegalArgumentException, so an object built
            // here always has a key.
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key") ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            return TimeSetterFragmentArgs(__key)
        }
    }
}
