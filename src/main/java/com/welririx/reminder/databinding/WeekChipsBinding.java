/*
 * Provides the base binding for a row of seven day chips in a ChipGroup. It exposes each chip and
 * the group for direct use and declares setViewModel for a WeeklyRepeatViewModel, which a subclass
 * implements.
 */
package com.welririx.reminder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.ui.addEdit.repeat.WeeklyRepeatViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class WeekChipsBinding extends ViewDataBinding {
  public final Chip chipFriday;

  public final Chip chipMonday;

  public final Chip chipSaturday;

  public final Chip chipSunday;

  public final Chip chipThursday;

  public final Chip chipTuesday;

  public final Chip chipWednesday;

  public final ChipGroup weekChips;

  /**
   * Parameters follow the alphabetical order of the chip names, not week order; the subclass
   * supplies each one from its own view slot.
   */
  protected WeekChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipFriday, Chip chipMonday, Chip chipSaturday, Chip chipSunday, Chip chipThursday,
      Chip chipTuesday, Chip chipWednesday, ChipGroup weekChips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipFriday = chipFriday;
    this.chipMonday = chipMonday;
    this.chipSaturday = chipSaturday;
    this.chipSunday = chipSunday;
    this.chipThursday = chipThursday;
    this.chipTuesday = chipTuesday;
    this.chipWednesday = chipWednesday;
    this.weekChips = weekChips;
  }

  public abstract void setViewModel(WeeklyRepeatViewModel viewModel);
}
