/*
 * Callback for a DayItem chosen from the repeat options.
 */
package com.welririx.reminder.ui.addEdit.repeat.days;

public interface RepeatOptionListener {
    void onOptionSelected(DayItem dayItem);
}
