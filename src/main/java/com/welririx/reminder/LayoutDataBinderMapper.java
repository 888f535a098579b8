/*
 * Resolves layout resource ids and view tags to the binding classes for this app's screens, list
 * items and included layouts. An incoming layout id is first mapped through layoutIds to a small
 * local number, the view's tag then selects between plain and landscape variants, and a mismatched
 * tag fails at once. getLayoutId runs the reverse path, from a tag string to the layout resource,
 * and convertBrIdToString names binding variable ids. Both reverse tables sit in nested holder
 * classes that Java initializes only when first used.
 */
package com.welririx.reminder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class LayoutDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * is kept to mean the layout does not belong to this mapper. These numbers are what the switch
   * in getDataBinder branches on.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_FRAGMENTADDREMINDER = 2;
  private static final int LAYOUT_FRAGMENTCOMPLETED = 3;
  private static final int LAYOUT_FRAGMENTEDITREMINDER = 4;
  private static final int LAYOUT_FRAGMENTHOME = 5;
  private static final int LAYOUT_FRAGMENTREPEAT = 6;
  private static final int LAYOUT_FRAGMENTREPEATCUSTOM = 7;
  private static final int LAYOUT_FRAGMENTSETTINGS = 8;
  private static final int LAYOUT_FRAGMENTSNOOZE = 9;
  private static final int LAYOUT_FRAGMENTTIMEQUICKSETTER = 10;
  private static final int LAYOUT_FRAGMENTTIMESETTER = 11;
  private static final int LAYOUT_INCLUDEMONTHLY = 12;
  private static final int LAYOUT_INCLUDEWEEKLY = 13;
  private static final int LAYOUT_ITEMCALENDARDAY = 14;
  private static final int LAYOUT_ITEMCOMPLETED = 15;
  private static final int LAYOUT_ITEMHEADER = 16;
  private static final int LAYOUT_ITEMMONTHLY = 17;
  private static final int LAYOUT_ITEMREMINDER = 18;
  private static final int LAYOUT_TIMESETTERS = 19;

  /**
   * Maps each R.layout id to its local number; the initial capacity of 19 equals the number of
   * entries put below, one per layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.fragment_add_reminder, LAYOUT_FRAGMENTADDREMINDER);
    layoutIds.put(R.layout.fragment_completed, LAYOUT_FRAGMENTCOMPLETED);
    layoutIds.put(R.layout.fragment_edit_reminder, LAYOUT_FRAGMENTEDITREMINDER);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_repeat, LAYOUT_FRAGMENTREPEAT);
    layoutIds.put(R.layout.fragment_repeat_custom, LAYOUT_FRAGMENTREPEATCUSTOM);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(R.layout.fragment_snooze, LAYOUT_FRAGMENTSNOOZE);
    layoutIds.put(R.layout.fragment_time_quick_setter, LAYOUT_FRAGMENTTIMEQUICKSETTER);
    layoutIds.put(R.layout.fragment_time_setter, LAYOUT_FRAGMENTTIMESETTER);
    layoutIds.put(R.layout.include_monthly, LAYOUT_INCLUDEMONTHLY);
    layoutIds.put(R.layout.include_weekly, LAYOUT_INCLUDEWEEKLY);
    layoutIds.put(R.layout.item_calendar_day, LAYOUT_ITEMCALENDARDAY);
    layoutIds.put(R.layout.item_completed, LAYOUT_ITEMCOMPLETED);
    layoutIds.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    layoutIds.put(R.layout.item_monthly, LAYOUT_ITEMMONTHLY);
    layoutIds.put(R.layout.item_reminder, LAYOUT_ITEMREMINDER);
    layoutIds.put(R.layout.time_setters, LAYOUT_TIMESETTERS);
  }

  /**
   * Returns the base adapters mapper as this mapper's only dependency, with the list sized for
   * that single entry; a new instance is built on each call.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. For example, R.layout.fragment_home maps to 5;
   * a tag of "layout-land/fragment_home_0" then yields RemindersFragmentBindingAltImpl, while
   * "layout/fragment_home_0" yields RemindersFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id absent from layoutIds reads back as 0, which skips the whole lookup and ends in
    // the null return at the bottom.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only known layouts need a tag. A root view without one is an error here rather than a null
      // result, because the tag is the only way to tell layout variants apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against the exact strings for that layout and throws
      // IllegalArgumentException when none match, so a view inflated from another layout cannot be
      // bound as this one. For example, passing fragment_home's id with a view tagged
      // "layout/fragment_repeat_0" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.welririx.reminder.databinding.NavHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Two folders produce two binding classes: the landscape tag picks
        // AddReminderAltBindingImpl and the plain tag picks AddReminderBindingImpl. The order of
        // the two checks does not matter because the tags are distinct.
        case  LAYOUT_FRAGMENTADDREMINDER: {
          if ("layout-land/fragment_add_reminder_0".equals(tag)) {
            return new com.welririx.reminder.databinding.AddReminderAltBindingImpl(bindingComponent, view);
          }
          if ("layout/fragment_add_reminder_0".equals(tag)) {
            return new com.welririx.reminder.databinding.AddReminderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_reminder is invalid. Received: " + tag);
        }
        // Unlike the add-reminder case, the plain tag is checked first here; the landscape variant
        // binds to FragmentCompletedBindingLandImpl.
        case  LAYOUT_FRAGMENTCOMPLETED: {
          if ("layout/fragment_completed_0".equals(tag)) {
            return new com.welririx.reminder.databinding.FragmentCompletedBindingImpl(bindingComponent, view);
          }
          if ("layout-land/fragment_completed_0".equals(tag)) {
            return new com.welririx.reminder.databinding.FragmentCompletedBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITREMINDER: {
          // Here the plain folder maps to FragmentEditReminderBindingImpl and the landscape folder to
          // FragmentEditReminderBindingLandImpl.
          if ("layout/fragment_edit_reminder_0".equals(tag)) {
            return new com.welririx.reminder.databinding.FragmentEditReminderBindingImpl(bindingComponent, view);
          }
          if ("layout-land/fragment_edit_reminder_0".equals(tag)) {
            return new com.welririx.reminder.databinding.FragmentEditReminderBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_reminder is invalid. Received: " + tag);
        }
        // The landscape home layout binds to RemindersFragmentBindingAltImpl and the plain one to
        // RemindersFragmentBindingImpl; both share local number 5.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout-land/fragment_home_0".equals(tag)) {
            return new com.welririx.reminder.databinding.RemindersFragmentBindingAltImpl(bindingComponent, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.welririx.reminder.databinding.RemindersFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // From here on each layout has a single folder variant, so each case accepts only one tag.
        case  LAYOUT_FRAGMENTREPEAT: {
          if ("layout/fragment_repeat_0".equals(tag)) {
            return new com.welririx.reminder.databinding.FragmentRepeatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPEATCUSTOM: {
          if ("layout/fragment_repeat_custom_0".equals(tag)) {
            return new com.welririx.reminder.databinding.FragmentRepeatCustomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repeat_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new com.welririx.reminder.databinding.FragmentSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNOOZE: {
          if ("layout/fragment_snooze_0".equals(tag)) {
            return new com.welririx.reminder.databinding.FragmentSnoozeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snooze is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEQUICKSETTER: {
          if ("layout/fragment_time_quick_setter_0".equals(tag)) {
            return new com.welririx.reminder.databinding.FragmentTimeQuickSetterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_quick_setter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMESETTER: {
          if ("layout/fragment_time_setter_0".equals(tag)) {
            return new com.welririx.reminder.databinding.FragmentTimeSetterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_setter is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMONTHLY: {
          if ("layout/include_monthly_0".equals(tag)) {
            return new com.welririx.reminder.databinding.MonthlyOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_monthly is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEEKLY: {
          if ("layout/include_weekly_0".equals(tag)) {
            return new com.welririx.reminder.databinding.WeekChipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_weekly is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARDAY: {
          if ("layout/item_calendar_day_0".equals(tag)) {
            return new com.welririx.reminder.databinding.CalendarDayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLETED: {
          if ("layout/item_completed_0".equals(tag)) {
            return new com.welririx.reminder.databinding.ItemCompletedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new com.welririx.reminder.databinding.ItemHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLY: {
          if ("layout/item_monthly_0".equals(tag)) {
            return new com.welririx.reminder.databinding.ItemMonthlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDER: {
          if ("layout/item_reminder_0".equals(tag)) {
            return new com.welririx.reminder.databinding.ItemReminderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMESETTERS: {
          if ("layout/time_setters_0".equals(tag)) {
            return new com.welririx.reminder.databinding.TimeSettersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for time_setters is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutIds; every known id either returns a binding or
    // throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the tag is read, so views[0] is never indexed out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout is listed for multiple roots, so a known id with a tagged first view still falls
      // through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id, returning 0 both for a null tag and for a
   * tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing entry would throw NullPointerException, which is why the null check maps
    // that case to 0. Both "layout/fragment_home_0" and "layout-land/fragment_home_0" return
    // R.layout.fragment_home.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was not registered in InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the names of the binding variable ids, _all included; this holder class is initialized
   * only on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten ids put below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(10);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.repeatCount, "repeatCount");
      sKeys.put(BR.calendarDay, "calendarDay");
      sKeys.put(BR.calendarState, "calendarState");
      sKeys.put(BR.repeatRuleListener, "repeatRuleListener");
      sKeys.put(BR.timeSetter, "timeSetter");
      sKeys.put(BR.task, "task");
      sKeys.put(BR.header, "header");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holds tag-to-layout pairs for getLayoutId and is initialized only on that method's first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 23 covers 19 plain-folder tags plus 4 landscape tags.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_add_reminder_0", R.layout.fragment_add_reminder);
      sKeys.put("layout/fragment_completed_0", R.layout.fragment_completed);
      sKeys.put("layout/fragment_edit_reminder_0", R.layout.fragment_edit_reminder);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_repeat_0", R.layout.fragment_repeat);
      sKeys.put("layout/fragment_repeat_custom_0", R.layout.fragment_repeat_custom);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_snooze_0", R.layout.fragment_snooze);
      sKeys.put("layout/fragment_time_quick_setter_0", R.layout.fragment_time_quick_setter);
      sKeys.put("layout/fragment_time_setter_0", R.layout.fragment_time_setter);
      sKeys.put("layout/include_monthly_0", R.layout.include_monthly);
      sKeys.put("layout/include_weekly_0", R.layout.include_weekly);
      sKeys.put("layout/item_calendar_day_0", R.layout.item_calendar_day);
      sKeys.put("layout/item_completed_0", R.layout.item_completed);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/item_monthly_0", R.layout.item_monthly);
      sKeys.put("layout/item_reminder_0", R.layout.item_reminder);
      sKeys.put("layout/time_setters_0", R.layout.time_setters);
      // Landscape tags map to the same layout id as their plain counterpart, since a resource id
      // is shared across folder variants; only getDataBinder tells them apart.
      sKeys.put("layout-land/fragment_add_reminder_0", R.layout.fragment_add_reminder);
      sKeys.put("layout-land/fragment_completed_0", R.layout.fragment_completed);
      sKeys.put("layout-land/fragment_edit_reminder_0", R.layout.fragment_edit_reminder);
      sKeys.put("layout-land/fragment_home_0", R.layout.fragment_home);
    }
  }
}
