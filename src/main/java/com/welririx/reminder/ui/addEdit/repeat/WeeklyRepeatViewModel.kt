package com.welririx.reminder.ui.addEdit.repeat

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welririx.reminder.data.recurrence.WeeklyRecurrence
import com.welririx.reminder.utils.sortedSundayFirst

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * The weekly part of custom repeat (the week-day chips of include_weekly, bound as its view
 * model). The due date's day of week starts out selected.
 */
class WeeklyRepeatViewModel(
    dueDate: LiveData<ZonedDateTime>,
    application: Application
    ) : AndroidViewModel(application) {

    /**
     * Starts with the due date's weekday, or an empty list if the due date has no value yet. It is
     * never null, which the !! reads below rely on.
     */
    private val _selectedDays: MutableLiveData<List<DayOfWeek>> = MutableLiveData(listOfNotNull(dueDate.value?.dayOfWeek))
    val selectedDays: LiveData<List<DayOfWeek>> = _selectedDays

    private var startingDate: LocalDate? = dueDate.value?.toLocalDate()

    fun addDay(day: DayOfWeek) {
        // The check keeps each day in the list once, since list + day would add a duplicate.
        if (!_selectedDays.value!!.contains(day)) _selectedDays.value = _selectedDays.value!! + day
    }

    fun removeDay(day: DayOfWeek) {
        _selectedDays.value = _selectedDays.value!! - day
    }

    fun setStartingDate(date: LocalDate) {
        startingDate = date
    }

    /**
     * WeeklyRecurrence counts weeks from Sunday and takes its days in that order, so the days are
     * sorted Sunday first and the week is the one holding the starting date.
     */
    fun buildWeeklyInterval(interval: Int, time: LocalTime): WeeklyRecurrence {
        // startingDate must be set by now, from the due date, setStartingDate or loadFromInterval,
        // or !! throws. A Wednesday start gives the Sunday before it; a Sunday start stays as it
        // is.
        return WeeklyRecurrence(
            interval,
            time,
            startingDate!!.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)),
            _selectedDays.value!!.sortedSundayFirst()
        )
    }

    fun loadFromInterval(repeatWeeklyInterval: WeeklyRecurrence) {
        startingDate = repeatWeeklyInterval.dateOfFirstDayOfStartingWeek
        // Replaces the whole selection rather than merging it with the days already chosen.
        _selectedDays.value = repeatWeeklyInterval.daysOfWeek
    }
}
