package com.welririx.reminder.ui.addEdit

import android.os.Bundle

import androidx.navigation.NavDirections

import com.welririx.reminder.R

class CustomRepeatDirections private constructor() {
  companion object {
    fun toActionCustomRepeat(reminderId: String): NavDirections = ActionCustomRepeat(reminderId)
  }

  private data class ActionCustomRepeat(
    public val reminderId: String = ""
  ) : NavDirections {
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The key must match the custom repeat destination's "reminderId" argument in nav_graph,
      // or the receiver falls back to an empty id.
      result.putString("reminderId", this.reminderId)
      return result
    }

    public override fun getActionId(): Int = R.id.actionCustomRepeat
  }
}
