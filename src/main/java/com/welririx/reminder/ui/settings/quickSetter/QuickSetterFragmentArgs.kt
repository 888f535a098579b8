/*
 * Reads the required non-null string argument "key" from a navigation Bundle. fromBundle throws
 * IllegalArgumentException when the key is absent or stored as null, so a bad argument fails as
 * soon as the args are read.
 */
package com.welririx.reminder.ui.settings.quickSetter

import android.os.Bundle
import androidx.navigation.NavArgs

data class QuickSetterFragmentArgs(
  val key: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuickSetterFragmentArgs {
      bundle.classLoader = QuickSetterFragmentArgs::class.java.classLoader
      val __key : String?
      if (bundle.containsKey("key")) {
        __key = bundle.getString("key")
        if (__key == null) {
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
      }
      return QuickSetterFragmentArgs(__key)
    }
  }
}
