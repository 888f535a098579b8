/*
 * Builds the navigation directions for the two setter actions from the settings screen, each
 * placing the setter key under the string argument "key" in a new Bundle. Callers get them only
 * through the companion factories, because the class and both direction types are private.
 */
package com.welririx.reminder.ui.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welririx.reminder.R

class SettingsFragmentDirections private constructor() {
  private data class ActionTimeSetter(
    public val key: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionTimeSetter

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("key", this.key)
      return result
    }
  }

  private data class ActionQuickTimeSetter(
    public val key: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionQuickTimeSetter

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("key", this.key)
      return result
    }
  }

  companion object {
    fun actionTimeSetter(key: String): NavDirections = ActionTimeSetter(key)

    /**
     * The "key" name must match what QuickSetterFragmentArgs.fromBundle reads, or fromBundle
     * throws for a missing argument.
     */
    fun actionQuickTimeSetter(key: String): NavDirections = ActionQuickTimeSetter(key)
  }
}
