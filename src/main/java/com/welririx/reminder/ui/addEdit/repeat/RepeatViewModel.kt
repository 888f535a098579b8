/*
 * Coordinates the repeat editor: it holds the shared time, frequency text and unit label, and owns
 * one child view model per unit, all fed by the same dueDate. buildRepeatInterval picks the child
 * by the unit label and hands it interval and time, while setRepeatInterval goes the other way,
 * filling these fields and loading the matching child.
 */
package com.welririx.reminder.ui.addEdit.repeat

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.welririx.reminder.R
import com.welririx.reminder.data.recurrence.DailyRecurrence
import com.welririx.reminder.data.recurrence.MonthlyRecurrence
import com.welririx.reminder.data.recurrence.Recurrence
import com.welririx.reminder.data.recurrence.WeeklyRecurrence
import com.welririx.reminder.utils.Event

import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

class RepeatViewModel(
    dueDate: LiveData<ZonedDateTime>,
    application: Application
) : AndroidViewModel(application) {
    val time: LiveData<LocalTime> = Transformations.map(dueDate) { it.toLocalTime() }

    /**
     * Kept as text; buildRepeatInterval parses it with toInt, which throws on blank or non-numeric
     * text.
     */
    val frequency: MutableLiveData<String> = MutableLiveData("1")

    /**
     * Units are matched by localized resource text, starting on days.
     */
    private val unitOptions: MutableLiveData<String> = MutableLiveData(getResString(R.string.days))
    val unitLabel: LiveData<String> = unitOptions

    val dailyViewModel = DailyRepeatViewModel(dueDate, application)
    val weeklyViewModel = WeeklyRepeatViewModel(dueDate, application)
    val monthlyViewModel = MonthlyRepeatViewModel(dueDate, application)

    private val startDatePicker: MutableLiveData<Event<Unit>> = MutableLiveData()
    val startDatePickerLive: LiveData<Event<Unit>> = startDatePicker

    fun openStartDatePicker() {
        startDatePicker.value = Event(Unit)
    }

    /**
     * time comes from Transformations.map, whose result is a MutableLiveData, so the cast succeeds
     * and the written time holds until dueDate emits again.
     */
    fun setTime(time: LocalTime) {
        (this.time as? MutableLiveData)?.value = time
    }

    fun setUnit(type: String) {
        unitOptions.value = type
    }

    fun buildRepeatInterval(): Recurrence {
        val interval = this.frequency.value!!.toInt()
        // Time must already be present, via an observed dueDate or setTime, or this throws.
        val time = this.time.value!!
        val unit = unitLabel.value!!
        // A label matching none of the three unit strings throws.
        return when (unit) {
            getResString(R.string.days) -> dailyViewModel.buildDailyInterval(interval, time)
            getResString(R.string.weeks) -> weeklyViewModel.buildWeeklyInterval(interval, time)
            getResString(R.string.months) -> monthlyViewModel.buildMonthlyInterval(interval, time)
            else -> throw Exception("...")
        }
    }

    fun getResString(id: Int): String {
        return getApplication<Application>().resources.getString(id)
    }

    fun setRepeatInterval(repeatInterval: Recurrence) {
        // A recurrence that is none of the three subtypes still updates time and frequency but
        // leaves unit and children unchanged.
        setTime(repeatInterval.time)
        frequency.value = repeatInterval.interval.toString()

        when (repeatInterval) {
            is DailyRecurrence -> {
                setUnit(getResString(R.string.days))
                dailyViewModel.loadFromInterval(repeatInterval)
            }

            is WeeklyRecurrence -> {
                setUnit(getResString(R.string.weeks))
                weeklyViewModel.loadFromInterval(repeatInterval)
            }

            is MonthlyRecurrence -> {
                setUnit(getResString(R.string.months))
                monthlyViewModel.loadFromInterval(repeatInterval)
            }
        }
    }
}
