package com.welririx.reminder.ui.addEdit.repeat.days;

import com.welririx.reminder.data.recurrence.RecurrenceRule.RepeatCount;

public interface RepeatRuleListener {
    /**
     * Receives the new repeat count whenever the rule changes.
     */
    void onRuleChanged(RepeatCount repeatCount);
}
