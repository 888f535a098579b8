/*
 * Holds the starting date of a daily repeat, seeded from the due date, and combines it with an
 * interval and time into a DailyRecurrence; a manual date change also fires saveTrigger.
 */
package com.welririx.reminder.ui.addEdit.repeat

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.welririx.reminder.data.recurrence.DailyRecurrence
import com.welririx.reminder.utils.Event

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

class DailyRepeatViewModel(
    dueDate: LiveData<ZonedDateTime>,
    application: Application
    ) : AndroidViewModel(application) {
    private val _startingDate: MutableLiveData<LocalDate> = Transformations.map(dueDate) { it.toLocalDate() } as MutableLiveData<LocalDate>

    val saveTrigger: MutableLiveData<Event<Unit>> = MutableLiveData()
    fun setStartingDate(date: LocalDate) {
        _startingDate.value = date
        saveTrigger.value = Event(Unit)
    }
    fun buildDailyInterval(interval: Int, time: LocalTime): DailyRecurrence {
        // Throws if no starting date exists yet, since the mapped value is filled only by an
        // observed dueDate, setStartingDate or loadFromInterval.
        return DailyRecurrence(interval, time, _startingDate.value!!)
    }
    fun loadFromInterval(repeatDailyInterval: DailyRecurrence) {
        // Unlike setStartingDate, loading fires no saveTrigger.
        _startingDate.value = repeatDailyInterval.startingDate
    }
}
