package com.welririx.reminder.timeSetters;

/**
 * Receives hour and minute as text, not parsed numbers.
 */
public interface TimeTextListener {

  void onHourChanged(String hour);
  void onMinuteChanged(String minute);
}
