package com.welririx.reminder.ui.addEdit.repeat.days;

import com.welririx.reminder.data.recurrence.RecurrenceRule.RepeatCount;

public interface RepeatRuleListener {
    /**
     * Receives the rule whose remove button was tapped.
     */
    void onRuleRemoved(RepeatCount repeatCount);
}
