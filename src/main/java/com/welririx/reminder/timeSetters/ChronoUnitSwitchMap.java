/*
 * Turns a ChronoUnit ordinal into a case number: MINUTES through MONTHS become 1 to 5, and every
 * other unit keeps the array default 0, so a switch on it reaches default.
 */
package com.welririx.reminder.timeSetters;

import org.threeten.bp.temporal.ChronoUnit;

/**
 * Maps each supported chrono unit to its case index in switch statements
 */
public final class ChronoUnitSwitchMap {
  /**
   * Sized to every ChronoUnit constant, so any ordinal is a valid index.
   */
  public static final int[] $SwitchMap$org$threeten$bp$temporal$ChronoUnit = new int[ChronoUnit.values().length];

  static {
    $SwitchMap$org$threeten$bp$temporal$ChronoUnit[ChronoUnit.MINUTES.ordinal()] = 1;
    $SwitchMap$org$threeten$bp$temporal$ChronoUnit[ChronoUnit.HOURS.ordinal()] = 2;
    $SwitchMap$org$threeten$bp$temporal$ChronoUnit[ChronoUnit.DAYS.ordinal()] = 3;
    $SwitchMap$org$threeten$bp$temporal$ChronoUnit[ChronoUnit.WEEKS.ordinal()] = 4;
    $SwitchMap$org$threeten$bp$temporal$ChronoUnit[ChronoUnit.MONTHS.ordinal()] = 5;
  }
}
