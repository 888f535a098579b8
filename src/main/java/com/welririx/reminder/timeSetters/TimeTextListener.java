package com.welririx.reminder.timeSetters;

/**
 * Receives the preference key of a tapped time-setter button (a relative offset) or quick-setter
 * button (an absolute time).
 */
public interface TimeTextListener {

  void onTimeSetterClicked(String key);
  void onQuickSetterClicked(String key);
}
