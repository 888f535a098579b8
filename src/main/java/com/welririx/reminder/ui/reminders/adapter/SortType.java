/*
 * Task filters: every task, personal-only, or work-only.
 */
package com.welririx.reminder.ui.reminders.adapter;

public enum SortType {
    ALL,
    PERSONAL,
    WORK;
}
