/*
 * Screen offering preset repeat rules built from the reminder's current due date, plus an entry to
 * a custom repeat screen. It shares AddEditViewModel with the rest of the nav graph, so a tapped
 * option is written into the same state the add/edit screen reads. onCreateView inflates and binds
 * the layout first. onActivityCreated then fills in each option's text and click handler and
 * starts watching repeatSelectedLive, which closes the screen once a choice is stored.
 */
package com.welririx.reminder.ui.addEdit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.welririx.reminder.R
import com.welririx.reminder.data.recurrence.DailyRecurrence
import com.welririx.reminder.data.recurrence.MonthlyDaysRecurrence
import com.welririx.reminder.data.recurrence.WeeklyRecurrence
import com.welririx.reminder.databinding.FragmentRepeatBinding
import com.welririx.reminder.utils.NavigationDestination
import com.welririx.reminder.utils.EventObserver
import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.TemporalAdjusters

class RepeatFragment : Hilt_RepeatFragment(), NavigationDestination {
    override val destinationId = R.id.RepeatFragment
    /**
     * Scoped to nav_graph, so this instance outlives moves between destinations in that graph and
     * is the same one the editor uses.
     */
    private val viewModel: AddEditViewModel by navGraphViewModels(R.id.nav_graph)
    private lateinit var binding: FragmentRepeatBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the lateinit binding is already set when bindViews touches
        // it.
        super.onActivityCreated(savedInstanceState)
        bindViews()
        setupNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceStateLocal: Bundle?
    ): View {
        val layout = R.layout.fragment_repeat
        binding = FragmentRepeatBinding
            .bind(inflater.inflate(layout, container, false))
            .apply {
                setViewModel(viewModel)
            }
        return binding.root
    }

    private fun setupNavigation() {
        // Any selected repeat rule closes this screen, since the viewmodel signals once a repeat
        // option is stored.
        viewModel.repeatSelectedLive.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigateUp()
            }
        )
    }

    private fun bindViews() {
        // Requires the due date to be loaded before this screen opens, because a null value throws
        // here. Every preset below reuses this due date's time of day and date.
        val dueDate = viewModel.dueDateLive.value!!
        val time = dueDate.toLocalTime()
        val date = dueDate.toLocalDate()

        // Repeat off
        binding.repeatOffText.setText(getString(R.string.repeat_off))
        binding.repeatOffText.setOnClickListener {
            viewModel.setRepeatInterval(null)
        }

        // Repeat daily
        val daily = DailyRecurrence(interval = 1, time = time, startingDate = date)
        binding.repeatDailyText.setText(daily.toString())
        binding.repeatDailyText.setOnClickListener {
            viewModel.setRepeatInterval(daily)
        }

        // Repeat weekly weekdays
        val weekdays = WeeklyRecurrence(
            interval = 1,
            time = time,
            dateOfFirstDayOfStartingWeek = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)),
            daysOfWeek = listOf(
                DayOfWeek.MONDAY,
                DayOfWeek.TUESDAY,
                DayOfWeek.WEDNESDAY,
                DayOfWeek.THURSDAY,
                DayOfWeek.FRIDAY
            )
        )
        // Both weekly presets anchor their starting week on the Sunday on or before the due date.
        // A Wednesday due date yields the Sunday three days earlier, and a Sunday due date yields
        // itself.
        binding.repeatWeekdaysText.setText(weekdays.toString())
        binding.repeatWeekdaysText.setOnClickListener {
            viewModel.setRepeatInterval(weekdays)
        }

        // Repeat weekly
        val weekly = WeeklyRecurrence(
            interval = 1,
            time = time,
            dateOfFirstDayOfStartingWeek = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)),
            daysOfWeek = listOf(dueDate.dayOfWeek)
        )
        // Unlike the weekdays preset, this one repeats only on the due date's own day of the week.
        binding.repeatWeeklyText.setText(weekly.toString())
        binding.repeatWeeklyText.setOnClickListener {
            viewModel.setRepeatInterval(weekly)
        }

        // Repeat monthly by day of month
        val monthly = MonthlyDaysRecurrence(
            interval = 1,
            time = time,
            startingYearMonth = YearMonth.from(dueDate),
            days = listOf(dueDate.dayOfMonth)
        )
        // Repeats on the due date's day of the month, starting from the due date's year and month.
        binding.repeatMonthlyText.setText(monthly.toString())
        binding.repeatMonthlyText.setOnClickListener {
            viewModel.setRepeatInterval(monthly)
        }

        // Custom
        binding.repeatCustomText.setText(getString(R.string.repeat_custom))
        binding.repeatCustomText.setOnClickListener {
            // Without a current reminder id the tap does nothing. With one, the custom repeat
            // screen is opened for that reminder.
            val currentReminderId = viewModel.currentReminderId ?: return@setOnClickListener
            findNavController().navigate(
                CustomRepeatDirections.toActionCustomRepeat(currentReminderId)
            )
        }
    }

}
