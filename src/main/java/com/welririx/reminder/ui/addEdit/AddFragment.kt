/*
 * Lets the user set a reminder's due date by choosing a date and then a time, and writes each
 * choice into a view model shared across the navigation graph. Tapping the due date card opens the
 * date picker. onDateSet replaces the year, month and day of the current due date and then opens
 * the time picker. onTimeSet replaces the hour, minute and second. onCreateView binds the layout
 * to the view model, and onActivityCreated then uses that binding and starts watching for the
 * signal to leave the screen.
 */
package com.welririx.reminder.ui.addEdit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.welririx.reminder.R
import com.welririx.reminder.databinding.AddReminderBinding
import com.welririx.reminder.utils.NavigationDestination
import com.welririx.reminder.utils.EventObserver
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import org.threeten.bp.ZonedDateTime

@AndroidEntryPoint
class AddFragment : Hilt_AddFragment(), NavigationDestination,
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    override val destinationId: Int = R.id.addReminderFragment

    /**
     * Scoped to nav_graph, so every fragment in that graph that asks for this view model gets the
     * same instance, and its values outlive this fragment.
     */
    private val viewModel: AddEditViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    /**
     * Only the time of day changes; the date and zone come from the current due date, which must
     * already hold a value.
     */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        viewModel.setDueDate(
            ZonedDateTime.from(viewModel.dueDateLive.value!!)
                .withHour(hourOfDay)
                .withMinute(minute)
                .withSecond(second)
        )
    }

    /**
     * The picker gives months counted from zero, as Calendar.MONTH does, while ZonedDateTime
     * counts from one: picking 5 March gives monthOfYear 2, which is stored as month 3.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        viewModel.setDueDate(
            ZonedDateTime.from(viewModel.dueDateLive.value!!)
                .withYear(year)
                .withMonth(monthOfYear + 1)
                .withDayOfMonth(dayOfMonth)
        )
        // The date is stored before this call, so cancelling the time picker keeps the new date
        // with the earlier time of day.
        showTimePicker()
    }

    private fun showDatePicker() {
        // The picker opens on today's date, not on the stored due date.
        val currentTime = Calendar.getInstance()

        var datePickerDialog = DatePickerDialog.newInstance(
            this,
            currentTime.get(Calendar.YEAR),
            currentTime.get(Calendar.MONTH),
            currentTime.get(Calendar.DATE)
        )
        datePickerDialog.apply {
            setVersion(DatePickerDialog.Version.VERSION_1)
            // Both dialogs get the same priority4 accent colour, so the date and time dialogs look alike.
            setAccentColor(
                ContextCompat.getColor(
                    this@AddFragment.requireContext(),
                    R.color.priority4
                )
            )
            // Days before today cannot be picked.
            setMinDate(currentTime)
            setScrollOrientation(DatePickerDialog.ScrollOrientation.HORIZONTAL)
            setOnCancelListener ({ dialog ->
                if (dialog != null) {
                    dialog.dismiss()
                }
                datePickerDialog = null
            })
            show(this@AddFragment.requireActivity().supportFragmentManager, "DatePickerDialog")
        }
    }

    private fun showTimePicker() {
        val currentTime = Calendar.getInstance()
        // The last argument false puts the picker in 12-hour mode.
        var timePickerDialog = TimePickerDialog.newInstance(
            this,
            currentTime.get(Calendar.HOUR_OF_DAY),
            currentTime.get(Calendar.MINUTE),
            false
        )
        timePickerDialog.apply {
            setAccentColor(
                ContextCompat.getColor(
                    this@AddFragment.requireContext(),
                    R.color.priority4
                )
            )
            setVersion(TimePickerDialog.Version.VERSION_1)
            setOnCancelListener{ dialog ->
                if (dialog != null) {
                    dialog.dismiss()
                }
                timePickerDialog = null
            }
            show(this@AddFragment.requireActivity().supportFragmentManager, "TimePickerDialog")
        }
    }

    private fun observeNavigation() {
        // Observed with the view lifecycle, so the callback stops when the view is destroyed; a
        // finish signal leaves this screen through navigateUp.
        viewModel.finishLive.observe(
            viewLifecycleOwner,
            EventObserver { _ ->
                findNavController().navigateUp()
            }
        )
    }

    /**
     * Assigned in onCreateView, which runs before onActivityCreated, so the click listener there
     * can reach it.
     */
    private lateinit var binding: AddReminderBinding
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeNavigation()
        // The form is reset when the sheet opens, so fields left over from an earlier visit are
        // cleared; a sheet recreated with its activity, as on rotation, keeps the form.
        if (savedInstanceState == null) viewModel.resetForm()

        binding.dueDateCard.setOnClickListener {
            showDatePicker()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val layout = inflater.inflate(R.layout.fragment_add_reminder, container, false)
        binding = AddReminderBinding.bind(layout).apply {
            setViewModel(viewModel)
            // The view model is given both to the layout and to the included time setter controls,
            // so both write to the same form state.
            timeSetters.setTimeSetter(viewModel)
            // Lets LiveData-bound views refresh for as long as this view exists.
            lifecycleOwner = this@AddFragment.viewLifecycleOwner
            this.titleEdit.requestFocus() // opens keyboard
        }


        return layout
    }
}
