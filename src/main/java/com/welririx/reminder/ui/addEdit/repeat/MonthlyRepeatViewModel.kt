/*
 * Collects the settings of a monthly repeat and builds a MonthlyRecurrence from them. The starting
 * month follows the due date until set directly, and two day lists are kept side by side,
 * weekday-by-week pairs and day-of-month numbers, both seeded from the due date. The selected
 * option label decides which list buildMonthlyInterval uses, and loadFromInterval restores month,
 * option and list from a saved recurrence.
 */
package com.welririx.reminder.ui.addEdit.repeat

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.welririx.reminder.R
import com.welririx.reminder.data.recurrence.MonthlyCountRecurrence
import com.welririx.reminder.data.recurrence.MonthlyDaysRecurrence
import com.welririx.reminder.data.recurrence.MonthlyRecurrence
import com.welririx.reminder.data.recurrence.RecurrenceRule
import com.welririx.reminder.utils.getFullName

import org.threeten.bp.LocalTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoField

class MonthlyRepeatViewModel(
    dueDate: LiveData<ZonedDateTime>,
    application: Application
    ) : AndroidViewModel(application) {

    private val _startingYearMonth: MutableLiveData<YearMonth> = Transformations.map(dueDate) { YearMonth.from(it) } as MutableLiveData<YearMonth>

    // Month name and year of the starting month, which already holds its year
    val monthLabel: LiveData<String> = Transformations.map(_startingYearMonth) { "${it.month.getFullName()} ${it.year}" }

    /**
     * Options are compared by their localized text, so callers must pass the same resource
     * strings; the default is the by-number mode.
     */
    private val selectedOption: MutableLiveData<String> = MutableLiveData(getResString(R.string.by_number))
    val optionLabel: LiveData<String> = selectedOption

    /**
     * Reads dueDate's current value at construction, so dueDate must already hold one; for a due
     * date of Tuesday the 10th, ALIGNED_WEEK_OF_MONTH gives 2 and the seed is (2, TUESDAY).
     */
    private val daysByCount: MutableLiveData<List<RecurrenceRule.RepeatCount>> =
        MutableLiveData<List<RecurrenceRule.RepeatCount>>(
            listOf(
                RecurrenceRule.RepeatCount(
                    count = dueDate.value!!.get(ChronoField.ALIGNED_WEEK_OF_MONTH),
                    dayOfWeek = dueDate.value!!.dayOfWeek
                )
            )
        )

    fun getDaysByCount(): LiveData<List<RecurrenceRule.RepeatCount>> = daysByCount


    fun addDay(day: RecurrenceRule.RepeatCount) {
        // A new list is assigned instead of changing the old one, so observers get a fresh list;
        // duplicates are accepted here.
        val list = daysByCount.value!!.toMutableList()
        list.add(day)
        daysByCount.value = list
    }

    fun removeDay(day: RecurrenceRule.RepeatCount) {
        val list = daysByCount.value!!.toMutableList()
        // Removes only the first equal entry.
        list.remove(day)
        daysByCount.value = list
    }

    /**
     * Seeded with the due date's day of month, e.g. [10] for the 10th.
     */
    private val daysByNumber: MutableLiveData<List<Int>> = MutableLiveData(listOf(dueDate.value!!.dayOfMonth))

    fun getDaysByNumber(): LiveData<List<Int>> = daysByNumber

    fun addNumber(number: Int) {
        val list = daysByNumber.value!!.toMutableList()
        list.add(number)
        daysByNumber.value = list
    }

    fun removeNumber(number: Int) {
        val list = daysByNumber.value!!.toMutableList()
        list.remove(number)
        daysByNumber.value = list
    }

    fun setStartingYearMonth(yearMonth: YearMonth) {
        _startingYearMonth.value = yearMonth
    }

    fun setOption(option: String) {
        selectedOption.value = option
    }

    fun buildMonthlyInterval(interval: Int, time: LocalTime): MonthlyRecurrence {
        // Any option other than the by-count text falls to the day-number branch.
        return if (optionLabel.value!! == getResString(R.string.by_count)) {
            // Duplicate pairs are dropped keeping first order, e.g. [(2,TUE),(2,TUE),(1,MON)]
            // becomes [(2,TUE),(1,MON)].
            MonthlyCountRecurrence(
                interval,
                _startingYearMonth.value!!,
                time,
                daysByCount.value!!.toSet().toList()
            )
        } else {
            // Day numbers are sorted but kept with repeats, so [15, 3, 15] becomes [3, 15, 15].
            MonthlyDaysRecurrence(
                interval,
                _startingYearMonth.value!!,
                time,
                daysByNumber.value!!.sorted()
            )
        }
    }
    fun getResString(id: Int): String {
        return getApplication<Application>().resources.getString(id)
    }

    fun loadFromInterval(repeatMonthlyInterval: MonthlyRecurrence) {
        _startingYearMonth.value = repeatMonthlyInterval.startingYearMonth

        // Only the list for the loaded type is replaced; the other keeps its earlier contents.
        when (repeatMonthlyInterval) {
            is MonthlyCountRecurrence -> {
                setOption(getResString(R.string.by_count))
                daysByCount.value = repeatMonthlyInterval.repeatCounts
            }

            is MonthlyDaysRecurrence -> {
                setOption(getResString(R.string.by_number))
                daysByNumber.value = repeatMonthlyInterval.days
            }
        }
    }

}
