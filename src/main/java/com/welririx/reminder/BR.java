package com.welririx.reminder;

/**
 * The data-binding variable ids, as the bindings' notifyPropertyChanged calls use them.
 */
public class BR {
  /**
   * The bindings compare these ids in setVariable and notifyPropertyChanged, so the values must
   * stay as they are; 0 means all properties.
   */
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int repeatCount = 2;

  public static final int calendarDay = 3;

  public static final int calendarState = 4;

  public static final int repeatRuleListener = 5;

  public static final int timeSetter = 6;

  public static final int task = 7;

  public static final int header = 8;

  public static final int viewModel = 9;
}
