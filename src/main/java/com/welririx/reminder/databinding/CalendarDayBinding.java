/*
 * Provides the base binding for one day cell inflated from item_calendar_day. It exposes the
 * cell's views and declares two variables, a RepeatOptionListener for calendar state and the
 * DayItem being shown, which a subclass applies. The inflate overloads create the views and the
 * binding in one step.
 */
package com.welririx.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.ui.addEdit.repeat.days.DayItem;
import com.welririx.reminder.ui.addEdit.repeat.days.RepeatOptionListener;

public abstract class CalendarDayBinding extends ViewDataBinding {
  public final View dayView;

  public final TextView dayText;

  public final FrameLayout dayFrame;

  public final ConstraintLayout dayRoot;

  /**
   * Assigned through setCalendarState.
   */
  protected RepeatOptionListener mCalendarState;

  protected DayItem mCalendarDay;

  protected CalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dayView, TextView dayText, FrameLayout dayFrame, ConstraintLayout dayRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayView = dayView;
    this.dayText = dayText;
    this.dayFrame = dayFrame;
    this.dayRoot = dayRoot;
  }

  public abstract void setCalendarState(RepeatOptionListener calendarState);

  public abstract void setCalendarDay(DayItem calendarDay);

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, the root only supplies
   * layout parameters.
   */
  public static CalendarDayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result type of inflateInternal is inferred from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_day, root, attachToRoot, component);
  }
}
